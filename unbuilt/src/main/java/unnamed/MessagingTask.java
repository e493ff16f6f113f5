/*
 * A Runnable that calls one of two static FirebaseMessaging methods on the captured instance,
 * chosen by mode.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTask implements Runnable {
    public final int mode;
    public final FirebaseMessaging messaging;

    public MessagingTask(FirebaseMessaging messaging, int mode) {
        this.mode = mode;
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        FirebaseMessaging messaging = this.messaging;
        switch (mode) {
            case 0:
                FirebaseMessaging.c(messaging);
                break;
            // Any mode other than 0 takes this branch, including negative values.
            default:
                FirebaseMessaging.i(messaging);
                break;
        }
    }
}

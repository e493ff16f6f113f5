/*
 * Adapts FirebaseMessaging callbacks to listener interfaces: each new instance-ID token goes to
 * FirebaseMessaging.d, and task successes are routed by classId.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTokenListener implements FirebaseInstanceIdInternal.NewTokenListener, OnSuccessListener {
    public final int classId;
    public final FirebaseMessaging messaging;

    public FirebaseTokenListener(FirebaseMessaging firebaseMessaging, int classId) {
        this.classId = classId;
        this.messaging = firebaseMessaging;
    }

    @Override // com.google.firebase.iid.internal.FirebaseInstanceIdInternal.NewTokenListener
    public void onNewToken(String token) {
        FirebaseMessaging.d(this.messaging, token);
    }

    /**
     * classId 1 treats the success value as Void and calls FirebaseMessaging.a; any other classId
     * treats it as a CloudMessage and calls FirebaseMessaging.j.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.classId) {
            case 1:
                FirebaseMessaging.a(this.messaging, (Void) obj);
                return;
            default:
                FirebaseMessaging.j(this.messaging, (CloudMessage) obj);
                return;
        }
    }
}

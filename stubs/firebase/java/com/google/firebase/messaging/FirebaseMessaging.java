// Stand-in for Firebase Messaging's FirebaseMessaging (not the real library): hands out a token made in this process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /**
     * The token is random per process here; Firebase keeps its token across restarts until it
     * rotates.
     */
    private String token = UUID.randomUUID().toString();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The same token for the life of the process, until FCM rotates it (newToken). */
    public synchronized Task<String> getToken() {
        return Tasks.forResult(token);
    }

    /** FCM hands out a new token (start command's "token" step); returns it. */
    public synchronized String newToken() {
        token = UUID.randomUUID().toString();
        return token;
    }
}

// Stand-in for Firebase's FirebaseInstanceId (not the real library): Mixpanel asks it for the push token.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** The token FirebaseMessaging hands out. */
    public Task<InstanceIdResult> getInstanceId() {
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The task is already complete here; Firebase's finishes only after the token is fetched.
        return Tasks.forResult(() -> token);
    }
}

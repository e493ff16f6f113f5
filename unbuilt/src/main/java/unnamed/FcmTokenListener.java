/*
 * Handles a completed instance-ID task by reading its token only when the task succeeded. The
 * token goes to h.c wrapped in a new com.mixpanel.android.mpmetrics.b(2, token), and failed tasks
 * produce no call.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService;

public final class FcmTokenListener implements OnCompleteListener {
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            String token = ((InstanceIdResult) task.getResult()).getToken();
            int i = MixpanelFCMMessagingService.b;
            com.mixpanel.android.mpmetrics.h.c(new com.mixpanel.android.mpmetrics.b(2, token));
        }
    }
}

/*
 * Runnable that picks one of three static FirebaseMessaging methods by taskId and calls it with
 * the stored instance and TaskCompletionSource.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
   public final int taskId;
   public final FirebaseMessaging messaging;
   public final TaskCompletionSource source;

   public FirebaseMessagingTask(FirebaseMessaging messaging, TaskCompletionSource source, int taskId) {
      this.taskId = taskId;
      this.messaging = messaging;
      this.source = source;
   }

   @Override
   public final void run() {
      int id = this.taskId;
      TaskCompletionSource source = this.source;
      FirebaseMessaging messaging = this.messaging;
      // Ids 0 and 1 pick o and e; any other id, negatives included, falls through to f.
      switch(id) {
      case 0:
         FirebaseMessaging.o(messaging, source);
         break;
      case 1:
         FirebaseMessaging.e(messaging, source);
         break;
      default:
         FirebaseMessaging.f(messaging, source);
      }

   }
}

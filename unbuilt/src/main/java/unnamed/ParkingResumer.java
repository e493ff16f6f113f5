/*
 * Wakes the given thread with LockSupport.unpark when this coroutine resumes from a different
 * thread.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

public final class ParkingResumer extends CoroutineBase {
   /**
    * The thread to unpark; a resume on this same thread needs no wake-up.
    */
   public final Thread thread;
   public final TaskLoop continuation;

   public ParkingResumer(CoroutineContext context, Thread thread, TaskLoop continuation) {
      super(context, true);
      this.thread = thread;
      this.continuation = continuation;
   }

   @Override
   public final void dispatchResume(Object state) {
      Thread current = Thread.currentThread();
      Thread thread = this.thread;
      // only wake the parked thread when completion happens on another thread
      if (!EqualityUtils.areEqual(current, thread)) {
         LockSupport.unpark(thread);
      }

   }
}

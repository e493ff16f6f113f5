/*
 * A Job that stays active forever. cancel does nothing, isActive is always true, isCancelled is
 * always false and start reports false. The completion and child methods return
 * NoOpHandle.INSTANCE without storing what they were given. join and getCancellationException
 * throw, because this job never completes or cancels. Key is the one shared instance.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements Job {
   public static final NonCancellableJob Key = new NonCancellableJob(ContextKey2.INSTANCE);

   public NonCancellableJob(CoroutineContext.Key key) {
      super(key);
   }

   @Override
   public void cancel(CancellationException cause) {
   }

   /**
    * The handler is dropped, so it never runs.
    */
   @Override
   public DisposableHandle invokeOnCompletion(Function1 handler) {
      return NoOpHandle.INSTANCE;
   }

   @Override
   public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, JobCompletionHandler handler) {
      return NoOpHandle.INSTANCE;
   }

   @Override
   public boolean isActive() {
      return true;
   }

   @Override
   public boolean isCancelled() {
      return false;
   }

   @Override
   public Object join(SuspendContinuation continuation) {
      throw new UnsupportedOperationException("This job is always active");
   }

   /**
    * The child is not tracked, so nothing ties its lifetime to this job.
    */
   @Override
   public ChildHandle attachChild(CancellableJob child) {
      return NoOpHandle.INSTANCE;
   }

   @Override
   public CancellationException getCancellationException() {
      throw new IllegalStateException("This job is always active");
   }

   @Override
   public boolean start() {
      return false;
   }

   @Override
   public String toString() {
      return "NonCancellable";
   }
}

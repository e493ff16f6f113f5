/*
 * Runs each submitted task on a later display frame by wrapping it in a frame callback and posting
 * that callback to the Choreographer given at construction.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
   public final Choreographer choreographer;

   public ChoreographerExecutor(Choreographer choreographer) {
      this.choreographer = choreographer;
   }

   @Override
   public final void execute(Runnable runnable) {
      ProfileInstallCallback callback = new ProfileInstallCallback(runnable);
      this.choreographer.postFrameCallback(callback);
   }
}

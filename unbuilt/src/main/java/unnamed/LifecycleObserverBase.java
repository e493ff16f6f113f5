/*
 * Lifecycle observer whose activation hooks do nothing by default; subclasses must supply refresh.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public abstract class LifecycleObserverBase implements DefaultLifecycleObserver {
   public void onActivated() {
   }

   public void onDeactivated() {
   }

   public abstract void refresh();
}

/*
 * Plain WeakReference subclass, so its referent may be collected once otherwise unreachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakReferenceHolder<T> extends WeakReference<T> {
   public WeakReferenceHolder(T referent) {
      super(referent);
   }
}

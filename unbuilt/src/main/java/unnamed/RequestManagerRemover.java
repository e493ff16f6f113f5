/*
 * Glide LifecycleListener that, on destroy, removes its key from the owner's primary map, cast to
 * HashMap; start and stop do nothing.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashMap;

public final class RequestManagerRemover implements LifecycleListener {
   public final TypedHolder owner;
   public final LifecycleHandle key;

   public RequestManagerRemover(TypedHolder owner, LifecycleHandle key) {
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final void onDestroy() {
      ((HashMap)this.owner.primary).remove(this.key);
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }
}

/*
 * Supplies a size for image loading from a View, with equality and hashing based on that view. If
 * a size can be read from the view right away, it is returned directly. Otherwise the suspending
 * call creates a cancellable continuation, registers a pre-draw listener holding it on the view's
 * tree observer, and attaches a cancellation handler given the same observer and listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import coil.size.ViewSizeResolver;

public final class ViewBoundsSizeResolver implements ViewSizeResolver {
   public final View view;

   public ViewBoundsSizeResolver(View view) {
      this.view = view;
   }

   @Override
   public final View getView() {
      return this.view;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ViewBoundsSizeResolver) {
            View otherView = ((ViewBoundsSizeResolver)other).view;
            if (EqualityUtils.areEqual(this.view, otherView)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode(true) is 1231, so the hash is view.hashCode() * 31 + 1231.
      return Boolean.hashCode(true) + this.view.hashCode() * 31;
   }

   @Override
   public final Object size(ResolverContinuation continuation) {
      SizeValue currentSize = ViewSizes.readSize(this);
      if (currentSize != null) {
         return currentSize;
      } else {
         // Reached only when no size is ready yet; the continuation wraps the caller's intercepted
         // continuation.
         CancellableContinuation2 pending = new CancellableContinuation2(1, AppConfig.intercepted(continuation));
         pending.initCancellability();
         ViewTreeObserver observer = this.view.getViewTreeObserver();
         PreDrawSizeListener listener = new PreDrawSizeListener(this, observer, pending);
         observer.addOnPreDrawListener(listener);
         // The handler is given the same observer and listener that were registered just above.
         pending.invokeOnCancellation(new CallbackLambda(this, observer, listener, 11));
         return pending.getResult();
      }
   }
}

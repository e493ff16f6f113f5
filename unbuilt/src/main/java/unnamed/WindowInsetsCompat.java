/*
 * Wraps platform WindowInsets in an implementation chosen by SDK level and routes getters,
 * equality and copying through it. createForView also loads root-view data when the view is
 * attached. inset builds new instances through an InsetsBuilderImpl chosen by the same thresholds.
 * CONSUMED is fixed once when the class loads.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
   public static WindowInsetsCompat CONSUMED;
   public final WindowInsetsImplCore impl;

   public final WindowInsets toWindowInsets() {
      WindowInsetsImplCore impl = this.impl;
      // Only a platform-backed impl exposes a WindowInsets; any other impl yields null.
      return impl instanceof WindowInsetsImplPlatform ? ((WindowInsetsImplPlatform) impl).platformInsets : null;
   }

   public static WindowInsetsCompat createForView(View view, WindowInsets insets) {
      // Null insets throw NullPointerException here, and a null or detached view gets the wrapped
      // insets without root data.
      WindowInsetsCompat result = new WindowInsetsCompat(Objects.requireNonNull(insets));
      if (view != null && view.isAttachedToWindow()) {
         WeakHashMap viewStates = ViewCompatRegistry.viewStates;
         WindowInsetsCompat rootInsets = RootInsetsHelper.getRootWindowInsets(view);
         WindowInsetsImplCore impl = result.impl;
         impl.setRootWindowInsets(rootInsets);
         View rootView = view.getRootView();
         impl.copyRootViewBounds(rootView);
         impl.setRootView(rootView);
         impl.updateState();
         impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
      }

      return result;
   }

   public WindowInsetsCompat(WindowInsets insets) {
      int sdkInt = Build.VERSION.SDK_INT;
      // Checks run from the highest threshold down: 35 and above get DisplayCutoutImpl28, and
      // anything below 28 falls to the legacy impl.
      if (sdkInt >= 35) {
         this.impl = new DisplayCutoutImpl28(this, insets);
      } else if (sdkInt >= 34) {
         this.impl = new WindowInsetsImpl(this, insets);
      } else if (sdkInt >= 31) {
         this.impl = new WindowInsetsImpl31(this, insets);
      } else if (sdkInt >= 30) {
         this.impl = new WindowInsetsImpl30(this, insets);
      } else if (sdkInt >= 29) {
         this.impl = new WindowInsetsImpl29(this, insets);
      } else if (sdkInt >= 28) {
         this.impl = new WindowInsetsImpl28(this, insets);
      } else {
         this.impl = new WindowInsetsImplLegacy(this, insets);
      }

   }

   public static InsetValues subtract(InsetValues insets, int left, int top, int right, int bottom) {
      // Each side is reduced but clamped at 0, so 10,20,0,5 minus 4,30,0,0 gives 6,0,0,5. If
      // nothing changes, the same instance is returned.
      int newLeft = Math.max(0, insets.left - left);
      int newTop = Math.max(0, insets.top - top);
      int newRight = Math.max(0, insets.right - right);
      int newBottom = Math.max(0, insets.bottom - bottom);
      if (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom) {
         return insets;
      }

      return InsetValues.of(newLeft, newTop, newRight, newBottom);
   }

   public final int getLeft() {
      // These getters read system window insets only, not other inset types.
      return this.impl.getSystemWindowInsets().left;
   }

   public final int getBottom() {
      return this.impl.getSystemWindowInsets().bottom;
   }

   public final int getRight() {
      return this.impl.getSystemWindowInsets().right;
   }

   public final int getTop() {
      return this.impl.getSystemWindowInsets().top;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof WindowInsetsCompat) {
            WindowInsetsCompat insets = (WindowInsetsCompat) other;
            // Equality is delegated to impl, so two wrappers are equal exactly when their impls
            // are.
            if (Objects.equals(this.impl, insets.impl)) {
               return true;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      WindowInsetsImplCore impl = this.impl;
      int hash;
      if (impl == null) {
         // A null impl hashes to 0, matching Objects.equals treating two nulls as equal.
         hash = 0;
      } else {
         hash = impl.hashCode();
      }

      return hash;
   }

   /**
    * The given values replace the system window insets rather than being subtracted from them.
    * Everything else comes from this instance, which seeds the builder.
    */
   public final WindowInsetsCompat inset(int left, int top, int right, int bottom) {
      int sdkInt = Build.VERSION.SDK_INT;
      InsetsBuilderImpl builder;
      if (sdkInt >= 36) {
         builder = new InsetsBuilderApi36(this);
      } else if (sdkInt >= 35) {
         builder = new InsetsBuilderApi35(this);
      } else if (sdkInt >= 34) {
         builder = new InsetsBuilderApi34(this);
      } else if (sdkInt >= 31) {
         builder = new InsetsBuilderApi31(this);
      } else if (sdkInt >= 30) {
         builder = new InsetsBuilderApi30(this);
      } else if (sdkInt >= 29) {
         builder = new WindowInsetsBuilderConsumer(this);
      } else {
         builder = new InsetsBuilderLegacy(this);
      }

      builder.setSystemWindowInsets(InsetValues.of(left, top, right, bottom));
      return builder.build();
   }

   static {
      int sdkInt = Build.VERSION.SDK_INT;
      // 34 and above share WindowInsetsImpl.CONSUMED, 30 to 33 use WindowInsetsImpl30's, and lower
      // levels the core one.
      if (sdkInt >= 34) {
         CONSUMED = WindowInsetsImpl.CONSUMED;
      } else if (sdkInt >= 30) {
         CONSUMED = WindowInsetsImpl30.CONSUMED;
      } else {
         CONSUMED = WindowInsetsImplCore.CONSUMED;
      }
   }

   public WindowInsetsCompat(WindowInsetsCompat other) {
      if (other != null) {
         WindowInsetsImplCore impl = other.impl;
         int sdkInt = Build.VERSION.SDK_INT;
         // Each branch needs both the SDK level and the source impl's runtime type, tried newest
         // first, so the first match wins. An unrecognised impl type falls back to an empty
         // WindowInsetsImplCore.
         if (sdkInt >= 35 && impl instanceof DisplayCutoutImpl28) {
            this.impl = new DisplayCutoutImpl28(this, (DisplayCutoutImpl28) impl);
         } else if (sdkInt >= 34 && impl instanceof WindowInsetsImpl) {
            this.impl = new WindowInsetsImpl(this, (WindowInsetsImpl) impl);
         } else if (sdkInt >= 31 && impl instanceof WindowInsetsImpl31) {
            this.impl = new WindowInsetsImpl31(this, (WindowInsetsImpl31) impl);
         } else if (sdkInt >= 30 && impl instanceof WindowInsetsImpl30) {
            this.impl = new WindowInsetsImpl30(this, (WindowInsetsImpl30) impl);
         } else if (sdkInt >= 29 && impl instanceof WindowInsetsImpl29) {
            this.impl = new WindowInsetsImpl29(this, (WindowInsetsImpl29) impl);
         } else if (sdkInt >= 28 && impl instanceof WindowInsetsImpl28) {
            this.impl = new WindowInsetsImpl28(this, (WindowInsetsImpl28) impl);
         } else if (impl instanceof WindowInsetsImplLegacy) {
            this.impl = new WindowInsetsImplLegacy(this, (WindowInsetsImplLegacy) impl);
         } else if (impl instanceof WindowInsetsImplPlatform) {
            this.impl = new WindowInsetsImplPlatform(this, (WindowInsetsImplPlatform) impl);
         } else {
            this.impl = new WindowInsetsImplCore(this);
         }

         // Runs after this.impl is assigned, copying the source impl's window data into the new
         // wrapper.
         impl.copyWindowDataInto(this);
      } else {
         this.impl = new WindowInsetsImplCore(this);
      }

   }
}

/*
 * On each animator frame, pushes the fraction into the animation state and builds intermediate
 * insets from startInsets and endInsets. Only types in typeMask are interpolated; the rest keep
 * their start values. The result is then dispatched, with this one animation, to the view's
 * progress callbacks.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final WindowInsetsAnimationCompat animationState;
   public final WindowInsetsCompat endInsets;
   public final View view;
   public final int typeMask;
   public final WindowInsetsCompat startInsets;

   public InsetsAnimationUpdateListener(WindowInsetsAnimationCompat animationState, WindowInsetsCompat startInsets, WindowInsetsCompat endInsets, int typeMask, View view) {
      this.animationState = animationState;
      this.startInsets = startInsets;
      this.endInsets = endInsets;
      this.typeMask = typeMask;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float animatedFraction = animator.getAnimatedFraction();
      WindowInsetsAnimationCompat animation = this.animationState;
      InsetsAnimationImpl impl = animation.impl;
      // The interpolated fraction is read back from impl after the raw fraction is stored.
      impl.setFraction(animatedFraction);
      float interpolatedFraction = impl.getInterpolatedFraction();
      PathInterpolator interpolator = InsetsAnimationDispatcher.INSETS_INTERPOLATOR;
      int sdkInt = Build.VERSION.SDK_INT;
      WindowInsetsCompat startInsets = this.startInsets;
      InsetsBuilderImpl builder;
      // Builder selection uses the same SDK thresholds as WindowInsetsCompat.inset, seeded with
      // startInsets.
      if (sdkInt >= 36) {
         builder = new InsetsBuilderApi36(startInsets);
      } else if (sdkInt >= 35) {
         builder = new InsetsBuilderApi35(startInsets);
      } else if (sdkInt >= 34) {
         builder = new InsetsBuilderApi34(startInsets);
      } else if (sdkInt >= 31) {
         builder = new InsetsBuilderApi31(startInsets);
      } else if (sdkInt >= 30) {
         builder = new InsetsBuilderApi30(startInsets);
      } else if (sdkInt >= 29) {
         builder = new WindowInsetsBuilderConsumer(startInsets);
      } else {
         builder = new InsetsBuilderLegacy(startInsets);
      }

      // Insets types are single bits from 1 up to 512
      for (int type = 1; type <= 512; type <<= 1) {
         int masked = this.typeMask & type;
         WindowInsetsImplCore startImpl = startInsets.impl;
         if (masked == 0) {
            builder.setInsets(type, startImpl.getInsets(type));
         } else {
            // Each side becomes start minus (start - end) * (1 - f), with 0.5 added before
            // truncation and subtract clamping at 0. For bottom start 100, end 0 and f 0.25, 75.5
            // truncates to 75, giving 25. f = 0 yields the end value and f = 1 the start value.
            InsetValues start = startImpl.getInsets(type);
            InsetValues end = this.endInsets.impl.getInsets(type);
            float leftDelta = start.left - end.left;
            float remaining = 1.0F - interpolatedFraction;
            builder.setInsets(type, WindowInsetsCompat.subtract(start, (int) (leftDelta * remaining + 0.5),
                  (int) ((start.top - end.top) * remaining + 0.5), (int) ((start.right - end.right) * remaining + 0.5),
                  (int) ((start.bottom - end.bottom) * remaining + 0.5)));
         }
      }

      WindowInsetsCompat insets = builder.build();
      List animations = Collections.singletonList(animation);
      InsetsAnimationDispatcher.dispatchOnProgress(this.view, insets, animations);
   }
}

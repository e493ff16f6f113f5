/*
 * Turns a point in time into an alpha value. It is 0 before startTime, then ramps up to 0.5 over
 * fadeInDuration. Once a non-negative fadeOutStart is reached, it ramps from 1 - fadeOutTarget up
 * to 1 instead.
 */
package unnamed;

public final class AlphaAnimationState {
   public long startTime;
   public long lastUpdate;
   public float startAlpha;
   public float endAlpha;
   public int fadeInDuration;
   public long fadeOutStart;
   public int fadeOutDuration;
   public float fadeOutTarget;
   public int cycle;

   public final float getAlpha(long time) {
      if (time < this.startTime) {
         return 0.0F;
      } else {
         long fadeOutAt = this.fadeOutStart;
         if (fadeOutAt >= 0L && time >= fadeOutAt) {
            float elapsed = (float)(time - fadeOutAt);
            return this.fadeOutTarget * RangeUtils.clamp(elapsed / (float)this.fadeOutDuration, 0.0F, 1.0F) + (1.0F - this.fadeOutTarget);
         } else {
            float elapsed = (float)(time - this.startTime);
            // For example, with startTime 0, fadeInDuration 200 and time 100: 100/200 = 0.5, and
            // 0.5 × 0.5 gives 0.25.
            return RangeUtils.clamp(elapsed / (float)this.fadeInDuration, 0.0F, 1.0F) * 0.5F;
         }
      }
   }
}

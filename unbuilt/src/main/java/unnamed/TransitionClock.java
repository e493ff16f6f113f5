/*
 * Reports an animation's total duration in milliseconds to the Compose tooling clock. The
 * no-argument constructor gives mode 0, which reads the duration from a TimedTransition that must
 * be placed in state before a() is called. The VisibilityAnimation constructor gives mode 1: it
 * labels state "Exit" when the transition's current state is true and "Enter" otherwise. Mode 1
 * then uses the duration of the transition's first child animation.
 */
package unnamed;

import androidx.compose.ui.tooling.animation.clock.ComposeAnimationClock;

import java.util.List;

public final class TransitionClock implements ComposeAnimationClock {
   public final int mode;
   public Object animation;
   public Object state;

   public TransitionClock() {
      this.mode = 0;
   }

   public TransitionClock(VisibilityAnimation animation) {
      this.mode = 1;
      this.animation = animation;
      this.state = ((Boolean)animation.transition.getCurrentState()).booleanValue() ? "Exit" : "Enter";
   }

   @Override
   public final long a() {
      switch(this.mode) {
         case 0: {
            long durationNanos = ((TimedTransition)this.state).getTotalDurationNanos();
            List animationTypes = ClockUtils.animationTypes;
            // Nanoseconds rounded up to milliseconds.
            return (durationNanos + 999999L) / 1000000L;
         }
         default: {
            Object first = CollectionUtils.getOrNull(0, ((VisibilityAnimation)this.animation).transition.animations);
            FrameClockLoop child;
            if (first instanceof FrameClockLoop) {
               child = (FrameClockLoop)first;
            } else {
               child = null;
            }

            long durationMillis;
            if (child != null) {
               long durationNanos = ((Number)child.totalDurationNanos.getValue()).longValue();
               List animationTypes = ClockUtils.animationTypes;
               durationMillis = (durationNanos + 999999L) / 1000000L;
            } else {
               // With no child, or with a first child that is not a FrameClockLoop, the duration
               // is 0.
               durationMillis = 0L;
            }

            return durationMillis;
         }
      }
   }
}

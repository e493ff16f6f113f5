/*
 * Chooses the inset-animation implementation once, by API level: level 30 and above wraps a
 * platform animation, and lower levels get InsetsAnimationImpl21 built from the same three
 * arguments.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class WindowInsetsAnimationCompat {
    public InsetsAnimationImpl impl;

    public WindowInsetsAnimationCompat(int i, Interpolator interpolator, long j) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsAnimationImpl30(PlatformInsetsAnimations.create(i, interpolator, j));
            return;
        }
        this.impl = new InsetsAnimationImpl21(i, interpolator, j);
    }
}

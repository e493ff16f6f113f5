/*
 * Maps animation progress through one of two curves chosen by curve: 0 gives a damped oscillation
 * and any other value gives a quintic ease-out.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseInterpolator implements Interpolator {
    public final int curve;

    public EaseInterpolator(int curve) {

        this.curve = curve;
    }

    @Override
    public final float getInterpolation(float t) {
        switch (curve) {
            case 0:
                // damped oscillation settling at 1
                return 1.0f
                        - ((float)
                        (Math.pow(Math.E, t * (-8.0f)) * Math.cos(t * 12.0f)));
            default:
                // Computes (t-1)^5+1: 0 maps to 0, 1 maps to 1, and 0.5 maps to 0.96875.
                t -= 1.0f;
                return (t * t * t * t * t) + 1.0f;
        }
    }
}

/*
 * Pairs a fraction with an easing and compares them by both values.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public final class FractionEasing {
    public final Float fraction;
    public Easing easing;

    public FractionEasing(Float fraction, Easing easing) {
        this.fraction = fraction;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object toCompare) {
        if (toCompare == this) {
            return true;
        }
        if (!(toCompare instanceof FractionEasing)) {
            return false;
        }
        FractionEasing easingToCompare = (FractionEasing) toCompare;
        // fraction must be non-null, since equals is called on it; the easings are compared
        // through Intrinsics.M.
        return easingToCompare.fraction.equals(this.fraction) && Intrinsics.M(easingToCompare.easing, this.easing);
    }

    @Override
    public final int hashCode() {
        int result = this.fraction.hashCode();
        result *= 31;
        // Mixes the fraction hash, already multiplied by 31, through HashCodeUtils.mix, then adds
        // the easing hash, so a null easing throws NullPointerException here.
        result = HashCodeUtils.mix(0, result, 31);
        return this.easing.hashCode() + result;
    }
}

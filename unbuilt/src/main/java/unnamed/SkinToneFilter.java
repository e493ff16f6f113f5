/*
 * Palette filter over HSL colours given as [hue, saturation, lightness]. It rejects near-white and
 * near-black, and muted hues between 10 and 37 degrees.
 */
package unnamed;

import androidx.palette.graphics.Palette$Filter;

public final class SkinToneFilter implements Palette$Filter {
    @Override
    public final boolean a(float[] hsl) {
        boolean allowed = true;
        if (hsl[2] >= 0.95f || hsl[2] <= 0.05f) {
            allowed = false;
        } else {
            float hue = hsl[0];
            // For example, hue 20 with saturation 0.5 is rejected, while the same hue with
            // saturation 0.9 passes.
            if (hue >= 10.0f && hue <= 37.0f && hsl[1] <= 0.82f) {
                return false;
            }
        }
        return allowed;
    }
}

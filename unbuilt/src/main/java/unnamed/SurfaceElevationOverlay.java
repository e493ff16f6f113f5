/*
 * Singleton elevation overlay that, in a dark theme, tints a surface color with its content color,
 * more strongly as elevation grows; otherwise the color is returned unchanged.
 */
package unnamed;

import androidx.compose.material.ElevationOverlay;
import androidx.compose.runtime.Composer;

public final class SurfaceElevationOverlay implements ElevationOverlay {
    public static final SurfaceElevationOverlay INSTANCE = new SurfaceElevationOverlay();

    @Override
    public final long a(long color, float elevation, Composer composer, int i) {
        long result;
        composer.L(-1687113661);
        ThemeColors themeColors = (ThemeColors) composer.N(ContentColorResolver.LOCAL_THEME_COLORS);
        if (Float.compare(elevation, 0.0f) > 0 && !themeColors.isLight()) {
            composer.L(-1095579370);
            ProvidedLocal overlayLocal = ElevationLocals.LOCAL_OVERLAY;
            // Alpha is (4.5 * ln(elevation + 1) + 2) / 100; elevation 1 gives about (3.12 + 2) /
            // 100 = 0.051, and that tint is composited over the base color.
            result = ColorOps.compositeOver(Color2.withAlpha(((((float) Math.log(elevation + 1.0f)) * 4.5f) + 2.0f) / 100.0f, ContentColorResolver.contentColorFor(color, composer)), color);
            composer.D();
        } else {
            composer.L(-1095440862);
            composer.D();
            result = color;
        }
        composer.D();
        return result;
    }
}

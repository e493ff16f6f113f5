/*
 * Static colour maths on packed ARGB ints: RGB to HSL, XYZ to sRGB, channel blending, alpha
 * compositing, relative luminance, contrast ratio, and a search for the lowest alpha that meets a
 * contrast target. Contrast is built on luminance and compositing. The alpha search calls contrast
 * repeatedly through setAlphaComponent. Invalid input (a translucent background or an out-of-range
 * alpha) is handed to MultiHandler, and the fallback return after that call is used only if it
 * returns.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    /**
     * Per-thread three-slot XYZ scratch array, created lazily by calculateLuminance so threads
     * never share one.
     */
    public static final ThreadLocal threadLocalXyz = new ThreadLocal();

    /**
     * Writes hue in degrees [0,360], then saturation and lightness in [0,1], into outHsl[0..2].
     * For example, (255,0,0) gives max 1, min 0, L 0.5, hue 0 and S 1/(1-|0|)=1, so the result is
     * [0,1,0.5].
     */
    public static void rgbToHsl(int red, int green, int blue, float[] outHsl) {
        float redF = red / 255.0f;
        float greenF = green / 255.0f;
        float blueF = blue / 255.0f;
        float max = Math.max(redF, Math.max(greenF, blueF));
        float min = Math.min(redF, Math.min(greenF, blueF));
        float delta = max - min;
        float lightness = (max + min) / 2.0f;
        float hue;
        float saturation;
        // Grey input has a delta of zero, so hue and saturation are set to 0 rather than dividing
        // by it.
        if (max == min) {
            hue = 0.0f;
            saturation = 0.0f;
        } else {
            if (max == redF) {
                // Java's % keeps the dividend's sign, so this can be negative. For (255,0,128) it
                // gives about -0.502, which becomes -30.1 degrees and is wrapped to 329.9 below.
                hue = ((greenF - blueF) / delta) % 6.0f;
            } else if (max == greenF) {
                hue = ((blueF - redF) / delta) + 2.0f;
            } else {
                hue = 4.0f + ((redF - greenF) / delta);
            }
            saturation = delta / (1.0f - Math.abs((2.0f * lightness) - 1.0f));
        }
        float hueDegrees = (hue * 60.0f) % 360.0f;
        if (hueDegrees < 0.0f) {
            hueDegrees += 360.0f;
        }
        outHsl[0] = hueDegrees < 0.0f ? 0.0f : Math.min(hueDegrees, 360.0f);
        outHsl[1] = saturation < 0.0f ? 0.0f : Math.min(saturation, 1.0f);
        outHsl[2] = !(lightness < 0.0f) ? Math.min(lightness, 1.0f) : 0.0f;
    }

    /**
     * Expects X, Y and Z on a 0-100 scale, matching what calculateLuminance produces. For example,
     * (95.05, 100, 108.9) yields about 1.0 on each linear channel, which gives opaque white.
     */
    public static int xyzToColor(double x, double y, double z) {
        double red = ((-0.4986d * z) + ((-1.5372d * y) + (3.2406d * x))) / 100.0d;
        double green = ((0.0415d * z) + ((1.8758d * y) + (-0.9689d * x))) / 100.0d;
        double blue = ((1.057d * z) + ((-0.204d * y) + (0.0557d * x))) / 100.0d;
        // sRGB gamma companding
        double redCompanded = red > 0.0031308d ? (Math.pow(red, 0.4166666666666667d) * 1.055d) - 0.055d : red * 12.92d;
        double greenCompanded = green > 0.0031308d ? (Math.pow(green, 0.4166666666666667d) * 1.055d) - 0.055d : green * 12.92d;
        double blueCompanded = blue > 0.0031308d ? (Math.pow(blue, 0.4166666666666667d) * 1.055d) - 0.055d : blue * 12.92d;
        // Out-of-gamut input can give channels below 0 or above 1, hence the rounding and the
        // clamp to 0-255.
        int redInt = (int) Math.round(redCompanded * 255.0d);
        int redClamped = redInt < 0 ? 0 : Math.min(redInt, 255);
        int greenInt = (int) Math.round(greenCompanded * 255.0d);
        int greenClamped = greenInt < 0 ? 0 : Math.min(greenInt, 255);
        int blueInt = (int) Math.round(blueCompanded * 255.0d);
        return Color.rgb(redClamped, greenClamped, blueInt >= 0 ? Math.min(blueInt, 255) : 0);
    }

    /**
     * Ratio 0 returns color1 and ratio 1 returns color2. Each channel is truncated by the int
     * cast; for example, red 200 and 100 at ratio 0.5 give (int)(50+100)=150.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        int alpha1 = Color.alpha(color1);
        float inverseRatio = 1.0f - ratio;
        int red1 = Color.red(color1);
        int red2 = Color.red(color2);
        return Color.argb((int) ((Color.alpha(color2) * ratio) + (alpha1 * inverseRatio)), (int) ((red2 * ratio) + (red1 * inverseRatio)), (int) ((Color.green(color2) * ratio) + (Color.green(color1) * inverseRatio)), (int) ((Color.blue(color2) * ratio) + (Color.blue(color1) * inverseRatio)));
    }

    /**
     * Computes (lighter+0.05)/(darker+0.05), so argument order does not matter and the result runs
     * from 1 to 21; black on white is 1.05/0.05 = 21. A translucent foreground is first composited
     * over the opaque background.
     */
    public static double calculateContrastRatio(int foreground, int background) {
        if (Color.alpha(background) == 255) {
            double foregroundLuminance = calculateLuminance(Color.alpha(foreground) < 255 ? compositeColors(foreground, background) : foreground) + 0.05d;
            double backgroundLuminance = calculateLuminance(background) + 0.05d;
            return Math.max(foregroundLuminance, backgroundLuminance) / Math.min(foregroundLuminance, backgroundLuminance);
        }
        MultiHandler.throwIllegalArgumentValue(Integer.toHexString(background), "background can not be translucent: #");
        return 0.0d;
    }

    /**
     * Returns relative luminance in [0,1]. Each channel is linearised, the XYZ values are stored
     * in the thread-local array scaled to 0-100, and Y/100 is returned; white gives 1.0 and black
     * gives 0.
     */
    public static double calculateLuminance(int color) {
        ThreadLocal threadLocal = threadLocalXyz;
        double[] outXyz = (double[]) threadLocal.get();
        if (outXyz == null) {
            outXyz = new double[3];
            threadLocal.set(outXyz);
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (outXyz.length == 3) {
            double redF = red / 255.0d;
            // Standard sRGB decoding: a linear segment below 0.04045 and a 2.4 power curve above
            // it.
            double redLinear = redF < 0.04045d ? redF / 12.92d : Math.pow((redF + 0.055d) / 1.055d, 2.4d);
            double greenF = green / 255.0d;
            double greenLinear = greenF < 0.04045d ? greenF / 12.92d : Math.pow((greenF + 0.055d) / 1.055d, 2.4d);
            double blueF = blue / 255.0d;
            double blueLinear = blueF < 0.04045d ? blueF / 12.92d : Math.pow((blueF + 0.055d) / 1.055d, 2.4d);
            outXyz[0] = ((0.1805d * blueLinear) + ((0.3576d * greenLinear) + (0.4124d * redLinear))) * 100.0d;
            double luminance = outXyz[1] = ((0.0722d * blueLinear) + ((0.7152d * greenLinear) + (0.2126d * redLinear))) * 100.0d;
            outXyz[2] = ((blueLinear * 0.9505d) + ((greenLinear * 0.1192d) + (redLinear * 0.0193d))) * 100.0d;
            return luminance / 100.0d;
        }
        MultiHandler.throwIllegalArgumentMessage("outXyz must have a length of 3.");
        return 0.0d;
    }

    /**
     * Returns the smallest alpha (0-255) at which the foreground over the opaque background still
     * meets minContrastRatio, or -1 if even the fully opaque foreground falls short.
     */
    public static int calculateMinAlphaForContrast(int foreground, float minContrastRatio, int background) {
        if (Color.alpha(background) == 255) {
            int opaqueForeground = setAlphaComponent(foreground, 255);
            if (calculateContrastRatio(opaqueForeground, background) < minContrastRatio) {
                return -1;
            }
            int maxAlpha = 255;
            int minAlpha = 0;
            // The bisection keeps maxAlpha as a passing value, since 255 was checked above. About
            // eight halvings close the 0-255 gap, well inside the eleven-pass cap.
            for (int iteration = 0; iteration <= 10 && maxAlpha - minAlpha > 1; iteration++) {
                int testAlpha = (minAlpha + maxAlpha) / 2;
                if (calculateContrastRatio(setAlphaComponent(foreground, testAlpha), background) < minContrastRatio) {
                    minAlpha = testAlpha;
                } else {
                    maxAlpha = testAlpha;
                }
            }
            return maxAlpha;
        }
        MultiHandler.throwIllegalArgumentValue(Integer.toHexString(background), "background can not be translucent: #");
        return 0;
    }

    /**
     * Source-over compositing in 0-255 integers. For example, white at alpha 128 over opaque black
     * gives alpha 255 and each channel (255*255*128)/(255*255)=128.
     */
    public static int compositeColors(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        int alpha = 255 - (((255 - foregroundAlpha) * (255 - backgroundAlpha)) / 255);
        return Color.argb(alpha, compositeComponent(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha), compositeComponent(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha), compositeComponent(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
    }

    public static int compositeComponent(int foregroundComponent, int foregroundAlpha, int backgroundComponent, int backgroundAlpha, int alpha) {
        // When both inputs are fully transparent, the result alpha is 0, so 0 is returned instead
        // of dividing by zero.
        if (alpha == 0) {
            return 0;
        }
        return (((255 - foregroundAlpha) * (backgroundComponent * backgroundAlpha)) + ((foregroundComponent * 255) * foregroundAlpha)) / (alpha * 255);
    }

    /**
     * Replaces the top byte with alpha and keeps the 24 RGB bits (16777215 is 0xFFFFFF). For
     * example, 0xFF336699 with alpha 128 becomes 0x80336699.
     */
    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            MultiHandler.throwIllegalArgumentMessage("alpha must be between 0 and 255.");
            return 0;
        }
        return (color & 16777215) | (alpha << 24);
    }
}

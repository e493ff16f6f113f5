/*
 * Holds precomputed viewing-condition factors for a CAM16-style color appearance model. A static
 * block builds the single default set from a white point, a cone-response matrix and a background
 * luminance, and later color conversions read these fields.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT_CONDITIONS;
    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float brightnessInduction;
    public final float chromaticInduction;
    public final float surroundFactor;
    public final float colorfulnessNc;
    public final float[] rgbDiscount;
    public final float fl;
    public final float flRoot;
    public final float zFactor;

    static {
        float[] whitePoint = CoroutineUtils.whitePoint;
        // Adapting luminance, used below by both the degree of adaptation and fl.
        float adaptingLuminance = (float) (CoroutineUtils.backgroundY() * 63.66197723675813d / 100.0d);
        float[][] matrix = CoroutineUtils.coneMatrix;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[] row0 = matrix[0];
        // rW, gW and bW are the white point passed through the cone matrix, one matrix row per
        // channel.
        float rW = row0[2] * whiteZ + (row0[1] * whiteY + row0[0] * whiteX);
        float[] row1 = matrix[1];
        float gW = row1[2] * whiteZ + (row1[1] * whiteY + row1[0] * whiteX);
        float[] row2 = matrix[2];
        float bW = whiteZ * row2[2] + (whiteY * row2[1] + whiteX * row2[0]);
        // Degree of adaptation, clamped to 0..1 just below so each discount factor lies between 1
        // and 100 over its channel white.
        float degree = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        double d = degree;
        if (d > 1.0d) {
            degree = 1.0f;
        } else if (d < 0.0d) {
            degree = 0.0f;
        }
        // Each discount blends 100 over the channel white with 1 by degree; degree 1 gives exactly
        // 100/rW, degree 0 gives 1.
        float[] rgbD = {100.0f / rW * degree + 1.0f - degree, 100.0f / gW * degree + 1.0f - degree, 100.0f / bW * degree + 1.0f - degree};
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        // fl is built from k = 1/(5 * La + 1); as La grows, k4 shrinks and the cube-root term
        // dominates.
        float fl = 0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0d) + k4 * adaptingLuminance;
        // n is background Y relative to the white's Y; e.g. n = 0.2 gives z = 1.48 + 0.447, about
        // 1.927.
        float n = CoroutineUtils.backgroundY() / whiteY;
        double nDouble = n;
        float z = (float) Math.sqrt(nDouble) + 1.48f;
        float nbb = 0.725f / (float) Math.pow(nDouble, 0.2d);
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * rW / 100.0d, 0.42d),
                (float) Math.pow(rgbD[1] * fl * gW / 100.0d, 0.42d), (float) Math.pow(rgbD[2] * fl * bW / 100.0d, 0.42d)};
        float redFactor = rgbAFactors[0];
        float greenFactor = rgbAFactors[1];
        float blueFactor = rgbAFactors[2];
        // Each adapted response is 400 * f / (f + 27.13), so it stays below 400 for positive f.
        float[] rgbA = {redFactor * 400.0f / (redFactor + 27.13f), greenFactor * 400.0f / (greenFactor + 27.13f), 400.0f * blueFactor / (blueFactor + 27.13f)};
        // White's achromatic response weights red twice, green once and blue by 0.05, scaled by
        // nbb.
        float aw = (rgbA[2] * 0.05f + (rgbA[0] * 2.0f + rgbA[1])) * nbb;
        // Surround 0.69 and Nc 1.0 are fixed, nbb fills both induction slots, and flRoot is fl to
        // the quarter power.
        DEFAULT_CONDITIONS = new ViewingConditions(n, aw, nbb, nbb, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }

    public ViewingConditions(
            float backgroundRatio, float achromaticResponse, float brightnessInduction, float chromaticInduction, float surroundFactor, float colorfulnessNc, float[] rgbDiscount, float fl, float flRoot, float zFactor) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessInduction = brightnessInduction;
        this.chromaticInduction = chromaticInduction;
        this.surroundFactor = surroundFactor;
        this.colorfulnessNc = colorfulnessNc;
        this.rgbDiscount = rgbDiscount;
        this.fl = fl;
        this.flRoot = flRoot;
        this.zFactor = zFactor;
    }
}

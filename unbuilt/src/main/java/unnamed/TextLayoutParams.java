/*
 * Holds the paint, text direction, break strategy and hyphenation frequency used to lay out text,
 * and compares them by value. The first constructor, on API 29 and up, also builds platform
 * PrecomputedText params from the same four values; the second takes all four from existing
 * platform params. equals checks a chosen set of paint attributes plus the three other fields,
 * hashCode mixes a similar set, and toString lists them.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    /**
     * The first constructor stores the TextPaint object it is given, so changing that paint later
     * changes what equals, hashCode and toString report.
     */
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            // Builds platform params from these values; the result is not kept.
            PrecomputedText.Params.Builder builder = TextApiHelper.createParamsBuilder(textPaint);
            builder.setBreakStrategy(breakStrategy);
            builder.setHyphenationFrequency(hyphenationFrequency);
            builder.setTextDirection(textDirectionHeuristic);
            TextApiHelper.buildParams(builder);
        }
        this.paint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
        // Any difference in break strategy, hyphenation frequency, text size, scale, skew, letter
        // spacing, font feature string, flags or locale list makes the params unequal;
        // TextUtils.equals lets both feature strings be null. Floats compare with !=, so 0.0 and
        // -0.0 match.
        if (this.breakStrategy != textLayoutParams.breakStrategy || this.hyphenationFrequency != textLayoutParams.hyphenationFrequency || this.paint.getTextSize() != textLayoutParams.paint.getTextSize() || this.paint.getTextScaleX() != textLayoutParams.paint.getTextScaleX() || this.paint.getTextSkewX() != textLayoutParams.paint.getTextSkewX() || this.paint.getLetterSpacing() != textLayoutParams.paint.getLetterSpacing() || !TextUtils.equals(this.paint.getFontFeatureSettings(), textLayoutParams.paint.getFontFeatureSettings()) || this.paint.getFlags() != textLayoutParams.paint.getFlags() || !this.paint.getTextLocales().equals(textLayoutParams.paint.getTextLocales())) {
            return false;
        }
        // A null typeface matches only another null; otherwise Typeface.equals decides.
        if (this.paint.getTypeface() == null) {
            if (textLayoutParams.paint.getTypeface() != null) {
                return false;
            }
        } else if (!this.paint.getTypeface().equals(textLayoutParams.paint.getTypeface())) {
            return false;
        }
        // Directions are compared by identity, not by equals.
        return this.textDirection == textLayoutParams.textDirection;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the values in this fixed order and accepts a null typeface.
        return Objects.hash(Float.valueOf(this.paint.getTextSize()), Float.valueOf(this.paint.getTextScaleX()), Float.valueOf(this.paint.getTextSkewX()), Float.valueOf(this.paint.getLetterSpacing()), Integer.valueOf(this.paint.getFlags()), this.paint.getTextLocales(), this.paint.getTypeface(), Boolean.valueOf(this.paint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("textSize=" + this.paint.getTextSize());
        sb.append(", textScaleX=" + this.paint.getTextScaleX());
        sb.append(", textSkewX=" + this.paint.getTextSkewX());
        sb.append(", letterSpacing=" + this.paint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + this.paint.isElegantTextHeight());
        sb.append(", textLocale=" + this.paint.getTextLocales());
        sb.append(", typeface=" + this.paint.getTypeface());
        // getFontVariationSettings exists only from API 26, so older devices omit that entry.
        if (Build.VERSION.SDK_INT >= 26) {
            sb.append(", variationSettings=" + this.paint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Skips the API 29 params build and takes every value from the given params.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }
}

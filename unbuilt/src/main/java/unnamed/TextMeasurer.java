/*
 * Lazily computes a text's single-line width and keeps three cached results: the boring-layout
 * metrics, a copy of the text without non-metric spans, and the final width. getWidth takes the
 * width from the boring metrics when they exist, otherwise the rounded-up desired width of the
 * stripped text, and then adds half a pixel when letter spacing applies.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

/**
 * Measures the width of a text with a paint and text direction, caching the results.
 */
public final class TextMeasurer {
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;

    /**
     * NaN marks the width as not measured yet.
     */
    public float measuredWidth;
    /**
     * A separate flag is needed because null metrics are a valid cached result.
     */
    public boolean metricsComputed;
    public BoringLayout.Metrics metrics;
    public float maxWidth;
    public CharSequence strippedText;

    public TextMeasurer(CharSequence text, TextPaint paint, int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;

        measuredWidth = Float.NaN;
        maxWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirections.toHeuristic(textDirection);
            int version = Build.VERSION.SDK_INT;
            CharSequence text = this.text;
            TextPaint paint = this.paint;

            // From API 33 a helper receives the direction heuristic; on older versions RTL text
            // gets null metrics without a check, which forces the desired-width path.
            if (version >= 33) {
                this.metrics = BoringLayoutApi33.isBoring(text, paint, heuristic);
            } else if (!heuristic.isRtl(text, 0, text.length())) {
                this.metrics = BoringLayout.isBoring(text, paint, null);
            } else {
                this.metrics = null;
            }

            metricsComputed = true;
        }
        return this.metrics;
    }

    public final CharSequence getStrippedText() {
        CharSequence strippedText = this.strippedText;
        if (strippedText == null) {
            strippedText = this.text;

            if ((strippedText instanceof Spanned) &&
                    LazyLayoutPlacer.hasSpan((Spanned) strippedText, CharacterStyle.class)) {
                Spanned spanned = (Spanned) strippedText;
                CharacterStyle[] spans = spanned.getSpans(0, strippedText.length(), CharacterStyle.class);
                if (spans != null && spans.length != 0) {
                    SpannableString spannable = null;
                    // A SpannableString copy is made only when the first span needs removing, so
                    // the original text is left untouched and no copy is made when every span
                    // affects metrics.
                    for (int i = 0; i < spans.length; i++) {
                        CharacterStyle span;
                        try {
                            span = spans[i];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            Preconditions.fail(e.getMessage());
                            return null;
                        }
                        // Keep only the spans that affect measuring
                        if (!(span instanceof MetricAffectingSpan)) {
                            if (spannable == null) {
                                spannable = new SpannableString(strippedText);
                            }
                            spannable.removeSpan(span);
                        }
                    }
                    if (spannable != null) {
                        strippedText = spannable;
                    }
                }
            }
            this.strippedText = strippedText;
        }
        return strippedText;
    }

    public final float getWidth() {
        if (!Float.isNaN(measuredWidth)) {
            return measuredWidth;
        }
        BoringLayout.Metrics metrics = getMetrics();
        // -1 stands for missing boring metrics and sends measurement to the desired-width path.
        float width = metrics != null ? metrics.width : -1;

        TextPaint paint = this.paint;
        if (width < 0) {
            // Rounded up to whole pixels, so a desired width of 41.2 becomes 42.
            width = (float) Math.ceil(Layout.getDesiredWidth(
                    getStrippedText(), 0, getStrippedText().length(), paint));
        }
        // A zero width is never padded.
        if (width != 0) {
            CharSequence text = this.text;
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                if (LazyLayoutPlacer.hasSpan(spanned, LetterSpacingPxSpan.class) ||
                        LazyLayoutPlacer.hasSpan(spanned, LetterSpacingEmSpan.class)) {
                    // Pad the width when letter spacing spans are present
                    width += 0.5f;
                    // Returning here keeps the paint's letter spacing from adding a second half
                    // pixel, so 42 becomes 42.5 once.
                    measuredWidth = width;
                    return width;
                }
            }
            if (paint.getLetterSpacing() != 0) {
                width += 0.5f;
            }
        }

        measuredWidth = width;
        return width;
    }

}

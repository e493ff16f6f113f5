/*
 * Applies one text attribute to a paint: kind 0 sets the String value as font feature settings,
 * any other kind sets the Typeface value. updateMeasureState repeats the drawing step so measured
 * metrics match the drawn text.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final int kind;
    public final Object value;

    public FontSpan(int kind, Object value) {
        super();
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        int kind = this.kind;
        // value must be a String for kind 0 and a Typeface otherwise, or the cast throws
        // ClassCastException.
        Object value = this.value;
        switch (kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) value);
                return;
            default:
                textPaint.setTypeface((Typeface) value);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint p) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                p.setFontFeatureSettings((String) value);
                return;
            default:
                p.setTypeface((Typeface) value);
                return;
        }
    }
}

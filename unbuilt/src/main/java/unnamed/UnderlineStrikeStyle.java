/*
 * Character span that sets a text paint's underline and strike-through flags to the two values
 * fixed at construction. Both flags are set on every draw, so passing false clears a flag the
 * paint already had.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeStyle extends CharacterStyle {
    public final boolean underline;
    public final boolean strikeThrough;

    public UnderlineStrikeStyle(boolean underline, boolean strikeThrough) {
        this.underline = underline;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(this.underline);
        paint.setStrikeThruText(this.strikeThrough);
    }
}

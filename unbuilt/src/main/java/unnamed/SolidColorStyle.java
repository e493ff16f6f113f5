/*
 * Text foreground style for one packed color: c returns the color, a derives alpha from it through
 * Color2.alpha, and e returns no brush. Equality uses Color2.isEqual on the two colors, and
 * toString prints the color through Color2.format.
 */
package unnamed;

import androidx.compose.ui.text.style.TextForegroundStyle;

public final class SolidColorStyle implements TextForegroundStyle {
    public final long color;

    public SolidColorStyle(long value) {
        super();
        color = value;
        // 16 is the packed value that marks an unspecified color.
        if (value == 16L) {
            // The color field is already set when this check on 16 runs.
            Checks.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override  // androidx.compose.ui.text.style.TextForegroundStyle
    public float a() {
        return Color2.alpha(this.c());
    }

    @Override  // androidx.compose.ui.text.style.TextForegroundStyle
    public long c() {
        return this.color;
    }

    @Override  // androidx.compose.ui.text.style.TextForegroundStyle
    public ForegroundBrush e() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SolidColorStyle)) {
            return false;
        }
        if(!Color2.isEqual(this.color, ((SolidColorStyle)other).color)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int seed = Color2.SEED;
        // Long.hashCode folds the 64 bits as (int)(v ^ (v >>> 32)), so a color of
        // 0x0000000100000002 hashes to 3.
        return Long.hashCode(this.color);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ColorStyle(value=");
        builder.append(Color2.format(this.color));
        builder.append(')');
        String s = builder.toString();
        return s;
    }
}

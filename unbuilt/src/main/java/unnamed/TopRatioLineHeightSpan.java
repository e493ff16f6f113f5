/*
 * A LineHeightSpan that forces lines to a target height, lineHeight rounded up, by splitting the
 * extra or missing space between top and bottom according to topRatio. The first call with usable
 * metrics computes the adjusted ascent and descent and caches them in the fixed fields. Every
 * later call reuses those values, giving the first and last lines the trimmed values when
 * trimFirstLine or trimLastLine are set. extraTop and extraBottom record how much was added above
 * and below the font's own box.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {
    public int extraBottom;
    public int extraTop;
    public int fixedBottom;
    public int fixedBottomLine;
    public int fixedTop;
    public int fixedTopLine;
    public final int lastLine;
    public final float lineHeight;
    public final boolean roundTop;
    public final boolean trimFirstLine;
    public final boolean trimLastLine;
    public final float topRatio;

    public TopRatioLineHeightSpan(float lineHeight, int lastLine, boolean trimFirstLine, boolean trimLastLine, float topRatio, boolean roundTop) {
        this.lineHeight = lineHeight;
        this.lastLine = lastLine;
        this.trimFirstLine = trimFirstLine;
        this.trimLastLine = trimLastLine;
        this.topRatio = topRatio;
        this.roundTop = roundTop;
        // Integer.MIN_VALUE in fixedTop marks the metrics as not yet computed.
        this.fixedTop = Integer.MIN_VALUE;
        this.fixedTopLine = Integer.MIN_VALUE;
        this.fixedBottom = Integer.MIN_VALUE;
        this.fixedBottomLine = Integer.MIN_VALUE;
        // -1 means the ratio is derived from the font's ascent share. Other values outside [0, 1]
        // are only reported, not rejected.
        if (!(0.0f <= topRatio && topRatio <= 1.0f || topRatio == -1.0f)) {
            Diagnostics.report("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int height = fm.descent - fm.ascent;
        // Empty or inverted font metrics leave fm untouched and compute nothing.
        if (height <= 0) {
            return;
        }
        boolean z = start == 0;
        boolean z2 = end == this.lastLine;
        // A single line that is both first and last, with both trims on, keeps the font's own
        // metrics.
        if (z && z2 && this.trimFirstLine && this.trimLastLine) {
            return;
        }
        if (this.fixedTop == Integer.MIN_VALUE) {
            float f = this.lineHeight;
            int i = (int) Math.ceil(f);
            int i2 = i - height;
            // With roundTop set and a target no taller than the font, the font's ascent and
            // descent are kept, and both extras are 0.
            if (this.roundTop && i2 <= 0) {
                this.fixedTopLine = fm.ascent;
                this.fixedTop = fm.ascent;
                int i3 = fm.descent;
                this.fixedBottomLine = i3;
                this.fixedBottom = i3;
                this.extraTop = 0;
                this.extraBottom = 0;
            } else {
                float topRatio = this.topRatio;
                if (topRatio == -1.0f) {
                    int i4 = fm.descent;
                    // Example: ascent -8 and descent 2 give 8 / 10 = 0.8 of the space on top.
                    topRatio = Math.abs((float) fm.ascent) / (i4 - fm.ascent);
                }
                // Worked example: lineHeight 20.3, ascent -8, descent 2 gives a target of 21, a
                // font height of 10 and an extra of 11. With topRatio 0.5 the bottom gets
                // ceil(5.5) = 6, so fixedBottom = 8, fixedTopLine = 8 - 21 = -13, extraTop = 5 and
                // extraBottom = 6. A negative extra instead uses ceil(extra * topRatio).
                int ceil = i2 <= 0 ? (int) Math.ceil(i2 * topRatio) : (int) Math.ceil((1 - topRatio) * i2);
                int i5 = fm.descent + ceil;
                this.fixedBottom = i5;
                int i6 = i5 - i;
                this.fixedTopLine = i6;
                this.fixedTop = this.trimFirstLine ? fm.ascent : i6;
                this.fixedBottomLine = this.trimLastLine ? fm.descent : i5;
                this.extraTop = fm.ascent - this.fixedTop;
                this.extraBottom = this.fixedBottomLine - fm.descent;
            }
        }
        // The first line (start 0) takes fixedTop and the last line (end equal to lastLine) takes
        // fixedBottomLine. Other lines get the untrimmed fixedTopLine and fixedBottom.
        fm.ascent = z ? this.fixedTop : this.fixedTopLine;
        fm.descent = z2 ? this.fixedBottomLine : this.fixedBottom;
    }
}

/*
 * Describes one box of a colour quantizer: an inclusive index range into the quantizer's colour
 * array, together with the per-channel bounds and total pixel count of the colours in that range.
 * shrink recomputes these values from the quantizer's colors and histogram, and must run again
 * whenever endIndex changes. volume derives the box size from the bounds.
 */
package unnamed;

public final class ColorBox {
    public final int startIndex;
    public final ColorQuantizer quantizer;
    public int endIndex;

    public int minR;
    public int maxR;
    public int minG;
    public int maxG;
    public int minB;
    public int maxB;
    public int pixelCount;

    public ColorBox(ColorQuantizer quantizer, int startIndex, int endIndex) {
        this.quantizer = quantizer;
        this.startIndex = startIndex;
        this.endIndex = endIndex;

        this.shrink();
    }

    /**
     * For an empty range (endIndex < startIndex), the bounds stay at the MAX/MIN sentinels and
     * pixelCount is 0.
     */
    public final void shrink() {
        int minR = Integer.MAX_VALUE;
        int maxR = Integer.MIN_VALUE;
        int minG = Integer.MAX_VALUE;
        int maxG = Integer.MIN_VALUE;
        int minB = Integer.MAX_VALUE;
        int maxB = Integer.MIN_VALUE;
        int pixelCount = 0;

        ColorQuantizer quantizer = this.quantizer;
        int[] colors = (int[]) quantizer.colors;
        int[] colorCounts = (int[]) quantizer.histogram;

        for (int i = this.startIndex; i <= this.endIndex; i++) {
            int color = colors[i];

            // The histogram is indexed by the packed colour value itself, not by the position i.
            pixelCount += colorCounts[color];

            // Colours are packed with 5 bits per channel. For example, 0x7FE0 gives r=31, g=31 and
            // b=0.
            int r = (color >> 10) & 0x1f;
            int g = (color >> 5) & 0x1f;
            int b = color & 0x1f;

            if (r > maxR) maxR = r;
            if (r < minR) minR = r;

            if (g > maxG) maxG = g;
            if (g < minG) minG = g;

            if (b > maxB) maxB = b;
            if (b < minB) minB = b;
        }

        this.minR = minR;
        this.maxR = maxR;
        this.minG = minG;
        this.maxG = maxG;
        this.minB = minB;
        this.maxB = maxB;
        this.pixelCount = pixelCount;
    }

    /**
     * Multiplies the inclusive extents: a box with r 2..4, g 0..0 and b 10..11 has volume 3*1*2 =
     * 6.
     */
    public final int volume() {
        return (this.maxR - this.minR + 1) *
                (this.maxG - this.minG + 1) *
                (this.maxB - this.minB + 1);
    }
}

/*
 * ContentScale that returns a scale of 1.0 on both axes whatever the source and destination sizes
 * are.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

public final class FixedContentScale implements ContentScale {

    @Override
    public final long e(long srcSize, long dstSize) {
        // The two raw float bit patterns are packed into the high and low 32 bits of one long.
        long scale = ((long) Float.floatToRawIntBits(1.0f) << 32) | ((long) Float.floatToRawIntBits(1.0f) & 4294967295L);
        int code = ResultCodeHolder.code;
        return scale;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, since comparing 1.0 with itself always gives 0.
        return this == obj || (obj instanceof FixedContentScale && Float.compare(1.0f, 1.0f) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}

/*
 * Cross-axis alignment backed by a Compose Alignment.Vertical; its equality, hash and text depend
 * only on that alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class VerticalCrossAxisAlignment extends CoroutineUtils {
    public final Alignment.Vertical vertical;

    /**
     * Ignores the second size, the layout direction and the placeable, and asks the alignment for
     * the offset of a zero-size item within size.
     */
    @Override public final int getPosition(int size, int size2, LayoutDirectionType layoutDirection, PlaceableItem placeable) {
        return this.vertical.align(0, size);
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VerticalCrossAxisAlignment && ObjectUtils.areEqual(this.vertical, ((VerticalCrossAxisAlignment) obj).vertical));
    }

    public final int hashCode() {
        return this.vertical.hashCode();
    }

    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.vertical + ')';
    }

    public VerticalCrossAxisAlignment(androidx.compose.ui.d vertical) {
        this.vertical = vertical;
    }
}

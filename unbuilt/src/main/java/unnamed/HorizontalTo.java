/*
 * Path segment that moves horizontally to an absolute x coordinate, with equality based on x.
 */
package unnamed;

public final class HorizontalTo extends PathSegment {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalTo)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(x, ((HorizontalTo) obj).x) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(x);
    }

    @Override
    public final String toString() {
        return ComposeNodeReuser.appendFloatAndChar(new StringBuilder("HorizontalTo(x="), x, ')');
    }
}

/*
 * A chromaticity pair (x, y) with value equality, a readable text form and conversion to XYZ
 * scaled to Y = 1.
 */
package unnamed;

public final class WhitePoint {
    public final float first;
    public final float second;

    public WhitePoint(float f, float f2) {
        this.first = f;
        this.second = f2;
    }

    public final float[] toXyz() {
        float f = this.first;
        float f2 = this.second;
        // X = x / y and Z = (1 - x - y) / y, so (0.25, 0.5) gives [0.5, 1, 0.5]. A y of 0 yields
        // infinite or NaN entries under float division.
        return new float[]{f / f2, 1.0f, ((1.0f - f) - f2) / f2};
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which agrees
        // with Float.hashCode.
        if (Float.compare(this.first, whitePoint.first) != 0) {
            return false;
        }
        return Float.compare(this.second, whitePoint.second) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.second) + (Float.hashCode(this.first) * 31);
    }

    public final String toString() {
        return ComposeNodeReuser.appendAndBuild(new StringBuilder("WhitePoint(x=").append(this.first).append(", y="), this.second, ')');
    }
}

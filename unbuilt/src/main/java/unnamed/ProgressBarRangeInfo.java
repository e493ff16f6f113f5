/*
 * An immutable progress value: a current position and a range, with value equality and a string
 * form that always reports zero steps. The constructor rejects a NaN current, so no instance ever
 * holds one.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    /**
     * Shared instance with current 0 and a range built from 0.
     */
    public static final ProgressBarRangeInfo Zero = new ProgressBarRangeInfo(0.0f, new ProgressRange(0.0f));
    public final float current;
    public final ProgressRange range;

    public ProgressBarRangeInfo(float current, ProgressRange range) {
        this.current = current;
        this.range = range;
        // Errors.fail raises the error here, so construction never finishes with NaN.
        if (Float.isNaN(current)) {
            Errors.fail("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo other = (ProgressBarRangeInfo) object;
            float otherCurrent = other.current;
            // Uses primitive float ==, so 0.0f and -0.0f compare equal here.
            if (this.current == otherCurrent && this.range.equals(other.range)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is ((Float.hashCode(current) * 31) + range.hashCode()) * 31.
        int result = Float.hashCode(this.current) * 31;
        return (this.range.hashCode() + result) * 31;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}

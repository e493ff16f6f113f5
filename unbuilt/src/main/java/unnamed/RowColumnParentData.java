/*
 * Per-child layout data with a weight, a fill flag and a cross-axis alignment, compared and hashed
 * by value.
 */
package unnamed;

public final class RowColumnParentData {

    /**
     * Defaults are weight 0, fill true and no alignment.
     */
    public float weight = 0.0f;
    public boolean fill = true;
    public CoroutineUtils crossAxisAlignment = null;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RowColumnParentData)) {
            return false;
        }
        final RowColumnParentData rowColumnParentData = (RowColumnParentData)o;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0.
        return Float.compare(weight, rowColumnParentData.weight) == 0 &&
               fill == rowColumnParentData.fill &&
               Checks.areEqual(crossAxisAlignment, rowColumnParentData.crossAxisAlignment);
    }

    @Override
    public final int hashCode() {
        // For weight 0, fill true, alignment null: Float.hashCode(0f)=0, (0*31+1231)*31 = 38161,
        // then (38161+0)*31 = 1182991.
        int hashBoolean = HashUtils.hashBoolean(Float.hashCode(weight) * 31, 31, fill);
        final CoroutineUtils crossAxisAlignment = this.crossAxisAlignment;
        return (hashBoolean + ((crossAxisAlignment == null) ? 0 : crossAxisAlignment.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // The text always ends with flowLayoutData=null, since the class has no such field.
        return "RowColumnParentData(weight=" + weight + ", fill=" + fill + ", crossAxisAlignment=" + crossAxisAlignment + ", flowLayoutData=null)";
    }
}

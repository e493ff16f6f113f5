/*
 * Immutable wrapper around one LayoutAlignmentLine; equality, hash and text form all come from
 * that single line.
 */
package unnamed;

public final class AlignmentValue {
    public final LayoutAlignmentLine alignmentLine;

    public AlignmentValue(LayoutAlignmentLine alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An instanceof check is enough here because the class is final, so no subclass can break
        // symmetry.
        if (!(obj instanceof AlignmentValue)) {
            return false;
        }
        return CommonUtils.areEqual(this.alignmentLine, ((AlignmentValue) obj).alignmentLine);
    }

    @Override
    public final int hashCode() {
        return this.alignmentLine.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(alignmentLine=" + this.alignmentLine + ")";
    }
}

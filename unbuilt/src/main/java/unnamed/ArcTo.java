/*
 * Immutable value for one arc path segment, holding two ellipse radii, theta, two flags and two
 * start coordinates, and passing the value 3 to PathSegment. Equality, hashing and the text form
 * cover all seven fields. Two segments with the same numbers are therefore interchangeable as map
 * keys or in comparisons.
 */
package unnamed;

public final class ArcTo extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcTo(float horizontalEllipseRadius,
              float verticalEllipseRadius,
              float theta,
              boolean isMoreThanHalf,
              boolean isPositiveArc,
              float arcStartX,
              float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcTo)) {
            return false;
        }
        ArcTo arcTo = (ArcTo) obj;
        // Floats are compared with Float.compare rather than ==, so NaN equals NaN and 0.0f
        // differs from -0.0f, which matches the Float.hashCode values used in hashCode.
        if (Float.compare(this.horizontalEllipseRadius, arcTo.horizontalEllipseRadius) != 0 || Float.compare(this.verticalEllipseRadius, arcTo.verticalEllipseRadius) != 0 || Float.compare(this.theta, arcTo.theta) != 0 || this.isMoreThanHalf != arcTo.isMoreThanHalf || this.isPositiveArc != arcTo.isPositiveArc || Float.compare(this.arcStartX, arcTo.arcStartX) != 0 || Float.compare(this.arcStartY, arcTo.arcStartY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. The horizontal radius hash times 31 seeds the
        // chain. Vertical radius, theta, the two booleans and arcStartX are then mixed in through
        // the helpers with multiplier 31, and arcStartY's hash is added last, so reordering the
        // steps changes the resulting values.
        return Float.hashCode(this.arcStartY) + ValueHelpers.combineFloatHash(HashUtils.hashBoolean(HashUtils.hashBoolean(ValueHelpers.combineFloatHash(ValueHelpers.combineFloatHash(Float.hashCode(this.horizontalEllipseRadius) * 31, this.verticalEllipseRadius, 31), this.theta, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), this.arcStartX, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ArcTo(horizontalEllipseRadius=");
        sb2.append(this.horizontalEllipseRadius);
        sb2.append(", verticalEllipseRadius=");
        sb2.append(this.verticalEllipseRadius);
        sb2.append(", theta=");
        sb2.append(this.theta);
        sb2.append(", isMoreThanHalf=");
        sb2.append(this.isMoreThanHalf);
        sb2.append(", isPositiveArc=");
        sb2.append(this.isPositiveArc);
        sb2.append(", arcStartX=");
        sb2.append(this.arcStartX);
        sb2.append(", arcStartY=");
        // The last field, its value and the closing parenthesis go to one helper, which returns
        // the finished string.
        return ComposeNodeReuser.appendAndFinish(sb2, this.arcStartY, ')');
    }
}

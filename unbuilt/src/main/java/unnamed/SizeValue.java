/*
 * Holds a width and a height dimension with field-wise equality; Zero holds
 * UndefinedDimension.INSTANCE on both axes.
 */
package unnamed;

public final class SizeValue {
    public static final SizeValue Zero;
    public final ModifierMaterializer width;
    public final ModifierMaterializer height;

    static {
        UndefinedDimension dimension = UndefinedDimension.INSTANCE;
        Zero = new SizeValue(dimension, dimension);
    }

    public SizeValue(ModifierMaterializer modifierMaterializer, ModifierMaterializer modifierMaterializer2) {
        this.width = modifierMaterializer;
        this.height = modifierMaterializer2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SizeValue) {
                SizeValue sizeValue = (SizeValue) obj;
                if (this.width.equals(sizeValue.width) && this.height.equals(sizeValue.height)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the width hash plus the height hash; a width hash of 2 and a height
        // hash of 5 give 67, while the swapped pair gives 157.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}

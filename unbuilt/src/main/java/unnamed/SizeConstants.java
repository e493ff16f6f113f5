/*
 * Fixed sizes assigned once at class load: 48f for the icon size, 26 for the label size and 15 for
 * padding.
 */
package unnamed;

public abstract class SizeConstants {
    public static final float iconSize;
    public static final int labelSize;
    public static final int padding;

    static {
        DimensionEntry defaultEntry = DimensionRegistry.defaultEntry;
        iconSize = 48.0f;
        labelSize = 26;
        padding = 15;
    }
}

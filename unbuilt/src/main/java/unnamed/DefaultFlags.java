/*
 * Holds a zero flag constant; the static block also calls BitFlags.combine with fixed arguments
 * when the class loads.
 */
package unnamed;

public abstract class DefaultFlags {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        BitFlags.combine(0, 0, 5);
    }
}

/*
 * Shared default constants: zero for ints and a long built by ValuePacker.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_INT;
    public static final long DEFAULT_LONG;

    static {
        DEFAULT_INT = 0;
        DEFAULT_LONG = ValuePacker.pack(0, 0, 15);
    }
}

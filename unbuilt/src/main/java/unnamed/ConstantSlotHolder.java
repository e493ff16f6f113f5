/*
 * Defines nine shared public constants, FIRST through NINTH, each a separate instance built with
 * the same value 25 and passed unchanged to the IsoFieldUtil constructor; the public constructor
 * lets callers make more instances with any value.
 */
package unnamed;

public final class ConstantSlotHolder extends IsoFieldUtil {
    public static final ConstantSlotHolder FIRST = new ConstantSlotHolder(25);
    public static final ConstantSlotHolder SECOND = new ConstantSlotHolder(25);
    public static final ConstantSlotHolder THIRD = new ConstantSlotHolder(25);
    public static final ConstantSlotHolder FOURTH = new ConstantSlotHolder(25);
    public static final ConstantSlotHolder FIFTH = new ConstantSlotHolder(25);
    public static final ConstantSlotHolder SIXTH = new ConstantSlotHolder(25);
    public static final ConstantSlotHolder SEVENTH = new ConstantSlotHolder(25);
    public static final ConstantSlotHolder EIGHTH = new ConstantSlotHolder(25);
    public static final ConstantSlotHolder NINTH = new ConstantSlotHolder(25);

    public ConstantSlotHolder(int value) {
        super(value);
    }
}

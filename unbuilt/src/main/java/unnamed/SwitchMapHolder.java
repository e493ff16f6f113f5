/*
 * Lookup table from MappedEnum ordinals to switch labels: ordinal 1 gives 1, ordinal 2 gives 2 and
 * ordinal 0 gives 3.
 */
package unnamed;

public abstract class SwitchMapHolder {
    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        // Sized to the enum's number of values. Any ordinal not set below stays 0, which matches
        // no case.
        int[] is = new int[MappedEnum.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MappedEnum = is;
    }
}

package unnamed;

public abstract class Defaults3 {
    /**
     * One shared instance built with 0, so every caller gets the same object.
     */
    public static final ZeroValue DEFAULT_VALUE = new ZeroValue(0);
}

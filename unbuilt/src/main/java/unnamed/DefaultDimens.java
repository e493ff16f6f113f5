package unnamed;

public abstract class DefaultDimens {
    /**
     * Always 16, set once during class initialization.
     */
    public static final float defaultPadding;

    static {
        // Reading the field makes TokenDefaults initialize first.
        TokenValue token = TokenDefaults.value;
        defaultPadding = 16.0F;
    }
}

/*
 * Holds the attribute key string that screens use when reporting their name.
 */
package unnamed;

/**
 * Keys of a screen's analytics attributes.
 */
public final class ScreenKeys {
    public static final String SCREEN_NAME = "screen_name";
}

/*
 * Starts a mutable StringBuilder from one string so callers can keep appending to it.
 */
package unnamed;

/**
 * String building helpers.
 */
public final class StringFormatter {
    /** A builder holding the text ("null" for null, as StringBuilder.append gives). */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }
}

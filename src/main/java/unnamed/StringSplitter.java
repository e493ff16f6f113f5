/*
 * Splits text at every occurrence of any given delimiter and keeps empty pieces, so "a,,b" split
 * on "," gives "a", "", "b".
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's CharSequence.split(vararg delimiters) called from Java; the last argument is the
 * default-argument mask (6: ignoreCase and limit left at false and 0).
 */
public final class StringSplitter {
    public static List<String> split(CharSequence text, String[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}

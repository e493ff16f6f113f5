/*
 * Returns true when both arguments are null or first.equals(second) holds, and false otherwise.
 */
package unnamed;

import java.util.Objects;

/**
 * Null-safe equality (Kotlin's ==).
 */
public final class EqualityUtils {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}

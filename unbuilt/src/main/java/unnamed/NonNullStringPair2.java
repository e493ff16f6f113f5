/*
 * Throws NullPointerException if either string is null, checking the first argument first, before
 * both reach BaseStringPair.
 */
package unnamed;

import java.util.Objects;

public final class NonNullStringPair2 extends BaseStringPair {

    public NonNullStringPair2(String lemmaDeclension, String lexicalInfo) {
        super(Objects.requireNonNull(lemmaDeclension), Objects.requireNonNull(lexicalInfo));
    }
}

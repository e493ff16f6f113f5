/*
 * A string pair whose constructor rejects null on either side: it dereferences both after passing
 * them to the superclass.
 */
package unnamed;

public final class NonNullStringPair extends BaseStringPair {
    public NonNullStringPair(String left, String right) {
        super(left, right);

        left.getClass();
        right.getClass();
    }
}

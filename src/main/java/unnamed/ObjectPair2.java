/*
 * Holds two values as an android.util.Pair, passing both straight to its constructor.
 */
package unnamed;

import android.util.Pair;

public final class ObjectPair2<A, B> extends Pair<A, B> {
    public ObjectPair2(A a, B b) {
        super(a, b);
    }
}

/*
 * Shared CoroutineExceptions instance that accepts no Storeable; calling produce on it always
 * throws IllegalStateException.
 */
package unnamed;

public final class NullOutcome extends CoroutineExceptions {
    public static final NullOutcome INSTANCE = new NullOutcome();

    @Override
    public final boolean accepts(Storeable storeable) {
        return false;
    }

    @Override
    public final Object produce(Storeable storeable) {
        throw new IllegalStateException("");
    }
}

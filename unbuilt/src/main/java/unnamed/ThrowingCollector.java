/*
 * Flow collector that rethrows its stored throwable on the first emit, whatever value is emitted.
 * Checked exceptions pass through without being declared, thanks to the generic cast in
 * sneakyThrow.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingCollector implements FlowCollector {
    public final Throwable error;

    public ThrowingCollector(Throwable error) {
        this.error = error;
    }

    @Override
    public Object emit(Object ignored, Continuation continuation) {
        throw sneakyThrow(this.error);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check at run time and the original throwable keeps
        // its type. The declared RuntimeException is never returned. A null error would surface as
        // a NullPointerException from the throw.
        throw (T) thrown;
    }
}

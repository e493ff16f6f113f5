/*
 * Pairs a Throwable with a handled marker, kept as 0 or 1 in a volatile int that the shared
 * handledUpdater can change atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledThrowable {
    /**
     * newUpdater looks the field up by name, so renaming _handled$volatile makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledThrowable.class, "_handled$volatile");
    public final Throwable cause;
    private volatile int _handled$volatile;

    public HandledThrowable(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }
}

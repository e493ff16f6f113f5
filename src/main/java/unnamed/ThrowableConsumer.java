/*
 * Receives an item from an RxJava callback and casts it to Throwable, so any other type throws
 * ClassCastException; nothing else is done with it.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer implements Consumer
{
    @Override
    public final void accept(final Object o) {
        final Throwable t = (Throwable)o;
    }
}

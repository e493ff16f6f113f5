/*
 * Pairs a coroutine context with two parallel arrays of the same fixed size, values and thread
 * context elements, plus a mutable index starting at zero.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class ContextSnapshot {
    public int index;
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement[] elements;

    public ContextSnapshot(final int size, final CoroutineContext context) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadContextElement[size];
    }
}

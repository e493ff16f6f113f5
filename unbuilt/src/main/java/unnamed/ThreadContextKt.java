/*
 * Sets up and undoes thread-bound state for the ThreadContextElements in a coroutine context.
 * updateThreadContext returns a token: noThreadElements when the count is zero, an element's H()
 * result, or a ContextSnapshot filled by folding updateState. restoreThreadContext must get that
 * same token back, and it undoes a snapshot in reverse order.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public abstract class ThreadContextKt {

    static {
        byte b = 0;
        noThreadElements = new SymbolMarker("NO_THREAD_ELEMENTS");
        countAll = new ThreadContextOperation(20, b);
        restoreState = new ThreadContextOperation(21, b);
        updateState = new ThreadContextOperation(22, b);

    }

    public final static SymbolMarker noThreadElements;
    public final static ThreadContextOperation countAll;
    public final static ThreadContextOperation restoreState;
    public final static ThreadContextOperation updateState;


    public static final void restoreThreadContext(CoroutineContext context, Object oldState) {
        // The marker means updateThreadContext found no elements, so there is nothing to undo.
        if (oldState == noThreadElements) {
            return;
        }
        if (!(oldState instanceof ContextSnapshot)) {
            // A token that is neither the marker nor a snapshot came from an element's H();
            // folding restoreState finds the element that takes it back through T.
            Object element = context.fold(null, restoreState);
            element.getClass();
            ((ThreadContextElement) element).T(oldState);
            return;
        }
        ContextSnapshot state = (ContextSnapshot) oldState;
        ThreadContextElement[] elements = state.elements;
        // restore in the reverse order of the update
        for (int i = elements.length - 1; i >= 0; i--) {
            ThreadContextElement element = elements[i];
            element.getClass();
            element.T(state.values[i]);
        }
    }

    public static final Object countAll(CoroutineContext context) {
        Object coordinator = context.fold(0, countAll);
        coordinator.getClass();
        return coordinator;
    }

    public static final Object updateThreadContext(CoroutineContext context, Object oldState) {
        if (oldState == null) {
            oldState = ThreadContextKt.countAll(context);
        }
        // A zero count compares by identity, which works because Integer.valueOf and autoboxing
        // return the same cached instance for 0.
        if (oldState == Integer.valueOf(0)) {
            return noThreadElements;
        } else if (!(oldState instanceof Integer)) {
            return ((ThreadContextElement) oldState).H();
        }
        return context.fold(
                new ContextSnapshot(((Number) oldState).intValue(), context),
                updateState
        );
    }

}

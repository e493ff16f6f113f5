/*
 * Scoped coroutine that resumes its continuation directly and manages thread context around that
 * resume. A (context, value) pair saved in a per-thread slot lets afterResume restore the context
 * that was in place before this coroutine changed it. canReuse tells an outer completion whether
 * that slot was cleared, and afterResume uses that answer to decide whether to restore its own
 * context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class UndispatchedCoroutine extends ScopedCoroutine {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal();

    public UndispatchedCoroutine(Continuation uCont, CoroutineContext context) {
        // Passes context.p(UndispatchedMarker.INSTANCE) to the base when context.o finds no such
        // marker, otherwise the context as given.
        super(uCont, context.o(UndispatchedMarker.INSTANCE) == null ? context.p(UndispatchedMarker.INSTANCE) : context);
        if (!(uCont.getContext().o(kotlin.coroutines.d.b) instanceof CoroutineDispatcher2)) {
            // Applying the context and at once restoring it yields the value to restore later,
            // which is saved for afterResume.
            Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
            ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            saveThreadLocal(context, updateThreadContext);
        }
    }

    public final boolean canReuse() {
        // Returns false only when a pair was saved and is now absent on this thread; either way
        // the slot is cleared.
        boolean cleared = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !cleared;
    }

    public final void saveThreadLocal(CoroutineContext context, Object value) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new SpeechItem(context, value));
    }

    @Override
    public final void afterResume(Object result) {
        UndispatchedCoroutine undispatchedCompletion;
        if (this.threadLocalIsSet) {
            SpeechItem speechItem = (SpeechItem) this.threadLocal.get();
            if (speechItem != null) {
                // Puts back the context that saveThreadLocal recorded before this resume.
                ThreadContextKt.restoreThreadContext((CoroutineContext) speechItem.first, speechItem.second);
            }
            this.threadLocal.remove();
        }
        Object unwrapValue = IsoFormatUtil.unwrapValue(result);
        Continuation continuation = this.continuation;
        CoroutineContext context = continuation.getContext();
        Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
        if (updateThreadContext != ThreadContextKt.noThreadElements) {
            undispatchedCompletion = CoroutineContextUtil.updateUndispatchedCompletion(continuation, context, updateThreadContext);
        } else {
            undispatchedCompletion = null;
        }
        try {
            this.continuation.resumeWith(unwrapValue);
        } catch (Throwable th) {
            // On failure the context is restored unless an undispatched completion reports false
            // from canReuse, and then the exception is rethrown.
            if (undispatchedCompletion == null || undispatchedCompletion.canReuse()) {
                ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            }
            throw th;
        }
        // A normal resume follows the same rule: restore unless the undispatched completion
        // reports false.
        if (undispatchedCompletion != null && !undispatchedCompletion.canReuse()) {
            return;
        }
        ThreadContextKt.restoreThreadContext(context, updateThreadContext);
    }
}

/*
 * Two shared Continuation instances that do no work. COMPLETED (case 0) throws
 * IllegalStateException from getContext and resumeWith and describes itself as complete in
 * toString. EMPTY (any other case) reports an empty context and silently drops every resume
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    /**
     * Any read of this instance's context, and any resume of it, fails with IllegalStateException.
     */
    public static final EmptyContinuation COMPLETED = new EmptyContinuation(0);
    /**
     * Safe to resume any number of times; results are discarded.
     */
    public static final EmptyContinuation EMPTY = new EmptyContinuation(1);
    public final int caseIndex;

    public EmptyContinuation(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    private final void ignoreResult(Object result) {}

    @Override
    public final CoroutineContext getContext() {
        switch (this.caseIndex) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object result) {
        switch (this.caseIndex) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.caseIndex) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}

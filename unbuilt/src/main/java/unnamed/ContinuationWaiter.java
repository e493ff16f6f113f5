/*
 * Passes every continuation call on to delegate and, when resuming, clears OwnerMutex.OWNER on the
 * continuation field. The two resume paths clear it in a different order: c clears the owner only
 * after delegate.c returns a non-null token, while e clears it before resuming. Both build their
 * own callback from the same mutex and ignore the Function3 they are given.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Waiter;

/**
 * Wraps a {@link CancellableContinuation} as a {@link Waiter}; resuming it clears the owner of
 * the lock it waits for.
 */
public final class ContinuationWaiter implements CancellableContinuation, Waiter {

    public final OwnerMutex continuation;
    public final CancellableContinuation2 delegate;

    public ContinuationWaiter(OwnerMutex continuation, CancellableContinuation2 delegate) {
        this.continuation = continuation;
        this.delegate = delegate;
    }

    @Override
    public final void a(QueueSegment coroutineScope, int i) {
        this.delegate.a(coroutineScope, i);
    }

    @Override
    public final ResumeToken c(Object obj, Function3 function3) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = OwnerMutex.OWNER;
        ContinuationWaiter continuationWaiter = ContinuationWaiter.this;
        CancellationCallback onCancel = new CancellationCallback(continuationWaiter.continuation, continuationWaiter);
        CancellableContinuation2 cancellableContinuation2 =
                ContinuationWaiter.this.delegate;
        // obj must be Unit, or the cast throws; a null token leaves the owner set.
        ResumeToken c = cancellableContinuation2.c((Unit) obj, onCancel);
        if (c != null) {
            atomicReferenceFieldUpdater.set(ContinuationWaiter.this.continuation, null);
        }
        return c;
    }

    @Override
    public final void e(Object obj, Function3 function3) {
        CancellableContinuation2 cancellableContinuation2 =
                ContinuationWaiter.this.delegate;
        // The delegate's own resumeMode is read here and passed back unchanged to resumeWithMode.
        int i = cancellableContinuation2.resumeMode;

        // The owner is cleared unconditionally, before resumeWithMode runs.
        OwnerMutex.OWNER.set(ContinuationWaiter.this.continuation, null);
        ItemTapHandler handler = new ItemTapHandler(
                29, ContinuationWaiter.this.continuation, this);
        CancellationCallback resumeCallback = new CancellationCallback(1, handler);
        Unit result = Unit.INSTANCE;
        cancellableContinuation2.resumeWithMode(result, i, resumeCallback);
    }

    @Override
    public final CoroutineContext getContext() {
        // Returns the delegate's context field directly.
        return this.delegate.context;
    }

    @Override
    public final boolean h(Throwable th) {
        return this.delegate.h(th);
    }

    @Override
    public final void s(Object obj) {
        this.delegate.s(obj);
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}

/*
 * Resumes a continuation at most once by using compare-and-set on an integer decision field. A
 * resume in state 0 only moves the field to 2. In state 1 the continuation is intercepted and
 * resumed with the wrapped result. Any other state fails with "Already resumed".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CancellableResume
        extends ResumeBase {

    /**
     * Updates the volatile int field without needing a separate atomic object for each instance.
     * The field name string must match the declared field exactly.
     */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER;

    private volatile int _decision$volatile;

    static {
        DECISION_UPDATER =
                AtomicIntegerFieldUpdater.newUpdater(
                        CancellableResume.class,
                        "_decision$volatile");
    }

    public CancellableResume(
            final Continuation continuation, final CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final void resume(final Object o) {
        this.tryResume(o);
    }

    // Decision states: 0 = undecided, 1 = suspended, 2 = resumed.
    @Override
    public final void tryResume(final Object obj) {
        // The loop repeats only when the 0-to-2 compare-and-set loses a race, for example with a
        // concurrent move to 1. It then re-reads the new state.
        do {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = DECISION_UPDATER;
            int value = atomicIntegerFieldUpdater.get(this);
            if (value == 0) {
                boolean update =
                        atomicIntegerFieldUpdater.compareAndSet(
                                this, 0, 2);
                if (update) {
                    break;
                }
            } else {
                if (value == 1) {
                    Continuation c = AppConfig.intercepted(this.continuation);
                    DateChronology.resumeCancellable(IsoFormatUtil.toResult(obj), c);
                    return;
                } else {
                    // State 2 here means resume was already called once before.
                    BindingPreconditions.fail("Already resumed");
                    return;
                }
            }
        } while (true);
    }
}

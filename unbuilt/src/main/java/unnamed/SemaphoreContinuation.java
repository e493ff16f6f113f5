/*
 * Suspend frame for SemaphoreOwner.execute. It keeps the semaphore, a saved value and the label
 * across suspensions, and on resume it stores the result and calls execute again with itself.
 */
package unnamed;

import kotlinx.coroutines.sync.Semaphore;

public final class SemaphoreContinuation extends SuspendFrame {

    public Object savedValue;
    public Semaphore semaphore;
    public int label;
    public final SemaphoreOwner owner;
    public Object result;

    public SemaphoreContinuation(final SemaphoreOwner owner, final SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the frame as resumed before re-entering the suspending call.
        this.label |= 0x80000000;
        return this.owner.execute(this);
    }
}

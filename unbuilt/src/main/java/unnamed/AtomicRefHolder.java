/*
 * Pairs an AtomicReference that starts as null with a lock from PaymentCancelReason.createLock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRefHolder {

    public final AtomicReference ref;
    public final MutexLock lock;

    public AtomicRefHolder() {
        AtomicReference ref = new AtomicReference<>(null);
        this.ref = ref;
        this.lock = PaymentCancelReason.createLock();
    }

}

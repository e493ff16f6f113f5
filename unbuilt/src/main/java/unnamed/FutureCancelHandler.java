/*
 * Cancel handler that reacts to cancellation in one of three ways chosen by kind. Kind 0 cancels a
 * ScheduledFuture without interrupting a running task, kind 1 forwards the cause to a user
 * function, and any other kind disposes a DisposableHandle. The target must have the type that
 * matches kind, or invoke and toString throw ClassCastException.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DisposableHandle;

public final class FutureCancelHandler implements CancelHandler {
    public final int kind;
    public final Object target;

    public FutureCancelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Throwable throwable) {
        switch (this.kind) {
            case 0: ((ScheduledFuture) this.target).cancel(false); break;
            case 1: ((Function1) this.target).invoke(throwable); break;
            default: ((DisposableHandle) this.target).dispose(); break;
        }
    }

    @Override
    public final String toString() {
        Object target = this.target;
        switch (this.kind) {
            case 0: return "CancelFutureOnCancel[" + (ScheduledFuture) target + "]";
            // The user-supplied case prints the function's class name and this handler's hex
            // identity rather than the function itself.
            case 1: return "CancelHandler.UserSupplied[" + ((Function1) target).getClass().getSimpleName() + "@" + DebugStrings.hexAddress(this) + "]";
            default: return "DisposeOnCancel[" + (DisposableHandle) target + "]";
        }
    }
}

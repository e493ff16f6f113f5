/*
 * Cancels a pending TimeoutTask by removing it from the dispatcher's main handler.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class RemoveCallbackHandle implements DisposableHandle
{
    public final MainHandlerDispatcher host;
    public final TimeoutTask runnable;

    public RemoveCallbackHandle(final MainHandlerDispatcher host, final TimeoutTask runnable) {
        this.host = host;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        // removeCallbacks does nothing if the task has already run or been removed, so dispose can
        // be called again.
        host.handler.removeCallbacks(runnable);
    }
}

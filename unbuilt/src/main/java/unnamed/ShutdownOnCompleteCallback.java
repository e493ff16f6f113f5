/*
 * Callback wrapper that forwards each failure or success to a delegate and then shuts down the
 * executor. Because shutdown sits in a finally block, it runs even when the delegate throws. After
 * shutdown, tasks already submitted still finish, but new ones are rejected.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnCompleteCallback extends PaymentCancelReason {
    public final PaymentCancelReason delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteCallback(PaymentCancelReason callback, ThreadPoolExecutor executor) {
        this.delegate = callback;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable t) {
        ThreadPoolExecutor executorService = this.executor;
        try {
            this.delegate.onFailure(t);
        } finally {
            executorService.shutdown();
        }
    }

    @Override
    public final void onSuccess(ResourceHub result) {
        ThreadPoolExecutor executorService = this.executor;
        try {
            this.delegate.onSuccess(result);
        } finally {
            executorService.shutdown();
        }
    }
}

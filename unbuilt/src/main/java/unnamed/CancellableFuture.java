/*
 * A CompletableFuture tied to a CancellableJob, so that cancelling the future can also cancel the
 * job.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
    public final CancellableJob job;

    public CancellableFuture(CancellableJob cancellableJob) {
        this.job = cancellableJob;
    }

    @Override // java.util.concurrent.CompletableFuture, java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The job is cancelled only when interruption is allowed; with false the future is marked
        // cancelled but the job keeps running.
        if (mayInterruptIfRunning) {
            this.job.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}

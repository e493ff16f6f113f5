/*
 * Runs a bolts continuation on a chosen executor. The then method hands the finished task, the
 * continuation, the completion source and the callback runner to a ContinuationRunnable and
 * submits it. If submission throws, the completion source receives an ExecutorException wrapping
 * the cause instead.
 */
package unnamed;

import bolts.Continuation;
import bolts.ExecutorException;

import java.util.concurrent.Executor;

public final class ExecutorContinuation implements Continuation {
    public final LiveDataObserverTwo completionSource;
    public final Continuation continuation;
    public final Executor executor;
    public final TaggedWorker callbackRunner;

    public ExecutorContinuation(LiveDataObserverTwo completionSource,
                                Continuation continuation,
                                Executor executor,
                                TaggedWorker callbackRunner) {
        this.completionSource = completionSource;
        this.continuation = continuation;
        this.executor = executor;
        this.callbackRunner = callbackRunner;
    }

    @Override
    public final Object then(PendingTask task) {
        LiveDataObserverTwo completionSource2        = this.completionSource;
        Continuation              continuation2     = this.continuation;
        Executor                  executor2         = this.executor;
        TaggedWorker callbackRunner2    = this.callbackRunner;
        try {
            executor2.execute(new ContinuationRunnable(callbackRunner2, completionSource2, continuation2, task, 1));
        } catch (Exception e) {
            // A rejected execution is reported as the task's error.
            completionSource2.setError(new ExecutorException(e));
        }
        // Returns null whether or not submission succeeded; the only result this method records
        // itself is the setError call on a failed submission.
        return null;
    }
}

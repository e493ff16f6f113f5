/*
 * Adapts a plain Executor into a coroutine dispatcher that also serves delays. d0 hands each block
 * to the executor. A and M schedule timed work on it only when it is a ScheduledExecutorService,
 * and otherwise delegate to DefaultRunnable.delay. Every rejection is turned into a
 * CancellationException reported through CoroutineExceptions.handleCoroutineException, after which
 * the work goes to a fallback so it still runs. Two instances are equal exactly when they wrap the
 * same executor object.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

public final class ExecutorDelay extends CoroutineDispatcherBase implements Delay {
    public final Executor executor;

    public ExecutorDelay(Executor executor) {
        this.executor = executor;
        Executor $this$removeFutureOnCancel = this.executor;
        // Remove-on-cancel makes a cancelled delayed task leave the pool's queue at once, instead
        // of staying there until its delay expires.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = $this$removeFutureOnCancel instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) $this$removeFutureOnCancel : null;
        if (scheduledThreadPoolExecutor != null) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor2 = scheduledThreadPoolExecutor;
            scheduledThreadPoolExecutor2.setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public final Executor h0() {
        return this.executor;
    }

    @Override
    public final DisposableHandle A(long time, TimeoutTask block, CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture future = null;
        if (scheduledExecutorService != null) {
            try {
                // Time is read as milliseconds. If scheduling is rejected, future stays null, so
                // after the report the fallback delay below schedules the block instead.
                future = scheduledExecutorService.schedule(block, time, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                CoroutineExceptions.handleCoroutineException(context, cancellationException);
            }
        }
        return future != null ? new FutureDisposableHandle(future) : DefaultRunnable.delay.A(time, block, context);
    }

    @Override
    public final void M(long time, CancellableContinuation2 continuation) {
        Executor $this$scheduleResumeAfterDelay$iv = this.executor;
        ScheduledExecutorService scheduledExecutorService = $this$scheduleResumeAfterDelay$iv instanceof ScheduledExecutorService ? (ScheduledExecutorService) $this$scheduleResumeAfterDelay$iv : null;
        ScheduledFuture future = null;
        if (scheduledExecutorService != null) {
            ScheduledResumeTask task = new ScheduledResumeTask(15, this, continuation, false);
            CoroutineContext continuationContext = continuation.context;
            try {
                future = scheduledExecutorService.schedule(task, time, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                CoroutineExceptions.handleCoroutineException(continuationContext, cancellationException);
            }
        }
        // Only a successfully scheduled future is tied to the continuation's cancellation; with no
        // future, the whole wait is delegated to DefaultRunnable.delay.
        if (future != null) {
            continuation.invokeOnCancellation(new FutureCancelHandler(0, future));
        } else {
            DefaultRunnable.delay.M(time, continuation);
        }
    }

    @Override
    public final void close() {
        Executor $this$close$iv = this.executor;
        ExecutorService executorService = $this$close$iv instanceof ExecutorService ? (ExecutorService) $this$close$iv : null;
        // Only an ExecutorService can be shut down; for any other Executor close does nothing.
        // shutdown lets already submitted tasks finish but accepts no new ones.
        if (executorService != null) {
            ExecutorService executorService2 = executorService;
            executorService2.shutdown();
        }
    }

    @Override
    public final void d0(CoroutineContext context, Runnable block) {
        try {
            Executor executor = this.executor;
            executor.execute(block);
        } catch (RejectedExecutionException e) {
            // The rejected block is not lost: after the report, it is dispatched on
            // FallbackDispatcher.instance with the same context.
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            CoroutineExceptions.handleCoroutineException(context, cancellationException);
            // Read for its side effect of loading the provider class.
            SharedDispatcher shared = DispatcherProvider.shared;
            FallbackDispatcher.instance.d0(context, block);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares the executor by reference, so wrappers of equal but distinct executors
        // differ; hashCode uses identityHashCode to stay consistent with this.
        return (other instanceof ExecutorDelay) && ((ExecutorDelay) other).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        // The text form is the executor's own toString, with nothing added.
        return this.executor.toString();
    }
}

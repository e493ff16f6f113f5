/*
 * A one-shot asynchronous result holder: a task completes once through these methods, with a
 * result, an error or cancellation, and every state change happens under lock. Continuations
 * registered before completion wait in continuations and run inline, in registration order, when
 * the first trySetResult or trySetCancelled wins. After completion, continueWith and
 * continueWithExecutor hand the continuation straight to an executor instead. Each of them returns
 * the task of a fresh completion source, so calls chain, and shared tasks for null, true and false
 * are built once at class load.
 */
package unnamed;

import bolts.Continuation;
import bolts.ExecutorException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class BoltsTask {
    /**
     * Runs continuations for continueWith; both executors are taken from the shared TaskExecutors
     * instance when the class loads.
     */
    public static final HandlerExecutor IMMEDIATE_EXECUTOR;
    public static final ExecutorService BACKGROUND_EXECUTOR;

    /**
     * Shared completed tasks that forResult returns for null, true and false, so those results
     * allocate no new task.
     */
    public static final BoltsTask COMPLETED_TASK;
    public static final BoltsTask TRUE_TASK;
    public static final BoltsTask FALSE_TASK;

    /**
     * Guards every field below and is also the monitor that completion notifies.
     */
    public final Object lock = new Object();
    public boolean completed;
    public boolean cancelled;
    public Object result;
    public Exception error;

    /**
     * Continuations waiting for completion; set to null once they have run, so registration must
     * check completed first.
     */
    public ArrayList continuations;

    /**
     * Runs callable on exec and returns the task it will complete; if exec rejects the job, that
     * task fails with the rejection wrapped in ExecutorException.
     */
    public static BoltsTask callAsync(Executor exec, Callable callable) {
        LiveDataObserverTwo tcs = new LiveDataObserverTwo(23);
        try {
            exec.execute(new ScheduledResumeTask(18, tcs, callable, false));
        } catch (Exception e) {
            tcs.setError(new ExecutorException(e));
        }
        return (BoltsTask) tcs.task;
    }

    public BoltsTask() {
        this.continuations = new ArrayList();
    }

    public BoltsTask(Boolean value) {
        this.continuations = new ArrayList();
        trySetResult(value);
    }

    public BoltsTask(int ignored) {
        this.continuations = new ArrayList();
        trySetCancelled();
    }

    static {
        TaskExecutors executors = TaskExecutors.INSTANCE;
        BACKGROUND_EXECUTOR = executors.background;
        IMMEDIATE_EXECUTOR = executors.immediate;
        TaskExecutorSource uiThreadExecutor = ExecutorConfig.INSTANCE.uiThreadExecutor;
        COMPLETED_TASK = new BoltsTask((Boolean) null);
        TRUE_TASK = new BoltsTask(Boolean.TRUE);
        FALSE_TASK = new BoltsTask(Boolean.FALSE);
        new BoltsTask(0);
    }

    public final BoltsTask continueWith(Continuation continuation) {
        HandlerExecutor exec = IMMEDIATE_EXECUTOR;
        LiveDataObserverTwo tcs = new LiveDataObserverTwo(23);
        boolean completed2;
        // Reading completed and queuing happen under one lock, so completion cannot slip in
        // between and leave the continuation neither queued nor run.
        synchronized (this.lock) {
            synchronized (this.lock) {
                completed2 = this.completed;
            }
            if (!completed2) {
                this.continuations.add(new ImmediateContinuation(tcs, continuation, exec));
            }
        }
        // Already complete: dispatch now, after the lock is released, so the continuation does not
        // run while holding this task's lock.
        if (completed2) {
            try {
                exec.execute(new ContinuationRunnable(tcs, continuation, this));
            } catch (Exception e) {
                tcs.setError(new ExecutorException(e));
            }
        }
        return (BoltsTask) tcs.task;
    }

    /**
     * Same protocol as continueWith, but on the caller's executor, with job passed to the
     * continuation wrapper.
     */
    public final BoltsTask continueWithExecutor(Continuation continuation, Executor exec, TaggedWorker job) {
        LiveDataObserverTwo tcs = new LiveDataObserverTwo(23);
        boolean completed2;
        synchronized (this.lock) {
            synchronized (this.lock) {
                completed2 = this.completed;
            }
            if (!completed2) {
                this.continuations.add(new ExecutorContinuation(tcs, continuation, exec, job));
            }
        }
        if (completed2) {
            try {
                exec.execute(new ExecutorRunnable(job, tcs, continuation, this, 1));
            } catch (Exception e) {
                tcs.setError(new ExecutorException(e));
            }
        }
        return (BoltsTask) tcs.task;
    }

    public final Exception getError() {
        Exception exc;
        synchronized (this.lock) {
            exc = this.error;
        }
        return exc;
    }

    public final Object getResult() {
        Object obj;
        synchronized (this.lock) {
            obj = this.result;
        }
        return obj;
    }

    public final boolean isCancelled() {
        boolean z;
        synchronized (this.lock) {
            z = this.cancelled;
        }
        return z;
    }

    public final boolean isFaulted() {
        boolean z;
        synchronized (this.lock) {
            z = getError() != null;
        }
        return z;
    }

    /**
     * Runs with lock held on each completing path and calls every queued continuation in order
     * with this task; a checked exception becomes a RuntimeException that stops the rest and
     * propagates to the completer.
     */
    public final void runContinuations() {
        synchronized (this.lock) {
            Iterator it = this.continuations.iterator();
            while (it.hasNext()) {
                Continuation continuation = (Continuation) it.next();
                try {
                    continuation.then(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            this.continuations = null;
        }
    }

    /**
     * Returns false and changes nothing if the task already completed; otherwise marks it
     * cancelled, wakes waiters on lock and runs the continuations.
     */
    public final boolean trySetCancelled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.cancelled = true;
            this.lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    /**
     * Same contract as trySetCancelled, but stores obj, which may be null.
     */
    public final boolean trySetResult(Object obj) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = obj;
            this.lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    /**
     * Builds a new task that is already failed with exc and runs its continuation list.
     */
    public static BoltsTask forError(Exception exc) {
        BoltsTask tcs = new BoltsTask();
        synchronized (tcs.lock) {
            if (tcs.completed) {
                BindingPreconditions.throwIllegalState("Cannot set the error on a completed task.");
                return null;
            }
            tcs.completed = true;
            tcs.error = exc;
            tcs.lock.notifyAll();
            tcs.runContinuations();
            return tcs;
        }
    }

    /**
     * Example: forResult(null) gives COMPLETED_TASK and forResult(true) gives TRUE_TASK, the same
     * instance on each call; any other value gets a new completed task.
     */
    public static BoltsTask forResult(Object obj) {
        if (obj == null) {
            return COMPLETED_TASK;
        }
        if (obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue() ? TRUE_TASK : FALSE_TASK;
        }
        BoltsTask tcs = new BoltsTask();
        if (tcs.trySetResult(obj)) {
            return tcs;
        }
        BindingPreconditions.throwIllegalState("Cannot set the result of a completed task.");
        return null;
    }
}

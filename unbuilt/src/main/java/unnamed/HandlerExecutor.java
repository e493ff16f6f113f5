/*
 * Executor whose behaviour is chosen by mode. Modes 0 to 2 post each task to a Handler, and modes
 * 1 and 2 throw RejectedExecutionException when the post is refused. Any other mode runs the task
 * on the calling thread and counts the per-thread nesting depth in a ThreadLocal. target holds
 * either the Handler or the ThreadLocal, so its type has to match the mode.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {

    public final int mode;
    public Object target;

    public HandlerExecutor(int mode) {
        this.mode = mode;
        // Mode 3 keeps a per-thread nesting depth; every other mode posts to the main looper.
        switch (mode) {
            case 3:
                target = new ThreadLocal();
                return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        target = handler;
        return;
    }
    /**
     * Stores the given handler for every mode; mode 2 first calls getClass, so a null handler
     * fails here with NullPointerException.
     */
    public HandlerExecutor(Handler handler, int mode) {
        this.mode = mode;
        switch (mode) {
            case 2:
                handler.getClass();
            default:
                target = handler;
                return;
        }
    }

    /**
     * Removes the entry instead of storing 0, so a thread with no task in progress keeps no value.
     */
    public void decrementDepth() {
        ThreadLocal threadLocal = (ThreadLocal) target;
        Integer num = (Integer) threadLocal.get();
        int count = (num != null ? num : Integer.valueOf(0)).intValue() - 1;
        if (count == 0) {
            threadLocal.remove();
            return;
        }
        threadLocal.set(count);
    }

    @Override
    public final void execute(Runnable task) {
        ThreadLocal threadLocal;
        switch (mode) {
            case 0:
                ((Handler) target).post(task);
                return;
            case 1:
                Handler handler = (Handler) target;
                task.getClass();
                // post returns false when the handler's looper is exiting, and that is reported as
                // a rejection.
                if (!handler.post(task)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            case 2:
                Handler handler0 = (Handler) target;
                task.getClass();
                if (!handler0.post(task)) {
                    throw new RejectedExecutionException(handler0 + " is shutting down");
                }
                return;
            default:
                threadLocal = (ThreadLocal) target;
                Integer num = (Integer) threadLocal.get();
                // The depth rises before the task runs and falls in finally, so it stays balanced
                // when a task throws; a sixteenth nested call goes to the shared executor.
                int count = (num != null ? num : Integer.valueOf(0)).intValue() + 1;
                threadLocal.set(count);
                try {
                    // run inline up to a fixed nesting depth, then hand off to avoid deep recursion
                    if (count <= 15) {
                        task.run();
                    } else {
                        TaskExecutors.shared.executor.execute(task);
                    }
                } finally {
                    decrementDepth();
                }
                return;
        }
    }
}

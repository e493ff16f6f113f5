/*
 * Runnable that waits up to one second for an item on its queue, then checks the queue once more
 * while holding its own lock; it also serves as a Handler callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class MessageQueueRunner implements Runnable, Handler.Callback {

    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();

    @Override
    public final boolean handleMessage(Message message) {
        // Returning false leaves every message to the Handler's own handling.
        return false;
    }

    @Override
    public final void run() {
        try {
            // any queued item is rejected
            Object build = queue.poll(1L, TimeUnit.SECONDS);
            if (build != null) {
                throw new ClassCastException();
            }
            synchronized (this) {
                // This second poll does not wait and runs while holding this object's monitor.
                Object poll = queue.poll();
                if (poll != null) {
                    throw new ClassCastException();
                }
            }
        } catch (InterruptedException e) {
            // An interrupt during the wait ends the run without rethrowing.
            Thread.currentThread().getName();
        } catch (Throwable th) {
            throw th;
        }
    }
}

/*
 * Handler that drains a PostQueue on its looper and hands each queued post to the event bus holder
 * for delivery. One message delivers posts until the queue is empty or a time slice runs out. It
 * then sends itself a new message so that other looper work can run in between. The active flag
 * records whether a drain is still scheduled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

public final class QueuedEventPoster extends Handler {
    public final EventBusHolder eventBus;
    public final int maxMillis;
    public final PostQueue queue;
    public boolean active;

    public QueuedEventPoster(EventBusHolder eventBusHolder, Looper looper) {
        super(looper);
        this.eventBus = eventBusHolder;
        // Time slice of 10 ms per message; the elapsed time is checked only after each delivery.
        int limitMillis = 10;
        this.maxMillis = limitMillis;
        this.queue = new PostQueue(19, false);
    }

    @Override
    public void handleMessage(Message message) {
        rescheduled:
        {
            drained:
            {
                try {
                    long started = SystemClock.uptimeMillis();
                    do {
                        // The queue is polled again under the lock when it looks empty, and active
                        // is cleared under that lock, so a post that is enqueued concurrently is not
                        // stranded.
                        QueuedPost post = this.queue.poll();
                        if(post == null) {
                            synchronized(this) {
                                post = this.queue.poll();
                                if(post == null) {
                                    this.active = false;
                                    break drained;
                                }
                            }
                        }

                        this.eventBus.deliver(post);
                    }
                    while(SystemClock.uptimeMillis() - started < ((long)this.maxMillis));

                    // Rescheduling instead of looping on lets other messages on the same looper
                    // run between slices.
                    if(!this.sendMessage(this.obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    break rescheduled;
                }
                catch(Throwable e) {
                    // On any failure, including a failed reschedule, active is cleared before
                    // rethrowing.
                    this.active = false;
                    throw e;
                }
            }

            // Reached only once the queue was found empty, with active already cleared under the
            // lock.
            return;
        }

        // Reached only after the follow-up message was sent, so a drain is still pending.
        this.active = true;
    }
}

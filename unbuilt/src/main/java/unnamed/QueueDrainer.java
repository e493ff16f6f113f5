/*
 * A Runnable that takes events from its queue one at a time and hands each one to sink.deliver. It
 * ends once the queue stays empty, and running is false again whenever run returns.
 */
package unnamed;

public final class QueueDrainer implements Runnable {
   public final ResourceHolder queue = new ResourceHolder(19, false);
   public volatile boolean running;
   public final EventBusHolder sink;

   public QueueDrainer(EventBusHolder sink) {
      this.sink = sink;
   }

   @Override
   public void run() {
      try {
         while (true) {
            ResourceHolder pending = this.queue;
            QueuedEvent event;
            synchronized (pending) {
               if ((QueuedEvent) pending.primary == null) {
                  // An empty queue gets one wait of up to 1000 ms before the next poll.
                  pending.wait(1000L);
               }
               event = pending.poll();
            }

            if (event == null) {
               synchronized (this) {
                  event = this.queue.poll();
                  if (event == null) {
                     this.running = false;
                     return;
                  }
               }
            }

            // Delivery happens outside both locks, so a slow sink does not stop other threads from
            // using the queue meanwhile.
            this.sink.deliver(event);
         }
      } catch (InterruptedException e) {
         Thread.currentThread().getName();
         return;
      } finally {
         this.running = false;
      }
   }
}

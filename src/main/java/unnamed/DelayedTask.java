/*
 * Abstract Runnable whose constructor sets a public millisecond delay and a repeat flag.
 */
package unnamed;

public abstract class DelayedTask implements Runnable {
   public boolean repeating;
   public long delayMillis;

   public DelayedTask(long delayMillis, boolean repeating) {
      this.delayMillis = delayMillis;
      this.repeating = repeating;
   }
}

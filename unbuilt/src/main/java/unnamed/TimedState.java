/*
 * Subclass of TimedStateBase that carries one mutable long, value.
 */
package unnamed;

public final class TimedState extends TimedStateBase {
   public long value;
}

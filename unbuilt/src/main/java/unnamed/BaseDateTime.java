/*
 * Stores an instant as epoch milliseconds plus a CalendarSystem, both volatile, and serves them
 * through getMillis and getChronology.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseDateTime extends InstantBase implements Serializable {
   public volatile long millis;
   public volatile CalendarSystem chronology;

   public BaseDateTime(long millis, ChronologyDefaults chronology) {
      super(0);
      AtomicReference ref = CacheRegistry.sharedRef;
      // A null chronology falls back to ChronologyDefaults.getInstanceDefault(), so the zone
      // constructor also ends with a non-null chronology.
      if (chronology == null) {
         chronology = ChronologyDefaults.getInstanceDefault();
      }

      this.chronology = chronology;
      this.millis = millis;
      this.adjustChronology();
   }

   /**
    * Only the two extremes, Long.MIN_VALUE and Long.MAX_VALUE, replace the chronology with its
    * adjusted() result; any other millis keeps it as given.
    */
   public final void adjustChronology() {
      long current = this.millis;
      if (current != Long.MIN_VALUE && current != Long.MAX_VALUE) {
         return;
      } else {
         CalendarSystem adjusted = this.chronology.adjusted();
         this.chronology = adjusted;
      }
   }

   @Override
   public final CalendarSystem getChronology() {
      return this.chronology;
   }

   @Override
   public final long getMillis() {
      return this.millis;
   }

   public BaseDateTime() {
      this(System.currentTimeMillis(), ChronologyDefaults.getInstanceDefault());
      AtomicReference ref = CacheRegistry.sharedRef;
   }

   public BaseDateTime(long millis, TimeZoneRules zone) {
      this(millis, ChronologyDefaults.getInstance(zone));
   }

   /**
    * Sets neither field, so millis stays 0 and chronology stays null until something assigns them.
    */
   public BaseDateTime(int i) {
      super(0);
   }
}

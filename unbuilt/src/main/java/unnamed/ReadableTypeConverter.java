/*
 * Joda-Time converter covering durations, intervals, partials and periods; the four shared
 * instances differ only in typeIndex, which getReadableType turns into the matching Readable
 * interface class.
 */
package unnamed;

import org.joda.time.ReadableDuration;
import org.joda.time.ReadableInterval;
import org.joda.time.ReadablePartial;
import org.joda.time.ReadablePeriod;
import org.joda.time.convert.DurationConverter;
import org.joda.time.convert.IntervalConverter;
import org.joda.time.convert.PartialConverter;
import org.joda.time.convert.PeriodConverter;

public final class ReadableTypeConverter extends ModifierMaterializer implements DurationConverter, PeriodConverter, IntervalConverter, PartialConverter {
   public static final ReadableTypeConverter DURATION = new ReadableTypeConverter(0);
   public static final ReadableTypeConverter INTERVAL = new ReadableTypeConverter(1);
   public static final ReadableTypeConverter PARTIAL = new ReadableTypeConverter(2);
   public static final ReadableTypeConverter PERIOD = new ReadableTypeConverter(3);
   /**
    * Set once at construction: 0 duration, 1 interval, 2 partial, anything else period.
    */
   public final int typeIndex;

   public ReadableTypeConverter(int typeIndex) {
      super(11);
      this.typeIndex = typeIndex;
   }

   @Override
   public final Class getReadableType() {
      switch (this.typeIndex) {
         case 0:
            return ReadableDuration.class;
         case 1:
            return ReadableInterval.class;
         case 2:
            return ReadablePartial.class;
         // Index 3, used by PERIOD, lands here along with any other unmatched value.
         default:
            return ReadablePeriod.class;
      }
   }
}

/*
 * Base class for date-time values whose toString prints through
 * PartialFormatter.dateTimeFormatter. Both constructors pass 0 to the superclass, whatever int
 * they are given.
 */
package unnamed;

import org.joda.time.ReadableDateTime;

public abstract class DateTimeBase extends InstantBase implements ReadableDateTime {
    public DateTimeBase() {
        super(0);
    }

    @Override
    public final String toString() {
        return PartialFormatter.dateTimeFormatter.print(this);
    }

    public DateTimeBase(int i) {
        super(0);
    }
}

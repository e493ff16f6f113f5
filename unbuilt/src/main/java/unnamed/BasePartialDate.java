/*
 * Represents a calendar date with three fields, year, month of year and day of month, stored as
 * one millisecond value in a UTC chronology. The constructor moves an instant's local wall time in
 * the provider's zone onto UTC and floors it to the start of its day, so later reads, comparisons
 * and equality tests work on that single value. Fields are read by index through getValue or by
 * type through getFieldValue, which is guarded by isSupported; compareTo and equals take a direct
 * millisecond path when both sides are this class with equal chronologies.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.ReadablePartial;

public final class BasePartialDate extends ChronologyPartial implements Serializable {

    /**
     * UTC variant of the provider's chronology; getValue and getFieldValue read every field
     * through it.
     */
    public final Chronology chronology;
    /**
     * Zero means not yet computed; being transient, it comes back as zero after deserialization
     * and is rebuilt on the next hashCode call.
     */
    public transient int cachedHash;
    /**
     * Start of the local day, in this chronology's UTC millis, that the constructor derived from
     * its instant.
     */
    public final long millis;

    /**
     * Duration types that isSupported accepts without comparing their length to a day.
     */
    public static final HashSet supportedFields;

    static {
        HashSet fields = new HashSet();
        supportedFields = fields;
        fields.add(DurationFieldType.DAYS);
        supportedFields.add(DurationFieldType.WEEKS);
        supportedFields.add(DurationFieldType.MONTHS);
        supportedFields.add(DurationFieldType.WEEKYEARS);
        supportedFields.add(DurationFieldType.YEARS);
        supportedFields.add(DurationFieldType.CENTURIES);
        supportedFields.add(DurationFieldType.ERAS);
    }

    /**
     * A null provider falls back to the default chronology, so the wall time is read in that
     * chronology's zone.
     */
    public BasePartialDate(long instant, ChronologyProvider chronologyProvider) {
        super(0);
        ZonedInstant base = chronologyProvider;
        AtomicReference cache = CacheRegistry.cache;
        if (chronologyProvider == null) {
            base = DefaultChronology.instance();
        }
        // Keep the local wall time of the instant while moving it to the target zone
        DateTimeZone zone = base.getZone();
        DateTimeZone targetZone = DateTimeZone.UTC;
        if (targetZone == null) {
            targetZone = DateTimeZone.defaultZone();
        }
        // When the zones differ, the instant is rewritten so that its UTC reading shows the source
        // zone's wall time: an instant at 23:30 UTC seen from a zone two hours ahead becomes 01:30
        // UTC of the next day.
        long localMillis = targetZone != zone ? targetZone.convertLocalToUtc(zone.convertUtcToLocal(instant), instant) : instant;
        Chronology utcChronology = base.withUtc();
        this.chronology = utcChronology;
        // Flooring on dayOfMonth drops the time of day, so 01:30 in the example becomes 00:00 of
        // that day, and any two instants on the same local date store the same millis.
        this.millis = utcChronology.dayOfMonth().roundFloor(localMillis);
    }

    /**
     * Reads the type's field from the stored millis. A null type, or one that isSupported rejects,
     * is passed to a failure helper, and the 0 after it is reached only if that helper returns.
     */
    public final int getFieldValue(DateTimeFieldType type) {
        if (type != null) {
            if (isSupported(type)) {
                return type.getField(this.chronology).get(this.millis);
            }
            Preconditions.failWithValue(type, "Field '", "' is not supported");
            return 0;
        }
        MultiHandler.fail("The DateTimeFieldType must not be null");
        return 0;
    }

    /**
     * Returns false for null. A duration type outside supportedFields, such as hours, is looked up
     * in the chronology and rejected when its unit is shorter than a day; in every other case the
     * answer is what the field itself reports.
     */
    public final boolean isSupported(DateTimeFieldType type) {
        if (type != null) {
            DurationFieldType name = type.durationType;
            // Duration types outside the set are only supported when at least a day long
            if (!supportedFields.contains(name)) {
                AtomicReference cache = CacheRegistry.cache;
                Chronology chrono = this.chronology;
                if (chrono == null) {
                    chrono = DefaultChronology.instance();
                }
                DurationField field = null;
                switch (name.ordinal) {
                    case 1:
                        field = chrono.eras();
                        break;
                    case 2:
                        field = chrono.centuries();
                        break;
                    case 3:
                        field = chrono.weekyears();
                        break;
                    case 4:
                        field = chrono.years();
                        break;
                    case 5:
                        field = chrono.months();
                        break;
                    case 6:
                        field = chrono.weeks();
                        break;
                    case 7:
                        field = chrono.days();
                        break;
                    case 8:
                        field = chrono.halfdays();
                        break;
                    case 9:
                        field = chrono.hours();
                        break;
                    case 10:
                        field = chrono.minutes();
                        break;
                    case 11:
                        field = chrono.seconds();
                        break;
                    case 12:
                        field = chrono.millis();
                        break;
                    default:
                        // An ordinal outside 1 to 12 has no mapped field and throws InternalError.
                        throw new InternalError();
                }
                if (field.getUnitMillis() < this.chronology.days().getUnitMillis()) {
                    return false;
                }
            }
            return type.getField(this.chronology).isSupported();
        }
        return false;
    }

    /**
     * Fast path: when both sides are this class with equal chronologies, their day-start millis
     * decide. Otherwise, the field types the two sides report for indices 0 to 2 must be identical
     * objects, or ClassCastException is thrown. Year, month and day are then compared in that
     * order, and the first difference decides, so month 3 against month 2 in the same year returns
     * 1 without looking at days.
     */
    @Override
    public final int compareTo(Object rawOther) {
        ReadablePartial other = (ReadablePartial) rawOther;
        if (this == other) {
            return 0;
        }
        Chronology localChronology = this.chronology;
        if (other instanceof BasePartialDate) {
            BasePartialDate localPartial = (BasePartialDate) other;
            if (localChronology.equals(localPartial.chronology)) {
                long localMillis = this.millis;
                long otherMillis = localPartial.millis;
                if (localMillis < otherMillis) {
                    return -1;
                }
                return localMillis == otherMillis ? 0 : 1;
            }
        }
        if (this == other) {
            return 0;
        }
        int i = 0;
        while (i < 3) {
            DateTimeFieldType fieldType = this.e(i);
            DateTimeFieldType otherFieldType = other.e(i);
            if (fieldType != otherFieldType) {
                String objectErrorMsg = "ReadablePartial objects must have matching field types";
                throw new ClassCastException(objectErrorMsg);
            }
            i++;
        }
        for (i = 0; i < 3; i++) {
            int value = this.getValue(i);
            int otherValue = other.getValue(i);
            if (value > otherValue) {
                return 1;
            }
            if (value < otherValue) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Two instances of this class with equal chronologies are decided by millis alone; every other
     * case, including two instances with different chronologies, is left to the superclass.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BasePartialDate) {
            BasePartialDate other = (BasePartialDate) obj;
            if (this.chronology.equals(other.chronology)) {
                return this.millis == other.millis;
            }
        }
        return super.equals(obj);
    }

    @Override
    public final Chronology getChronology() {
        return this.chronology;
    }

    /**
     * Index 0 is year, 1 is month of year and 2 is day of month, each read from the stored millis;
     * any other index goes to the out-of-bounds helper with an "Invalid index: " message.
     */
    @Override
    public final int getValue(int fieldIndex) {
        long millis = this.millis;
        Chronology chronology = this.chronology;
        switch (fieldIndex) {
            case 0:
                return chronology.year().get(millis);
            case 1:
                return chronology.monthOfYear().get(millis);
            case 2:
                return chronology.dayOfMonth().get(millis);
            default:
                ThrowHelper.throwIndexOutOfBounds(ValueHelpers.concatInt(fieldIndex, "Invalid index: "));
                return 0;
        }
    }

    /**
     * A hash that really is 0 is never kept, so it is recomputed on every call.
     */
    @Override
    public final int hashCode() {
        int hash = this.cachedHash;
        if (hash == 0) {
            hash = super.hashCode();
            this.cachedHash = hash;
        }
        return hash;
    }

    @Override
    public final String toString() {
        return PartialFormatter.standard.print(this);
    }
}

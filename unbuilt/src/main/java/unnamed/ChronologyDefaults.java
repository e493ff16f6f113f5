/*
 * Provides one ISO chronology per time zone, each built by wrapping the shared UTC instance in
 * ZonedWrapper and kept in a concurrent cache that the static initializer seeds with UTC.
 * getInstance and withZone turn a null zone into the default zone, so callers always get a zoned
 * instance. Instances compare and hash by zone alone. When the base zone is UTC, assemble adds
 * century-based fields to the assembled set.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public final class ChronologyDefaults extends ZonedInstant {
    /**
     * Entries are added with putIfAbsent, so a zone keeps the first instance stored for it.
     */
    public static final ConcurrentHashMap CACHE;
    public static final ChronologyDefaults ISO_UTC;

    public ChronologyDefaults(Chronology chronology, Serializable serializable) {
        super(chronology, serializable);
    }

    public static ChronologyDefaults getInstance(DateTimeZone timeZone) {
        Object existing;
        Object instance;
        if (timeZone == null) {
            timeZone = DateTimeZone.getDefault();
        }
        Object cached = CACHE.get(timeZone);
        if (cached == null) {
            ChronologyDefaults created = new ChronologyDefaults(ZonedWrapper.wrap(ISO_UTC, timeZone), null);
            // If another thread stored an instance for this zone first, putIfAbsent returns that
            // one and it is used, so all callers share one object per zone.
            existing = CACHE.putIfAbsent(timeZone, created);
            instance = existing == null ? created : existing;
        } else {
            instance = cached;
        }
        return (ChronologyDefaults) instance;
    }

    @Override
    public final Chronology getBase() {
        return ISO_UTC;
    }

    @Override
    public final Chronology withZone(DateTimeZone timeZone) {
        if (timeZone == null) {
            timeZone = DateTimeZone.getDefault();
        }
        // Returns this when the zone is unchanged, which skips the cache lookup.
        return timeZone == getZone() ? this : getInstance(timeZone);
    }

    @Override
    public final void assemble(ChronologyFields assembledFields) {
        // Only a UTC base gets these fields; with any other zone the assembled fields are left as
        // they are.
        if (baseChronology.getZone() == DateTimeZone.UTC) {
            YearOfEraField yearOfEra = YearOfEraField.INSTANCE;
            DateFieldType centuryOfEraType = DateFieldType.CENTURY_OF_ERA;
            DurationFieldBase yearsField = yearOfEra.durationField();
            DividedField dividedField = new DividedField(yearOfEra, yearsField);
            assembledFields.centuryOfEra = dividedField;
            assembledFields.centuries = dividedField.durationField;
            DateFieldType yearOfCenturyType = DateFieldType.YEAR_OF_CENTURY;
            DurationFieldBase rangeField = dividedField.wrappedField.rangeDurationField();
            assembledFields.yearOfCentury = new RemainderField(dividedField, rangeField, yearOfCenturyType);
            // Weekyear-of-century is a remainder of the same century field over the weekyears
            // duration already held in assembledFields, so that entry must be set before this
            // runs.
            DividedField centuryField = (DividedField) assembledFields.centuryOfEra;
            DurationFieldBase weekyears = assembledFields.weekyears;
            DateFieldType weekyearOfCenturyType = DateFieldType.WEEKYEAR_OF_CENTURY;
            assembledFields.weekyearOfCentury = new RemainderField(centuryField, weekyears, weekyearOfCenturyType);
        }
    }

    public static ChronologyDefaults getInstanceDefault() {
        return getInstance(DateTimeZone.getDefault());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChronologyDefaults) {
            return getZone().equals(((ChronologyDefaults) obj).getZone());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getZone().hashCode() + 800855;
    }

    @Override
    public final String toString() {
        DateTimeZone zone = getZone();
        if (zone != null) {
            // Produces "ISOChronology[" followed by the zone id and a closing bracket.
            return StringHelper.appendAndBuild(new StringBuilder("ISOChronology["), zone.id, ']');
        }
        return "ISOChronology";
    }

    static {
        // ISO_UTC is assigned before CACHE is built so the UTC entry can be seeded; later
        // getInstance calls wrap this instance.
        ChronologyDefaults chronologyDefaults = new ChronologyDefaults(ChronologyProvider.INSTANCE_UTC, null);
        ISO_UTC = chronologyDefaults;
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        CACHE = concurrentHashMap;
        concurrentHashMap.put(DateTimeZone.UTC, chronologyDefaults);
    }
}

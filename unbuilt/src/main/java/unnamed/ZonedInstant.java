/*
 * Abstract chronology whose date-time and duration fields are fixed once, in the constructor. The
 * constructor fills a FieldSet from the optional base chronology, lets the subclass replace
 * entries through assemble, and then stores every entry, falling back to an
 * UnsupportedDurationField for a missing duration and to the superclass getter for a missing
 * date-time field. It also records in fieldFlags which groups of fields are the base's own
 * objects, and getYearMillis and getDateTimeMillis delegate to the base only when the matching
 * bits are set. The field getters return the stored values, and getZone comes from the base.
 */
package unnamed;

import java.io.Serializable;

public abstract class ZonedInstant extends ChronologyBase {
    /**
     * Transient, as are all the field references and fieldFlags; of this class's fields, only
     * parameter and baseChronology are non-transient.
     */
    public final transient DateTimeField centuryOfEraField;
    public final transient DateTimeField clockhourOfDayField;
    public final transient DateTimeField clockhourOfHalfdayField;
    public final transient DateTimeField dayOfMonthField;
    public final transient DateTimeField dayOfWeekField;
    public final transient DateTimeField dayOfYearField;
    public final transient DateTimeField eraField;
    public final transient DateTimeField halfdayOfDayField;
    public final transient DateTimeField hourOfDayField;
    public final transient DateTimeField hourOfHalfdayField;
    public final transient DateTimeField minuteOfDayField;
    public final transient DateTimeField minuteOfHourField;
    public final transient DateTimeField monthOfYearField;
    public final transient DateTimeField secondOfMinuteField;
    public final transient DateTimeField secondOfDayField;
    public final transient DateTimeField millisOfSecondField;
    public final transient DateTimeField millisOfDayField;
    public final transient DateTimeField yearOfEraField;
    public final transient DateTimeField yearOfCenturyField;
    public final transient DateTimeField yearField;
    public final transient DateTimeField weekyearField;
    public final transient DateTimeField weekyearOfCenturyField;
    public final transient DateTimeField weekOfWeekyearField;
    public final transient DurationField2 eras;
    public final transient DurationField2 centuries;
    public final transient DurationField2 years;
    public final transient DurationField2 months;
    public final transient DurationField2 weekyears;
    public final transient DurationField2 weeks;
    public final transient DurationField2 days;
    public final transient DurationField2 halfdays;
    public final transient DurationField2 hours;
    public final transient DurationField2 minutes;
    public final transient DurationField2 seconds;
    public final transient DurationField2 millis;
    /**
     * Bit 1 is set when hour-of-day, minute-of-hour, second-of-minute and millis-of-second are all
     * the base's objects; bit 2 when millis-of-day is; bit 4 when year, month-of-year and
     * day-of-month are. The value is zero when there is no base.
     */
    public final transient int fieldFlags;
    public final Object parameter;
    /**
     * May be null; every method here that uses it checks for null first.
     */
    public final Chronology baseChronology;

    /**
     * Runs inside this constructor, before any subclass field initializers or constructor body, so
     * an implementation cannot rely on its own instance fields. It receives the set already filled
     * from the base chronology: overwriting an entry replaces the base's field, and entries left
     * null get the fallbacks below.
     */
    public abstract void assemble(FieldSet fieldSet);

    public ZonedInstant(Chronology chronology, Serializable param) {
        // Assigned before assemble runs, so a subclass's assemble already sees baseChronology and
        // parameter.
        baseChronology = chronology;
        parameter = param;
        FieldSet fieldSet = new FieldSet();
        // Without a base nothing is copied, so fields come only from assemble or from the
        // fallbacks below.
        if (this.baseChronology != null) {
            fieldSet.copyFrom(this.baseChronology);
        }
        // Must come after the copy so that the subclass's choices override the base's, not the
        // reverse.
        assemble(fieldSet);
        // A duration that neither the base nor assemble supplied becomes the
        // UnsupportedDurationField for that type.
        this.millis = fieldSet.millis != null ? fieldSet.millis : UnsupportedDurationField.getInstance(DurationFieldType.MILLIS);
        this.seconds = fieldSet.seconds != null ? fieldSet.seconds : UnsupportedDurationField.getInstance(DurationFieldType.SECONDS);
        this.minutes = fieldSet.minutes != null ? fieldSet.minutes : UnsupportedDurationField.getInstance(DurationFieldType.MINUTES);
        this.hours = fieldSet.hours != null ? fieldSet.hours : UnsupportedDurationField.getInstance(DurationFieldType.HOURS);
        this.halfdays = fieldSet.halfdays != null ? fieldSet.halfdays : UnsupportedDurationField.getInstance(DurationFieldType.HALFDAYS);
        this.days = fieldSet.days != null ? fieldSet.days : UnsupportedDurationField.getInstance(DurationFieldType.DAYS);
        this.weeks = fieldSet.weeks != null ? fieldSet.weeks : UnsupportedDurationField.getInstance(DurationFieldType.WEEKS);
        this.months = fieldSet.months != null ? fieldSet.months : UnsupportedDurationField.getInstance(DurationFieldType.MONTHS);
        this.years = fieldSet.years != null ? fieldSet.years : UnsupportedDurationField.getInstance(DurationFieldType.YEARS);
        this.centuries = fieldSet.centuries != null ? fieldSet.centuries : UnsupportedDurationField.getInstance(DurationFieldType.CENTURIES);
        this.eras = fieldSet.eras != null ? fieldSet.eras : UnsupportedDurationField.getInstance(DurationFieldType.ERAS);
        this.weekyears = fieldSet.weekyears != null ? fieldSet.weekyears : UnsupportedDurationField.getInstance(DurationFieldType.WEEKYEARS);
        // Date-time fallbacks call super explicitly: this class's own getters return these same
        // final fields, which are still null while the constructor runs.
        this.millisOfSecondField = fieldSet.millisOfSecond != null ? fieldSet.millisOfSecond : super.getMillisOfSecondField();
        this.millisOfDayField = fieldSet.millisOfDay != null ? fieldSet.millisOfDay : super.getMillisOfDayField();
        this.secondOfMinuteField = fieldSet.secondOfMinute != null ? fieldSet.secondOfMinute : super.getSecondOfMinuteField();
        this.secondOfDayField = fieldSet.secondOfDay != null ? fieldSet.secondOfDay : super.getSecondOfDayField();
        this.minuteOfHourField = fieldSet.minuteOfHour != null ? fieldSet.minuteOfHour : super.getMinuteOfHourField();
        this.minuteOfDayField = fieldSet.minuteOfDay != null ? fieldSet.minuteOfDay : super.getMinuteOfDayField();
        this.hourOfDayField = fieldSet.hourOfDay != null ? fieldSet.hourOfDay : super.getHourOfDayField();
        this.clockhourOfDayField = fieldSet.clockhourOfDay != null ? fieldSet.clockhourOfDay : super.getClockhourOfDayField();
        this.hourOfHalfdayField = fieldSet.hourOfHalfday != null ? fieldSet.hourOfHalfday : super.getHourOfHalfdayField();
        this.clockhourOfHalfdayField = fieldSet.clockhourOfHalfday != null ? fieldSet.clockhourOfHalfday : super.getClockhourOfHalfdayField();
        this.halfdayOfDayField = fieldSet.halfdayOfDay != null ? fieldSet.halfdayOfDay : super.getHalfdayOfDayField();
        this.dayOfWeekField = fieldSet.dayOfWeek != null ? fieldSet.dayOfWeek : super.getDayOfWeekField();
        this.dayOfMonthField = fieldSet.dayOfMonth != null ? fieldSet.dayOfMonth : super.getDayOfMonthField();
        this.dayOfYearField = fieldSet.dayOfYear != null ? fieldSet.dayOfYear : super.getDayOfYearField();
        this.weekOfWeekyearField = fieldSet.weekOfWeekyear != null ? fieldSet.weekOfWeekyear : super.getWeekOfWeekyearField();
        this.weekyearField = fieldSet.weekyear != null ? fieldSet.weekyear : super.getWeekyearField();
        this.weekyearOfCenturyField = fieldSet.weekyearOfCentury != null ? fieldSet.weekyearOfCentury : super.getWeekyearOfCenturyField();
        this.yearField = fieldSet.yearField != null ? fieldSet.yearField : super.getYearField();
        this.yearOfEraField = fieldSet.yearOfEra != null ? fieldSet.yearOfEra : super.getYearOfEraField();
        this.yearOfCenturyField = fieldSet.yearOfCentury != null ? fieldSet.yearOfCentury : super.getYearOfCenturyField();
        this.centuryOfEraField = fieldSet.centuryOfEra != null ? fieldSet.centuryOfEra : super.getCenturyOfEraField();
        this.eraField = fieldSet.eraField != null ? fieldSet.eraField : super.getEraField();
        this.monthOfYearField = fieldSet.monthOfYear != null ? fieldSet.monthOfYear : super.getMonthOfYearField();
        int flags = 0;
        // Fields are compared by identity with the base's getters, so an equal but separate field
        // object clears the bit.
        if (chronology != null) {
            // For example, if assemble changed nothing, every compared field is the base's own
            // object, giving 1|2 here and 4 below, so fieldFlags is 7; if only hourOfDay was
            // replaced, bit 1 drops and fieldFlags is 6.
            int i = ((this.hourOfDayField == chronology.getHourOfDayField() && this.minuteOfHourField == chronology.getMinuteOfHourField() && this.secondOfMinuteField == chronology.getSecondOfMinuteField() && this.millisOfSecondField == chronology.getMillisOfSecondField()) ? 1 : 0) | (this.millisOfDayField == chronology.getMillisOfDayField() ? 2 : 0);
            if (this.yearField == chronology.getYearField() && this.monthOfYearField == chronology.getMonthOfYearField() && this.dayOfMonthField == chronology.getDayOfMonthField()) {
                flags = 4;
            }
            this.fieldFlags = i | flags;
            return;
        }
        // Without a base, both delegation paths in getYearMillis and getDateTimeMillis stay off.
        this.fieldFlags = 0;
    }

    @Override
    public final DateTimeField getYearOfEraField() {
        return this.yearOfEraField;
    }

    /**
     * Overridable, unlike most getters here, so a subclass can replace this delegation rule.
     */
    @Override
    public long getYearMillis(int year) {
        // Mask 5 needs bits 1 and 4, the time-of-day and year/month/day groups; fieldFlags 7 gives
        // 5 and delegates, while fieldFlags 6 gives 4 and uses the superclass calculation.
        int i = this.fieldFlags & 5;
        if (this.baseChronology == null || i != 5) {
            return super.getYearMillis(year);
        }
        return this.baseChronology.getYearMillis(year);
    }

    @Override
    public final DateTimeField getCenturyOfEraField() {
        return this.centuryOfEraField;
    }

    @Override
    public long getDateTimeMillis(int year, int monthOfYear, int dayOfMonth, int millisOfDay) {
        // Mask 6 needs bits 2 and 4, millis-of-day and year/month/day; fieldFlags 6 or 7
        // delegates, while fieldFlags 3 gives 2 and falls back to the superclass.
        int i = this.fieldFlags & 6;
        if (this.baseChronology == null || i != 6) {
            return super.getDateTimeMillis(year, monthOfYear, dayOfMonth, millisOfDay);
        }
        return this.baseChronology.getDateTimeMillis(year, monthOfYear, dayOfMonth, millisOfDay);
    }

    @Override
    public final DateTimeField getYearOfCenturyField() {
        return this.yearOfCenturyField;
    }

    /**
     * May be the unsupported CENTURIES duration when neither the base nor assemble supplied one.
     */
    @Override
    public final DurationField2 getCenturies() {
        return this.centuries;
    }

    @Override
    public DateTimeZone getZone() {
        // Null when there is no base chronology; this class keeps no zone of its own.
        if (this.baseChronology != null) {
            return this.baseChronology.getZone();
        }
        return null;
    }

    @Override
    public final DateTimeField getHalfdayOfDayField() {
        return this.halfdayOfDayField;
    }

    @Override
    public final DurationField2 getHalfdays() {
        return this.halfdays;
    }

    @Override
    public final DateTimeField getHourOfDayField() {
        return this.hourOfDayField;
    }

    @Override
    public final DateTimeField getHourOfHalfdayField() {
        return this.hourOfHalfdayField;
    }

    @Override
    public final DurationField2 getHours() {
        return this.hours;
    }

    /**
     * Returns the millis duration field, not a time value; it is unsupported only when no source
     * supplied it.
     */
    @Override
    public final DurationField2 getMillis() {
        return this.millis;
    }

    @Override
    public final DateTimeField getMillisOfDayField() {
        return this.millisOfDayField;
    }

    @Override
    public final DateTimeField getMillisOfSecondField() {
        return this.millisOfSecondField;
    }

    @Override
    public final DateTimeField getMinuteOfDayField() {
        return this.minuteOfDayField;
    }

    @Override
    public final DateTimeField getMinuteOfHourField() {
        return this.minuteOfHourField;
    }

    @Override
    public final DurationField2 getMinutes() {
        return this.minutes;
    }

    @Override
    public final DateTimeField getYearField() {
        return this.yearField;
    }

    @Override
    public final DurationField2 getYears() {
        return this.years;
    }

    @Override
    public final DurationField2 getEras() {
        return this.eras;
    }

    @Override
    public final DateTimeField getEraField() {
        return this.eraField;
    }

    @Override
    public final DateTimeField getClockhourOfDayField() {
        return this.clockhourOfDayField;
    }

    @Override
    public final DateTimeField getSecondOfDayField() {
        return this.secondOfDayField;
    }

    @Override
    public final DateTimeField getClockhourOfHalfdayField() {
        return this.clockhourOfHalfdayField;
    }

    @Override
    public final DateTimeField getSecondOfMinuteField() {
        return this.secondOfMinuteField;
    }

    @Override
    public final DateTimeField getDayOfMonthField() {
        return this.dayOfMonthField;
    }

    @Override
    public final DateTimeField getDayOfWeekField() {
        return this.dayOfWeekField;
    }

    @Override
    public final DateTimeField getDayOfYearField() {
        return this.dayOfYearField;
    }

    @Override
    public final DurationField2 getSeconds() {
        return this.seconds;
    }

    @Override
    public final DurationField2 getDays() {
        return this.days;
    }

    @Override
    public final DateTimeField getWeekOfWeekyearField() {
        return this.weekOfWeekyearField;
    }

    @Override
    public final DurationField2 getWeeks() {
        return this.weeks;
    }

    /**
     * The weekyear field falls back to the superclass getter when absent, like every other
     * date-time field.
     */
    @Override
    public final DateTimeField getWeekyearField() {
        return this.weekyearField;
    }

    @Override
    public final DateTimeField getMonthOfYearField() {
        return this.monthOfYearField;
    }

    @Override
    public final DateTimeField getWeekyearOfCenturyField() {
        return this.weekyearOfCenturyField;
    }

    @Override
    public final DurationField2 getWeekyears() {
        return this.weekyears;
    }

    /**
     * Months, like years and weekyears, may be unsupported when no source supplied the field.
     */
    @Override
    public final DurationField2 getMonths() {
        return this.months;
    }
}

/*
 * Decorates a date-time field so that the chronology checks instants on both sides of each
 * delegated call. Each method checks the incoming instant with a null label, then calls the same
 * method on the wrapped field. Methods that return an instant also check that result with the
 * label "resulting". The duration, range and leap-duration fields are supplied at construction
 * rather than read from the wrapped field, so the caller decides what this field reports for them.
 */
package unnamed;

import java.util.Locale;

/**
 * Wraps a field and checks every instant passed in, and every instant it returns, against the chronology.
 */
public final class CheckedDateTimeField extends DecoratedField {
    public final DurationField2 durationField;
    public final CheckedChronology chronology;
    public final DurationField2 leapDurationField;
    public final DurationField2 rangeDurationField;

    /**
     * The field type passed to the superclass comes from the wrapped field, so this decorator
     * reports the same type as the field it wraps, while its three duration fields may differ from
     * the wrapped field's own.
     */
    public CheckedDateTimeField(CheckedChronology chronology, DateTimeField2 wrappedField, DurationField2 durationField, DurationField2 rangeDurationField, DurationField2 leapDurationField) {
        super(wrappedField, wrappedField.getType());
        this.chronology = chronology;
        this.durationField = durationField;
        this.rangeDurationField = rangeDurationField;
        this.leapDurationField = leapDurationField;
    }

    @Override
    public final long add(int addedValue, long instant) {
        chronology.validate(instant, null);
        long increment = field.add(addedValue, instant);
        chronology.validate(increment, "resulting");
        return increment;
    }

    @Override
    public final long add(long instant, long offset) {
        chronology.validate(instant, null);
        long result = field.add(instant, offset);
        chronology.validate(result, "resulting");
        return result;
    }

    @Override
    public final int get(long instant) {
        chronology.validate(instant, null);
        return field.get(instant);
    }

    @Override
    public final String getAsText(long instant, Locale locale) {
        chronology.validate(instant, null);
        return field.getAsText(instant, locale);
    }

    @Override
    public final String getAsShortText(long instant, Locale locale) {
        chronology.validate(instant, null);
        return field.getAsShortText(instant, locale);
    }

    @Override
    public final DurationField2 getDurationField() {
        return durationField;
    }

    @Override
    public final DurationField2 getLeapDurationField() {
        return leapDurationField;
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        return field.getMaximumTextLength(locale);
    }

    @Override
    public final DurationField2 getRangeDurationField() {
        return rangeDurationField;
    }

    @Override
    public final boolean isLeap(long instant) {
        chronology.validate(instant, null);
        return field.isLeap(instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        chronology.validate(instant, null);
        long result = field.roundCeiling(instant);
        chronology.validate(result, "resulting");
        return result;
    }

    @Override
    public final long roundFloor(long instant) {
        chronology.validate(instant, null);
        long result = field.roundFloor(instant);
        chronology.validate(result, "resulting");
        return result;
    }

    @Override
    public final long remainder(long instant) {
        // The remainder is checked as an instant too, with the same "resulting" label as the
        // rounding methods.
        chronology.validate(instant, null);
        long result = field.remainder(instant);
        chronology.validate(result, "resulting");
        return result;
    }

    @Override
    public final long set(int number, long instant) {
        chronology.validate(instant, null);
        long result = field.set(number, instant);
        chronology.validate(result, "resulting");
        return result;
    }

    @Override
    public final long set(long instant, String text, Locale locale) {
        chronology.validate(instant, null);
        long result = field.set(instant, text, locale);
        chronology.validate(result, "resulting");
        return result;
    }
}

/*
 * Exposes a wrapped date-time field as a value from 0 to unitCount - 1, taken by floor modulo.
 * Setting a value keeps the wrapped value's floor multiple of unitCount and replaces the
 * remainder. Rounding and remainder go straight to the wrapped field. The config constructors take
 * unitCount and the range field from a CenturyConfig instead of the fixed 100.
 */
package unnamed;

public final class CenturyField extends WrappedDateTimeField {
    public final DurationField rangeField;
    public final DurationField durationField;
    public final int unitCount;

    public CenturyField(DateTimeField centuryField, DurationField yearDurationField) {
        super(centuryField, DateTimeFieldType.CENTURY);
        rangeField = yearDurationField;
        this.durationField = centuryField.getDurationField();
        this.unitCount = 100;
    }

    // Value of the wrapped field modulo unitCount, kept non-negative for negative inputs.
    @Override
    public final int get(long instant) {
        int yearInShortRange = this.wrappedField.get(instant);
        int unitCount2 = this.unitCount;
        if (yearInShortRange >= 0) {
            return yearInShortRange % unitCount2;
        }
        // For negative values the +1 and -1 give floor modulo: -150 gives 99 + (-49) = 50, -100
        // gives 99 + (-99) = 0, and -1 gives 99.
        return (unitCount2 - 1) + ((yearInShortRange + 1) % unitCount2);
    }

    @Override
    public final DurationField getDurationField() {
        return this.durationField;
    }

    @Override
    public final int getMaximumValue() {
        return this.unitCount - 1;
    }

    @Override
    public final int getMinimumValue() {
        return 0;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return this.rangeField;
    }

    @Override
    public final long roundFloor(long instant) {
        return this.wrappedField.roundFloor(instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        return this.wrappedField.roundCeiling(instant);
    }

    @Override
    public final long remainder(long instant) {
        return this.wrappedField.remainder(instant);
    }

    @Override
    public final long set(int value, long instant) {
        // The value is checked against 0 to unitCount - 1 before the wrapped field is read.
        PaymentCancelReason.verifyValueBounds(this, value, 0, this.unitCount - 1);
        int year = this.wrappedField.get(instant);
        // The base is the floor multiple of unitCount. Year 1987 with value 5 gives 1900 + 5 =
        // 1905. Year -150 gives ((-149 / 100) - 1) * 100 = -200, so value 5 gives -195.
        return this.wrappedField.set((((year >= 0 ? year / this.unitCount : ((year + 1) / this.unitCount) - 1) * this.unitCount) + value), instant);
    }

    public CenturyField(CenturyConfig config, DurationField durationField, DateTimeFieldType type) {
        super(config.wrappedField, type);
        this.unitCount = config.unitCount;
        this.durationField = durationField;
        this.rangeField = config.rangeField;
    }

    public CenturyField(CenturyConfig config) {
        this(config, config.wrappedField.getDurationField(), config.fieldType);
    }
}

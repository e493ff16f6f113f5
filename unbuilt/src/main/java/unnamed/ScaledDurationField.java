/*
 * Duration field that multiplies every amount by a fixed scale of 100 before passing it to the
 * wrapped field, so its unit is 100 wrapped units.
 */
package unnamed;

public final class ScaledDurationField extends BaseDurationField {
    public final int scale;

    public ScaledDurationField(DurationField2 field, DurationFieldType type) {
        super(field, type);
        this.scale = 100;
    }

    @Override
    public final long add(int value, long instant) {
        // An int times 100 always fits in a long, so no overflow check is needed; value 3 adds 300
        // wrapped units.
        long product = (long) value * this.scale;
        return this.wrappedField.add(instant, product);
    }

    @Override
    public final long add(long instant, long value) {
        long newValue;
        int i = this.scale;
        // Only the default branch runs while scale is 100.
        switch (i) {
            case -1:
                if (value != Long.MIN_VALUE) {
                    newValue = -value;
                    break;
                } else {
                    throw new ArithmeticException("Multiplication overflows a long: " + value + " * " + i);
                }
            case 0:
                newValue = 0;
                break;
            case 1:
                newValue = value;
                break;
            default:
                long innerValue = value * i;
                // Dividing back detects wraparound: 5*100=500 and 500/100=5 passes, while any
                // value above Long.MAX_VALUE/100 fails and throws.
                if (innerValue / i != value) {
                    throw new ArithmeticException("Multiplication overflows a long: " + value + " * " + i);
                }
                newValue = innerValue;
                break;
        }
        return this.wrappedField.add(instant, newValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScaledDurationField) {
                ScaledDurationField scaledDurationField = (ScaledDurationField) obj;
                if (this.wrappedField.equals(scaledDurationField.wrappedField) && this.type == scaledDurationField.type && this.scale == scaledDurationField.scale) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final long getUnitMillis() {
        // A wrapped unit of 1000 ms gives 100000 ms.
        return this.scale * this.wrappedField.getUnitMillis();
    }

    @Override
    public final int hashCode() {
        long hashCode = this.scale;
        // With scale 100 the high half is zero, so j is 100 and the hash is 100 + (1 << unitBits)
        // + the wrapped field's hash.
        long j = hashCode ^ (hashCode >>> 32);
        int m = ((int) j) + (1 << this.type.unitBits);
        return m + this.wrappedField.hashCode();
    }
}

/*
 * Base for a three-field partial date read through the chronology of a DatePartial. Equality and
 * hashing both use the field values, the field types and that chronology.
 */
package unnamed;

import org.joda.time.ReadablePartial;

public abstract class ChronologyPartial implements ReadablePartial, Comparable {

    public ChronologyPartial() {
    }

    /**
     * Index 0 gives the year type, 1 the month and 2 the day. Any other index is reported through
     * ErrorHelper.fail and returns null.
     */
    @Override
    public final DateFieldKind e(int index) {
        DateField field;
        // The receiver must be a DatePartial, or this cast throws ClassCastException.
        DateChronology chronology = ((DatePartial) this).chronology;
        if (index != 0) {
            if (index == 1) {
                field = chronology.monthField();
            } else if (index == 2) {
                field = chronology.dayField();
            } else {
                ErrorHelper.fail(TextHelper.prefixed(index, "Invalid index: "));
                return null;
            }
        } else {
            field = chronology.yearField();
        }
        return field.fieldType();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ReadablePartial) {
            ReadablePartial r = (ReadablePartial) object;
            for (int i = 0; i < 3; i++) {
                // Field types are compared with !=, that is, by identity.
                if (this.getValue(i) != r.getValue(i) || this.e(i) != r.e(i)) {
                    return false;
                }
            }
            // After all three fields match, the chronologies decide the result.
            return PaymentCancelReason.areEqual(((DatePartial) this).chronology, r.getChronology());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int total = 157;

        for (int i = 0; i < 3; i++) {
            int i2 = e(i).ordinal;
            // Each field mixes in its value and a bit chosen by its type's ordinal. For a first
            // field with value 2024 and ordinal 0, the total becomes (2024 + 157*23)*23 + 1 =
            // 129606.
            total = (getValue(i) + total * 23) * 23 + (1 << i2);
        }
        return total + ((DatePartial) this).chronology.hashCode();
    }

    public ChronologyPartial(int i) {
    }
}

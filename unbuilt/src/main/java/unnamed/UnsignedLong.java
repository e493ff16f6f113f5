/*
 * Wraps a long whose 64 bits are read as an unsigned number, for ordering and for decimal text.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        long other = ((UnsignedLong) obj).value;
        // Flipping the sign bit maps unsigned order onto signed order. -1, the largest unsigned
        // value, becomes Long.MAX_VALUE, and 0 becomes Long.MIN_VALUE.
        return CompareUtils.compare(this.value ^ Long.MIN_VALUE, other ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long bits = this.value;
        if (bits >= 0) {
            PaymentCancelReason.checkRadix(10);
            String text = Long.toString(bits, 10);
            text.getClass();
            return text;
        }
        // Unsigned division by 10: all digits but the last, then the last digit
        long quotient = ((bits >>> 1) / 10) << 1;
        long remainder = bits - (10 * quotient);
        long lastDigit = remainder;
        // For -1, which is 18446744073709551615 unsigned, the shifted quotient is
        // 1844674407370955160 and the remainder is 15. Since 15 is at least 10, the quotient
        // becomes 1844674407370955161 and the last digit 5.
        if (remainder >= 10) {
            quotient++;
            lastDigit = remainder - 10;
        }
        PaymentCancelReason.checkRadix(10);
        String head = Long.toString(quotient, 10);
        head.getClass();
        PaymentCancelReason.checkRadix(10);
        String tail = Long.toString(lastDigit, 10);
        tail.getClass();
        return head.concat(tail);
    }
}

/*
 * A duration packed into one long: the bits above the lowest hold a signed count, and the low bit
 * gives its unit, 0 for nanoseconds and 1 for milliseconds, as getValueIn, toNanos and
 * nanosecondsPart read it. Static helpers work on raw longs: plus adds, unaryMinus negates,
 * getValueIn converts, and toString renders days to nanoseconds through getValueIn,
 * nanosecondsPart and appendValueWithUnit. The two infinities are the millisecond sentinels built
 * in the static block, and getValueIn, plus, nanosecondsPart and toString test for them before
 * decoding.
 */
package unnamed;

public final class Duration implements Comparable {
    public static final int ZERO_INT;
    public static final long INFINITE;
    public static final long NEG_INFINITE;
    public final long rawValue;

    static {
        ZERO_INT = 0;
        int i = DurationSupport.flag;
        INFINITE = JsonValidator.fromMillis(4611686018427387903L);
        NEG_INFINITE = JsonValidator.fromMillis(-4611686018427387903L);
    }

    public Duration(long j) {
        this.rawValue = j;
    }

    /**
     * Moves whole milliseconds out of j2 into j. For example j = 5, j2 = 2,500,000 gives j3 = 2,
     * j4 = 7, and then 7,500,000 ns. Totals too large for the nanosecond form fall to millisecond
     * form.
     */
    public static final long fromMillisAndNanos(long j, long j2) {
        long j3 = j2 / 1000000;
        long j4 = j + j3;
        if (-4611686018426L <= j4 && j4 < 4611686018427L) {
            return JsonValidator.fromNanos((j4 * 1000000) + (j2 - (1000000 * j3)));
        }
        // The clamp bounds match the inputs used for INFINITE and NEG_INFINITE, so an overflowing
        // sum saturates to an infinity.
        return JsonValidator.fromMillis(ViewHelper.clamp(j4, -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Writes the whole part i and, when the fraction i2 is non-zero, a dot and i2 padded to i3
     * digits with trailing zeros dropped.
     */
    public static final void appendValueWithUnit(StringBuilder sb, int i, int i2, int i3, String str, boolean z) {
        sb.append(i);
        if (i2 != 0) {
            sb.append('.');
            String padded = StringSplitter.padStart(i3, String.valueOf(i2));
            int length = padded.length() - 1;
            if (length >= 0) {
                while (true) {
                    int i4 = length - 1;
                    if (padded.charAt(length) != '0') {
                        break;
                    }
                    if (i4 < 0) {
                        length = -1;
                        break;
                    }
                    length = i4;
                }
            }
            int i5 = length + 1;
            // With z or at least three significant digits, the cut is rounded up to a multiple of
            // three. So i2 = 123,400,000 with i3 = 9 keeps 4 digits and prints "123400", while
            // 500,000,000 prints "5".
            if (z || i5 >= 3) {
                sb.append((CharSequence) padded, 0, ((i5 + 2) / 3) * 3);
            } else {
                sb.append((CharSequence) padded, 0, i5);
            }
        }
        sb.append(str);
    }

    /**
     * Nanosecond form is returned as is. Millisecond form is multiplied by 1,000,000, saturating
     * to Long.MAX_VALUE or Long.MIN_VALUE beyond about ±9,223,372,036,854 ms.
     */
    public static final long toNanos(long j) {
        long j2 = j >> 1;
        if ((((int) j) & 1) != 0) {
            if (j2 > 9223372036854L) {
                return Long.MAX_VALUE;
            }
            if (j2 < -9223372036854L) {
                return Long.MIN_VALUE;
            }
            return j2 * 1000000;
        }
        return j2;
    }

    public final int compareTo(Object obj) {
        long j = ((Duration) obj).rawValue;
        long j2 = this.rawValue;
        long j3 = j2 ^ j;
        // Opposite signs, or equal unit bits, order the same as the raw longs. Otherwise the
        // millisecond value is taken as the larger magnitude, which holds when millisecond form is
        // kept for values outside the nanosecond range, as fromMillisAndNanos does.
        if (j3 < 0 || (((int) j3) & 1) == 0) {
            return Intrinsics.compare(j2, j);
        }
        int i = (((int) j2) & 1) - (((int) j) & 1);
        return j2 < 0 ? -i : i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Duration) {
            if (this.rawValue == ((Duration) obj).rawValue) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    public final String toString() {
        long j = this.rawValue;
        if (j == 0) {
            return "0s";
        }
        if (j == INFINITE) {
            return "Infinity";
        }
        if (j == NEG_INFINITE) {
            return "-Infinity";
        }
        boolean z = j < 0;
        StringBuilder sb = new StringBuilder();
        if (z) {
            sb.append('-');
        }
        // The magnitude is formatted after the '-' is written.
        long j2 = j < 0 ? unaryMinus(j) : j;
        long valueIn = getValueIn(j2, DurationUnit.DAYS);
        int valueIn2 = isInfinite(j2) ? 0 : (int) (getValueIn(j2, DurationUnit.HOURS) % 24);
        int valueIn3 = isInfinite(j2) ? 0 : (int) (getValueIn(j2, DurationUnit.MINUTES) % 60);
        int valueIn4 = isInfinite(j2) ? 0 : (int) (getValueIn(j2, DurationUnit.SECONDS) % 60);
        int nanosecondsPart = nanosecondsPart(j2);
        boolean z2 = valueIn != 0;
        boolean z3 = valueIn2 != 0;
        boolean z4 = valueIn3 != 0;
        boolean z5 = (valueIn4 == 0 && nanosecondsPart == 0) ? false : true;
        int i = 0;
        if (z2) {
            sb.append(valueIn);
            sb.append('d');
            i = 1;
        }
        // Hours are also shown as a gap between days and a smaller unit, so one day and five
        // minutes prints "1d 0h 5m"; minutes follow the same rule below.
        if (z3 || (z2 && (z4 || z5))) {
            int i3 = i + 1;
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(valueIn2);
            sb.append('h');
            i = i3;
        }
        if (z4 || (z5 && (z2 || z3))) {
            int i4 = i + 1;
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(valueIn3);
            sb.append('m');
            i = i4;
        }
        if (z5) {
            int i5 = i + 1;
            if (i > 0) {
                sb.append(' ');
            }
            // Once a larger unit is shown, seconds carry a nine-digit fraction. Otherwise the
            // largest sub-second unit is chosen, so 1,500,000 ns prints "1.5ms".
            if (valueIn4 != 0 || z2 || z3 || z4) {
                appendValueWithUnit(sb, valueIn4, nanosecondsPart, 9, "s", false);
            } else if (nanosecondsPart >= 1000000) {
                appendValueWithUnit(sb, nanosecondsPart / 1000000, nanosecondsPart % 1000000, 6, "ms", false);
            } else if (nanosecondsPart >= 1000) {
                appendValueWithUnit(sb, nanosecondsPart / 1000, nanosecondsPart % 1000, 3, "us", false);
            } else {
                sb.append(nanosecondsPart);
                sb.append("ns");
            }
            i = i5;
        }
        // Brackets appear only for negative values with more than one unit, for example "-(1h
        // 30m)".
        if (z && i > 1) {
            sb.insert(1, '(').append(')');
        }
        return sb.toString();
    }

    public static long getValueIn(long j, DurationUnit durationUnit) {
        if (j == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (j == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        long j2 = j >> 1;
        DurationUnit sourceUnit = (((int) j) & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
        // TimeUnit.convert truncates toward zero and saturates at the Long bounds instead of
        // overflowing.
        return durationUnit.timeUnit.convert(j2, sourceUnit.timeUnit);
    }

    public static long plus(long j, long j2) {
        if (isInfinite(j)) {
            if (isInfinite(j2) && (j ^ j2) < 0) {
                MultiHandler.throwIllegalArgumentMessage("Summing infinite durations of different signs yields an undefined result.");
                return 0L;
            }
            return j;
        } else if (isInfinite(j2)) {
            return j2;
        } else {
            int i = ((int) j) & 1;
            if (i == (((int) j2) & 1)) {
                long j3 = (j >> 1) + (j2 >> 1);
                // When both operands are in milliseconds, fromMillisNormalized receives the
                // millisecond sum. When both are in nanoseconds, the sum is kept in nanoseconds
                // only inside the range; beyond it, the sum is cut to whole milliseconds.
                if (i != 0) {
                    return JsonValidator.fromMillisNormalized(j3);
                }
                if (-4611686018426999999L <= j3 && j3 < 4611686018427000000L) {
                    return JsonValidator.fromNanos(j3);
                }
                return JsonValidator.fromMillis(j3 / 1000000);
            } else if (i == 1) {
                return fromMillisAndNanos(j >> 1, j2 >> 1);
            } else {
                return fromMillisAndNanos(j2 >> 1, j >> 1);
            }
        }
    }

    public static boolean isInfinite(long j) {
        return j == INFINITE || j == NEG_INFINITE;
    }

    public static int nanosecondsPart(long j) {
        long i;
        if (isInfinite(j)) {
            return 0;
        }
        if ((((int) j) & 1) == 1) {
            // The sub-second part in nanoseconds: 1,234 ms gives 234,000,000. The result carries
            // the sign of the input, so toString passes a magnitude.
            i = ((j >> 1) % 1000) * 1000000;
        } else {
            i = (j >> 1) % 1000000000;
        }
        return (int) i;
    }

    public static long unaryMinus(long j) {
        int i = DurationSupport.flag;
        // Negates the count and keeps the unit bit. Raw 11 (5 ms) becomes 1 + (-5 << 1) = -9,
        // which decodes to -5 ms.
        return (j & 1) + ((-(j >> 1)) << 1);
    }
}

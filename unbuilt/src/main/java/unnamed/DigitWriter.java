/*
 * Writes ints as decimal text to an Appendable, optionally left-padded with zeros to a minimum
 * digit count, and parses two-digit decimal numbers back; values below 100 are written digit by
 * digit, larger ones through Integer.toString.
 */
package unnamed;

import java.io.IOException;

public abstract class DigitWriter {

    static {
        ZERO = 0;
        LOG_10 = Math.log(10.0D);
    }

    public final static int ZERO;
    public final static double LOG_10;

    /**
     * The sign goes before the padding and does not count toward minDigits, so -7 with minDigits 3
     * gives -007. Integer.MIN_VALUE cannot be negated, so its ten digits are written literally.
     */
    public static void appendPadded(Appendable appendable, int value, int minDigits) throws IOException {
        if (value < 0) {
            appendable.append('-');
            if (value == Integer.MIN_VALUE) {
                while (minDigits > 10) {
                    --minDigits;
                    appendable.append('0');
                }
                appendable.append("2147483648");
                return;
            }
            value = -value;
        }

        if (value < 10) {
            while (minDigits > 1) {
                --minDigits;
                appendable.append('0');
            }
            appendable.append((char) (value + 48));
            return;
        }

        if (value < 100) {
            while (minDigits > 2) {
                --minDigits;
                appendable.append('0');
            }

            // tens digit via a multiply-and-shift division by 10
            int tens = (value + 1) * 13421772 >> 27;
            appendable.append((char) (tens + 48));
            // The units digit is value minus 8 times tens minus 2 times tens; for 47, tens is (48
            // * 13421772) >> 27 = 4, and 47 - 32 - 8 = 7.
            appendable.append((char) (value - (tens << 3) - (tens << 1) + 48));
            return;
        }

        int digits;
        if (value < 1000) {
            digits = 3;
        } else if (value < 10000) {
            digits = 4;
        } else {
            // Five or more digits are counted as the natural log over LOG_10: 12345 gives about
            // 4.09, truncated to 4, plus 1 is 5.
            digits = (int) (Math.log((double) value) / LOG_10) + 1;
        }

        while (minDigits > digits) {
            --minDigits;
            appendable.append('0');
        }

        appendable.append(Integer.toString(value));
    }


    public static void appendInt(Appendable appendable, int i) throws IOException {
        if (i < 0) {
            appendable.append('-');
            if (i == Integer.MIN_VALUE) {
                appendable.append("2147483648");
                return;
            }
            i = -i;
        }

        if (i < 10) {
            i += 48;
            appendable.append((char) i);
            return;
        }
        if (i < 100) {
            // tens digit via a multiply-and-shift division by 10
            int tens = (i + 1) * 13421772 >> 27;
            appendable.append((char) (tens + 48));
            appendable.append((char) (i - (tens << 3) - (tens << 1) + 48));
            return;
        }
        appendable.append(Integer.toString(i));
    }

    /**
     * Reads the characters at i and i + 1 as digits without checking them: "42" gives 4 * 10 + 2 =
     * 42.
     */
    public static int parseTwoDigits(CharSequence charSequence, int i) {
        int tens = charSequence.charAt(i) - 48;
        return charSequence.charAt(i + 1) + ((tens << 3) + (tens << 1)) - 48;
    }
}

/*
 * Immutable value describing one calendar month: its year, month number, day count, the offset
 * from the start of the week to the month's first day, and the UTC millisecond time the month
 * starts. Equality and hashing cover all five fields, so two instances built from the same values
 * match as map keys.
 */
package unnamed;

public final class CalendarMonth {
    public final int daysFromStartOfWeekToFirstOfMonth;
    public final int month;
    public final int numberOfDays;
    public final long startUtcTimeMillis;
    public final int year;

    public CalendarMonth(int year, int month, int numberOfDays, int daysFromStartOfWeekToFirstOfMonth, long startUtcTimeMillis) {
        this.year = year;
        this.month = month;
        this.numberOfDays = numberOfDays;
        this.daysFromStartOfWeekToFirstOfMonth = daysFromStartOfWeekToFirstOfMonth;
        this.startUtcTimeMillis = startUtcTimeMillis;
    }

    /**
     * Chains the four int fields through combineIntHash, where each step is
     * (Integer.hashCode(field) + running) * 31, then adds the hash of the start time; for example,
     * year 10, month 1, 31 days, offset 0 and start 0 give 310, then 9641, 299832, 9295792, plus
     * 0.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.startUtcTimeMillis) + ValueHelpers.combineIntHash(this.daysFromStartOfWeekToFirstOfMonth, ValueHelpers.combineIntHash(this.numberOfDays, ValueHelpers.combineIntHash(this.month, Integer.hashCode(this.year) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "CalendarMonth(year=" + this.year + ", month=" + this.month + ", numberOfDays=" + this.numberOfDays
                + ", daysFromStartOfWeekToFirstOfMonth=" + this.daysFromStartOfWeekToFirstOfMonth
                + ", startUtcTimeMillis=" + this.startUtcTimeMillis + ")";
    }

    /**
     * Compares the same five fields that hashCode uses, which keeps equal objects at equal hash
     * codes.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        return this.year == calendarMonth.year && this.month == calendarMonth.month && this.numberOfDays == calendarMonth.numberOfDays && this.daysFromStartOfWeekToFirstOfMonth == calendarMonth.daysFromStartOfWeekToFirstOfMonth && this.startUtcTimeMillis == calendarMonth.startUtcTimeMillis;
    }
}

/*
 * Holds the record list's filter as immutable values, changed through copy. range turns rangeType
 * into start and end dates, and typeCode turns recordType into the query's number.
 */
package unnamed

import java.util.Calendar
import java.util.Date

/**
 * The record list's filter and the amount shown for it. rangeType: today, week (this week), month
 * (this month) or custom (startDate..endDate); recordType: all, payment or refund.
 */
data class RecordFilter(
    val rangeType: String = "today",
    val startDate: Date? = null,
    val endDate: Date? = null,
    val recordType: String = "all",
    val displayCurrencyCode: String = "",
    val displayAmount: String = "",
    val fetchAmountError: Int? = null,
) {
    /** The type code the query takes. */
    val typeCode: Int get() = RECORD_TYPES.indexOf(recordType).coerceAtLeast(0)

    /** Start and end day of the range (null for an unset custom date). */
    fun range(now: Calendar = Calendar.getInstance()): Pair<Date?, Date?> {
        // Working on a clone leaves the caller's now untouched, and now also becomes the end date.
        val start = now.clone() as Calendar
        // Unmatched range types, including today, leave start equal to now. custom returns the
        // stored dates, either of which may be null.
        when (rangeType) {
            "custom" -> return startDate to endDate
            "week" -> start.set(Calendar.DAY_OF_WEEK, start.firstDayOfWeek)
            "month" -> start.set(Calendar.DAY_OF_MONTH, 1)
        }
        return start.time to now.time
    }

    companion object {
        /**
         * The list index is the type code: payment is 1 and refund is 2. An unknown type gives -1,
         * which is raised to 0, the same as all.
         */
        val RECORD_TYPES = listOf("all", "payment", "refund")
        val RANGE_TYPES = listOf("today", "week", "month")
    }
}

/*
 * Checks that a custom date range never ends before it starts, and that picker constraints admit
 * every moment of the last allowed day.
 */
package com.altetor.jkoviews.datePicker

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class DateFilterGroupTest {
    /**
     * Day n is n × 86,400,000 ms after the epoch, so consecutive days are exactly one day of
     * milliseconds apart.
     */
    private fun day(n: Int) = Date(n * 86_400_000L)

    @Test
    fun customRangeStaysOrdered() {
        val range = DateFilterGroupState("custom").withStartDate(day(10)).withEndDate(day(20))
        assertEquals(day(20), range.customEndDate)
        // an end before the start is refused
        assertEquals(range, range.withEndDate(day(5)))
        // a start after the end drops the end
        val moved = range.withStartDate(day(25))
        assertEquals(day(25), moved.customStartDate)
        assertNull(moved.customEndDate)
    }

    @Test
    fun pickerAllowsOnlyDaysWithinItsConstraints() {
        val constraints = DatePickerConstraints(minDate = day(10), maxDate = day(20))
        assertTrue(constraints.allows(day(10).time))
        // One hour into day 20 is still allowed, so the maximum covers its whole day, while
        // midnight of day 21 is refused.
        assertTrue(constraints.allows(day(20).time + 3_600_000L))
        assertFalse(constraints.allows(day(9).time))
        assertFalse(constraints.allows(day(21).time))
    }
}

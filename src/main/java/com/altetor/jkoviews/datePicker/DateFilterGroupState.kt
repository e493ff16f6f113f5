package com.altetor.jkoviews.datePicker

import androidx.compose.runtime.Stable
import java.util.Date

/**
 * Represents the state of a date filter group.
 *
 * @param selectedDateId The ID of the currently selected date filter option.
 * @param customStartDate The selected start date for a custom date range.
 * @param customEndDate The selected end date for a custom date range.
 */
@Stable
data class DateFilterGroupState(
    val selectedDateId: String, // ID of the selected FilterTagState
    val customStartDate: Date? = null,
    val customEndDate: Date? = null
)

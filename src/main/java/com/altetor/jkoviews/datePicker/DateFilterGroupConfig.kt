package com.altetor.jkoviews.datePicker

import androidx.compose.runtime.Stable
import com.altetor.jkoviews.filter.FilterTagState

/**
 * Configuration for a date filter group.
 *
 * @param dateFilterOptions Predefined date filter options. Each option is a [FilterTagState].
 * @param customDateId The `id` of the [FilterTagState] within [dateFilterOptions] that represents the custom date range picker.
 * @param customDateLabel The label to display for the custom date range option.
 * @param startDatePlaceholder Placeholder text for the start date input in the custom date range mode.
 * @param endDatePlaceholder Placeholder text for the end date input in the custom date range mode.
 * @param applyButtonText Text for the button that applies the custom date range.
 * @param startDateConstraints Constraints for the start date picker dialog.
 * @param endDateConstraints Constraints for the end date picker dialog.
 * @param dialogConfirmButtonText Text for the confirm button in the date picker dialog.
 * @param dialogDismissButtonText Text for the dismiss/cancel button in the date picker dialog.
 */
@Stable
data class DateFilterGroupConfig(
    val dateFilterOptions: List<FilterTagState>,
    val customDateId: String, // ID of the FilterTagState that represents custom date
    val customDateLabel: String,
    val startDatePlaceholder: String,
    val endDatePlaceholder: String,
    val applyButtonText: String,
    val dialogConfirmButtonText: String,
    val dialogDismissButtonText: String,
    val startDateConstraints: DatePickerConstraints = DatePickerConstraints(),
    val endDateConstraints: DatePickerConstraints = DatePickerConstraints(),
)

package com.altetor.jkoviews.datePicker

import androidx.compose.runtime.Stable
import java.util.Date

/**
 * Defines constraints for selecting dates in a DatePicker dialog.
 *
 * @param minDate The earliest (minimum) date that can be selected, or null.
 * @param maxDate The latest (maximum) date that can be selected, or null.
 */
@Stable
data class DatePickerConstraints(
    val minDate: Date? = null,
    val maxDate: Date? = null
)

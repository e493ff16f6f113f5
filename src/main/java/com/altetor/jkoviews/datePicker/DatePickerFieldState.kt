/*
 * Immutable, Compose-stable state for a date field: optional selected date, placeholder, format
 * pattern.
 */
package com.altetor.jkoviews.datePicker

import androidx.compose.runtime.Stable
import java.util.Date

@Stable
data class DatePickerFieldState(
    val selectedDate: Date? = null,
    val placeholder: String,
    val dateFormat: String = "yyyy/MM/dd"
)

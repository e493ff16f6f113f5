/*
 * Draws a date filter made of tags. A preset tag reports its id at once with null dates. The
 * custom tag opens start and end fields; each field opens a date picker dialog limited to its
 * constraints, and the range is reported only when the apply button is pressed. Which dialog is
 * open is held in pickingStart. Picked dates go through withStartDate and withEndDate, so the end
 * never falls before the start.
 */
package com.altetor.jkoviews.datePicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.altetor.jkoviews.JkoButton
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.filter.TagGroup
import java.util.Date

/**
 * Date filter: one tag per option of [config]; a tag other than the custom one reports its id at once,
 * the custom one shows a start and an end field (each opens a date picker within its constraints)
 * and reports the range when the apply button is pressed. The range stays ordered: see
 * [withStartDate] and [withEndDate].
 */
@Composable
fun DateFilterGroup(
    config: DateFilterGroupConfig,
    state: DateFilterGroupState,
    onFilterChanged: (selectedDateId: String, startDate: Date?, endDate: Date?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on state, so when the caller passes a new state the local edits are dropped and start
    // over from it.
    var current by remember(state) { mutableStateOf(state) }
    // true: picking the start date, false: the end date, null: no dialog
    var pickingStart by remember { mutableStateOf<Boolean?>(null) }
    // Read from current, so choosing the custom tag shows the range fields on the next
    // recomposition, before anything is reported.
    val isCustom = current.selectedDateId == config.customDateId

    // The tags are built from config on every composition and marked active by comparing keys with
    // current.selectedDateId.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(spaceM())) {
        // A tap always updates the selection. For the custom id it reports nothing and leaves the
        // stored dates as they were, so a range picked earlier comes back when the custom tag is
        // chosen again.
        TagGroup(
            items = config.dateFilterOptions.map {
                it.copy(
                    title = if (it.key == config.customDateId) config.customDateLabel else it.title,
                    isActive = it.key == current.selectedDateId,
                )
            },
            onClick = { key ->
                current = current.copy(selectedDateId = key)
                if (key != config.customDateId) onFilterChanged(key, null, null)
            },
        )
        if (isCustom) {
            // Each field takes weight 1, so the two split the width left over by the "~" text.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(spaceS())) {
                // The field is shown as focused only while its own dialog is open.
                DatePickerField(
                    state = DatePickerFieldState(current.customStartDate, config.startDatePlaceholder),
                    modifier = Modifier.weight(1f),
                    focused = pickingStart == true,
                    onClick = { pickingStart = true },
                )
                Text(text = "~", style = JKTextStyle.subheadRegular)
                DatePickerField(
                    state = DatePickerFieldState(current.customEndDate, config.endDatePlaceholder),
                    modifier = Modifier.weight(1f),
                    focused = pickingStart == false,
                    onClick = { pickingStart = false },
                )
            }
            // Enabled only once both dates are set. Apply then reports the custom id with the
            // current range; pressing it again reports the same range again.
            JkoButton(
                label = config.applyButtonText,
                modifier = Modifier.fillMaxWidth(),
                enabled = current.customStartDate != null && current.customEndDate != null,
                onClick = { onFilterChanged(config.customDateId, current.customStartDate, current.customEndDate) },
            )
        }
    }

    // Only one dialog exists at a time, and start selects both its initial date and its
    // constraints. Confirming a date stores it and closes the dialog, even when withEndDate
    // rejects the date.
    pickingStart?.let { start ->
        DatePickerDialogAlert(
            initialDate = if (start) current.customStartDate else current.customEndDate,
            constraints = if (start) config.startDateConstraints else config.endDateConstraints,
            confirmText = config.dialogConfirmButtonText,
            dismissText = config.dialogDismissButtonText,
            onDismiss = { pickingStart = null },
            onConfirm = { date ->
                current = if (start) current.withStartDate(date) else current.withEndDate(date)
                pickingStart = null
            },
        )
    }
}

/** The range after picking [date] as its start: an end date before it is dropped. */
internal fun DateFilterGroupState.withStartDate(date: Date): DateFilterGroupState =
    copy(customStartDate = date, customEndDate = customEndDate?.takeUnless { it.before(date) })

/** The range after picking [date] as its end: an end before the start is not taken. */
internal fun DateFilterGroupState.withEndDate(date: Date): DateFilterGroupState =
    if (customStartDate != null && date.before(customStartDate)) this else copy(customEndDate = date)

/** Whether [millis] lies within [constraints] (bounds inclusive, compared by day). */
internal fun DatePickerConstraints.allows(millis: Long): Boolean {
    // Integer division gives the UTC day index, so the time of day is ignored. For example, 1.5
    // days and 1.2 days in milliseconds both fall in day 1.
    val day = millis / DAY_MILLIS
    // A null bound leaves that side open. Both bounds are inclusive, so minDate's own day can be
    // picked.
    return (minDate == null || day >= minDate.time / DAY_MILLIS) && (maxDate == null || day <= maxDate.time / DAY_MILLIS)
}

/**
 * 24 × 60 × 60 × 1000 = 86,400,000 ms in a day.
 */
private const val DAY_MILLIS = 24L * 60 * 60 * 1000

/**
 * The picker state is remembered from the first composition, so its initial date and constraints
 * are those in effect when the dialog opened.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DatePickerDialogAlert(
    initialDate: Date?,
    constraints: DatePickerConstraints,
    confirmText: String,
    dismissText: String,
    onDismiss: () -> Unit,
    onConfirm: (Date) -> Unit,
) {
    val pickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialDate?.time,
        selectableDates = object : SelectableDates {
            // The material picker asks for each day with that day's UTC midnight in milliseconds,
            // which matches the day index used by allows.
            override fun isSelectableDate(utcTimeMillis: Long) = constraints.allows(utcTimeMillis)
        },
    )
    // Confirming with no date selected acts like dismissing, so onConfirm always receives a date.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { pickerState.selectedDateMillis?.let { onConfirm(Date(it)) } ?: onDismiss() },
            ) { Text(confirmText) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
    ) {
        DatePicker(state = pickerState)
    }
}

/*
 * Renders a tappable, rounded date field. It shows either the selected date, formatted with the
 * state's pattern, or the state's placeholder, followed by a calendar icon. DatePickerField builds
 * the container and decides the border and the display string, then passes the string and the
 * state to DatePickerContent, which lays out the text and the icon. The field holds no selection
 * of its own: it reads selectedDate, dateFormat and placeholder from DatePickerFieldState and
 * reports taps only through onClick. The preview functions render the empty, filled, focused and
 * narrow-width variants.
 */
package com.altetor.jkoviews.datePicker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.radiusM
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.strokeS
import com.altetor.jkoviews.util.UIDesignComponent

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Represents a date picker form field.
 *
 * @param state The state of the date picker field.
 * @param modifier The modifier to be applied to the field.
 * @param focused Indicates whether the field is focused.
 * @param onClick The callback to be invoked when the field is clicked.
 */
@UIDesignComponent(
    alias = "DatePickerField",
    uiSpecName = "Date Picker Field",
    uiSpecSection = "Form Controls",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
/**
 * The highlight border appears when the caller passes focused = true or when the shared
 * interaction source reports focus. Otherwise no border is drawn at all.
 */
@Composable
fun DatePickerField(
    state: DatePickerFieldState,
    modifier: Modifier = Modifier,
    focused: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Remembered so the same source survives recomposition. It is also passed to debounceClickable
    // below, so focus tracked by that modifier feeds isFocued.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocued by interactionSource.collectIsFocusedAsState()

    val radius = radiusM()
    // Keyed on radius, so a new shape is built only when the radius token changes.
    val shape = remember(radius) { RoundedCornerShape(radius) }

    // Both flags must be false to get null. For example, focused = false with isFocued = true
    // still yields the highlight stroke.
    val border = if (!isFocued && !focused) {
        null
    } else {
        BorderStroke(
            width = strokeS(),
            color = colorResource(R.color.stroke_highlight_default)
        )
    }

    // The SimpleDateFormat is rebuilt only when dateFormat changes. The default locale is read
    // once, when the formatter is created.
    val formatter = remember(state.dateFormat) {
        SimpleDateFormat(state.dateFormat, Locale.getDefault())
    }
    // This is null when no date is selected, which makes DatePickerContent show the placeholder
    // instead.
    val value = state.selectedDate?.let { formatter.format(it) }

    // The clip comes before the clickable so the ripple stays inside the rounded corners. The same
    // shape goes to Surface for its fill and border.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .debounceClickable(
                interactionSource = interactionSource,
                indication = ripple(color = LocalContentColor.current),
                onClick = onClick,
            ),
        shape = shape,
        color = colorResource(R.color.background_field_default),
        border = border
    ) {
        // Only the already-formatted string and the state cross into the content, so formatting
        // stays in one place.
        DatePickerContent(value, state)
    }
}

/**
 * Represents the content of a date picker field.
 *
 * @param value the formatted selected date, or null when no date is selected.
 * @param state the state providing the placeholder shown when no date is selected.
 */
@Composable
private fun DatePickerContent(
    value: String?,
    state: DatePickerFieldState
) {
    val spaceVertical = spaceM()
    val spaceHorizontal = spaceS()
    // These spacing tokens become the row padding and the gap between the text box and the icon.
    // The text box takes all remaining width through weight(1f), which keeps the 24dp icon at the
    // trailing edge.
    val spaceBetween = spaceXS()

    // Start content layout
    Row(
        horizontalArrangement = Arrangement.spacedBy(spaceBetween),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(horizontal = spaceHorizontal, vertical = spaceVertical)
    ) {
        // Label/Placeholder
        Box(Modifier.weight(1f)) {
            // A non-null value always wins over the placeholder.
            if (value != null) {
                // No maxLines is set here, so a long formatted date can wrap at narrow widths, as
                // the multi-line preview shows.
                Text(
                    text = value,
                    style = JKTextStyle.titleRegular,
                    color = colorResource(R.color.foreground_secondary_default),
                )
            } else {
                // The placeholder is capped to one line, ellipsized, and drawn in the dimmer
                // disabled color.
                Text(
                    text = state.placeholder,
                    style = JKTextStyle.titleRegular,
                    color = colorResource(R.color.foreground_primary_disabled),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        // Calendar Icon
        Icon(
            painter = painterResource(com.altetor.jkoviews.R.drawable.calendar_outline),
            contentDescription = "Calendar Icon",
            modifier = Modifier.size(24.dp),
            tint = colorResource(R.color.foreground_secondary_default)
        )
    }
}

/**
 * This variant forces the border through the focused parameter, since no real focus happens in a
 * preview.
 */
@Preview(name = "Placeholder - Focused", showBackground = true)
@Composable
private fun DatePickerFieldPlaceholderFocusedPreview() {
    Box(Modifier
        .padding(spaceL())) {
        DatePickerField(
            state = DatePickerFieldState(selectedDate = null, placeholder = "Placeholder"),
            focused = true
        )
    }
}

@Preview(name = "Placeholder", showBackground = true)
@Composable
private fun DatePickerFieldPlaceholderPreview() {
    Box(Modifier
        .padding(spaceL())) {
        DatePickerField(
            state = DatePickerFieldState(selectedDate = null, placeholder = "Placeholder")
        )
    }
}

/**
 * At a width of 150dp, the filled date is free to wrap onto several lines.
 */
@Preview(name = "Multi-line Text", showBackground = true, widthDp = 150)
@Composable
private fun DatePickerFieldMultiLinePreview() {
    Box(Modifier
        .padding(spaceL())) {
        // Calendar.set changes only the year, month and day fields, and the month index is
        // zero-based. The time of day stays the current one.
        val calendar = Calendar.getInstance().apply { set(2024, 4, 5) }
        DatePickerField(
            state = DatePickerFieldState(selectedDate = calendar.time, placeholder = "Placeholder")
        )
    }
}

/**
 * Same narrow width but with no date, so the placeholder is truncated with an ellipsis instead of
 * wrapping.
 */
@Preview(name = "Single line Text", showBackground = true, widthDp = 150)
@Composable
private fun DatePickerFieldSingleLinePreview() {
    Box(Modifier
        .padding(spaceL())) {
        DatePickerField(
            state = DatePickerFieldState(selectedDate = null, placeholder = "Placeholder")
        )
    }
}

/**
 * This variant combines a selected date with the forced border, showing both the value color and
 * the highlight stroke.
 */
@Preview(name = "Filled - Focused", showBackground = true)
@Composable
private fun DatePickerFieldFilledFocusedPreview() {
    Box(Modifier
        .padding(spaceL())) {
        val calendar = Calendar.getInstance().apply { set(2024, 4, 5) }
        DatePickerField(
            state = DatePickerFieldState(selectedDate = calendar.time, placeholder = "Placeholder"),
            focused = true
        )
    }
}

@Preview(name = "Filled", showBackground = true)
@Composable
private fun DatePickerFieldFilledPreview() {
    Box(Modifier
        .padding(spaceL())) {
        val calendar = Calendar.getInstance().apply { set(2024, 4, 5) }
        DatePickerField(
            state = DatePickerFieldState(selectedDate = calendar.time, placeholder = "Placeholder")
        )
    }
}

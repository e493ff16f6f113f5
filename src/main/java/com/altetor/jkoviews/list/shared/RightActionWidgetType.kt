/*
 * Closed set of right-action widget kinds: Arrow and Chevron carry no data, while the data classes
 * hold switch, check, text and checkbox state.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.ui.text.style.TextAlign
import com.altetor.jkoviews.compose.shared.UiForegroundColors

sealed class RightActionWidgetType {
    object Arrow : RightActionWidgetType()

    object Chevron : RightActionWidgetType()

    /**
     * Only Switch requires a listener; it and Checkbox default to unchecked and enabled.
     */
    data class Switch(
        val isChecked: Boolean = false,
        val isEnabled: Boolean = true,
        val onCheckedChangeListener: ((Boolean) -> Unit)
    ) : RightActionWidgetType()

    /**
     * Unlike Switch and Checkbox, Check defaults to checked.
     */
    data class Check(
        val isChecked: Boolean = true,
        val isInvisibleCheckIcon: Boolean = false
    ) : RightActionWidgetType()

    /**
     * Text has no defaults, so every field must be passed.
     */
    data class Text(
        val text: String,
        val buttonTextColor: UiForegroundColors,
        val textAlign: TextAlign
    ) : RightActionWidgetType()

    data class Checkbox(
        val isChecked: Boolean = false,
        val isEnabled: Boolean = true
    ) : RightActionWidgetType()
}

/*
 * Both composables are sample slot contents for the action list. One reuses the leading part's own
 * layout for the titles of a state. The other draws a fixed caption with the secondary colour and
 * caption style.
 */
package com.altetor.jkoviews.list

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle

/** A custom leading slot: the titles of [state] as the leading part draws them, without its icon. */
@Composable
fun ActionListSlotContent(state: ActionListLeadingState) {
    // Copying the state with a null icon keeps every other field, so the titles render exactly as
    // the leading part would draw them.
    ActionListLeadingPart(state = state.copy(leadingIcon = null), headlineSlot = null, contentSlot = null)
}

/** A custom trailing part: a plain secondary caption. */
@Composable
fun ActionListTrailingPartContent() {
    Text(
        text = "Trailing",
        color = colorResource(R.color.foreground_secondary_default),
        style = JKTextStyle.captionRegular,
    )
}

/*
 * Builds the right-hand (trailing) part of an action list row from an ActionListRightState.
 * toState turns each variant into an ActionListTrailingState holding its text, icon, tint and text
 * colour. ActionListTrailingSlot draws extra content, which only the Switch variant has. The
 * previews show how the two fit together: the mapped state goes to ActionListTrailingPart, and the
 * slot is passed as its trailing content. A switch toggle reaches the caller only through onEvent,
 * as OnSwitchCheckedChange.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.list.ActionListEvent
import com.altetor.jkoviews.list.ActionListTrailingPart
import com.altetor.jkoviews.list.ActionListTrailingState

@Composable
fun ActionListTrailingSlot(
    state: ActionListRightState,
    onEvent: ((ActionListEvent) -> Unit)?
) {
    // Only Switch draws anything here; the other variants are shown through the text and icon that
    // toState supplies, so their slot stays empty.
    when (state) {
        is ActionListRightState.RightArrow -> Unit
        is ActionListRightState.Switch -> {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // When text is null, only the switch is drawn, with no spacer before it.
                state.text?.let {
                    // weight(1f) gives the text all remaining row width, and End alignment pushes
                    // it against the switch; a null textColor gives Color.Unspecified, so the Text
                    // style decides the colour.
                    Text(
                        text = it,
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        color = state.textColor?.let { color -> colorResource(color) } ?: Color.Unspecified,
                        textAlign = TextAlign.End,
                        style = JKTextStyle.bodyRegular,
                    )
                    // The gap is added only when there is text to separate from the switch.
                    Spacer(Modifier.width(spaceS()))
                }
                // The switch is controlled: checked always comes from state, and a toggle only
                // emits an event, so it flips only once the caller supplies a new state; with a
                // null onEvent, toggling changes nothing.
                Switch(
                    checked = state.isSwitchOn,
                    onCheckedChange = { isChecked ->
                        onEvent?.invoke(ActionListEvent.OnSwitchCheckedChange(isChecked))
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(R.color.background_highlight_default),
                    ),
                )
            }
        }

        is ActionListRightState.Check -> Unit
        is ActionListRightState.DownArrow -> Unit
        is ActionListRightState.Space -> Unit
    }
}

/**
 * Each preview draws every state from its provider at a fixed 130dp width.
 */
@Preview(name = "Right Arrow", showBackground = true, widthDp = 130)
@Composable
private fun RightArrowPreview(
    @PreviewParameter(RightArrowPreviewProvider::class)
    state: ActionListRightState,
) {
    PreviewActionListTrailingPart(state)
}

@Preview(name = "Switch", showBackground = true, widthDp = 130)
@Composable
private fun SwitchPreview(
    @PreviewParameter(SwitchPreviewProvider::class)
    state: ActionListRightState,
) {
    PreviewActionListTrailingPart(state)
}

@Preview(name = "Check", showBackground = true, widthDp = 130)
@Composable
private fun CheckPreview(
    @PreviewParameter(CheckPreviewProvider::class)
    state: ActionListRightState,
) {
    PreviewActionListTrailingPart(state)
}

@Preview(name = "Down Arrow", showBackground = true, widthDp = 130)
@Composable
private fun DownArrowPreview(
    @PreviewParameter(DownArrowPreviewProvider::class)
    state: ActionListRightState,
) {
    PreviewActionListTrailingPart(state)
}

@Preview(name = "Space", showBackground = true, widthDp = 130)
@Composable
private fun SpaceArrowPreview(
    @PreviewParameter(SpacePreviewProvider::class)
    state: ActionListRightState,
) {
    PreviewActionListTrailingPart(state)
}

@Composable
private fun PreviewActionListTrailingPart(state: ActionListRightState) {
    ActionListTrailingPart(
        state.toState(),
        Modifier.width(300.dp),
        Modifier.height(24.dp),
    ) {
        // Events are dropped here, so the preview switch never changes position.
        ActionListTrailingSlot(state) { event ->
            // Do nothing in preview
        }
    }
}

/**
 * Switch maps to an empty default state because its text and control are drawn by
 * ActionListTrailingSlot, not here; for every other variant a null textColor falls back to
 * foreground_secondary_default.
 */
fun ActionListRightState.toState(): ActionListTrailingState = when (this) {
    is ActionListRightState.RightArrow -> ActionListTrailingState(
        text = this.text,
        trailingIcon = IconType.Icon(
            icon = R.drawable.chevron_right_sm_outline,
            tint = R.color.list_arrow_default,
        ),
        textColor = this.textColor ?: R.color.foreground_secondary_default,
    )
    is ActionListRightState.Switch -> ActionListTrailingState()
    is ActionListRightState.Check -> ActionListTrailingState(
        text = this.text,
        trailingIcon = IconType.Icon(
            icon = R.drawable.check_circle_fill,
            tint = if (this.isCheck) {
                // With isCheck true the check icon gets the success tint; with false it keeps the
                // same icon but uses the plain arrow tint.
                R.color.background_inverted_success
            } else {
                // The unchecked tint is the same list_arrow_default used by both arrow variants.
                R.color.list_arrow_default
            },
        ),
        textColor = this.textColor ?: R.color.foreground_secondary_default,
    )
    is ActionListRightState.DownArrow -> ActionListTrailingState(
        text = this.text,
        trailingIcon = IconType.Icon(
            icon = R.drawable.chevron_circle_down,
            tint = R.color.list_arrow_default,
        ),
        textColor = this.textColor ?: R.color.foreground_secondary_default,
    )
    is ActionListRightState.Space -> ActionListTrailingState(
        text = this.text,
        textColor = this.textColor ?: R.color.foreground_secondary_default,
    )
}

/*
 * Design-time previews of ActionListCustomAll, each built from an ActionListCustomAllState plus
 * optional slot lambdas and a click handler. Fixed-layout presets from ActionListLeftState and
 * ActionListRightState are turned into leading and trailing states through toState(), while
 * hand-built ActionListLeadingState and ActionListTrailingState values show the custom path. The
 * previews cover a custom leading side, a custom trailing side, Right weight, and a parameterized
 * set. That set feeds one preset pair through both the state and the matching slot composables.
 */
package com.altetor.jkoviews.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.list.shared.ActionListContentSlot
import com.altetor.jkoviews.list.shared.ActionListHeadlineSlot
import com.altetor.jkoviews.list.shared.ActionListLeftState
import com.altetor.jkoviews.list.shared.ActionListRightState
import com.altetor.jkoviews.list.shared.ActionListTrailingSlot
import com.altetor.jkoviews.list.shared.toState
import unnamed.ActionListPreviewStates

/**
 * A hand-built leading state with a person icon is paired with a DownArrow preset trailing state,
 * and headline and content slots are supplied.
 */
@Preview(name = "Action List Custom Left", showBackground = true)
@Composable
private fun ActionListCustomLeftPreview() {
    ActionListCustomAll(
        state = ActionListCustomAllState(
            leadingState = ActionListLeadingState(
                title = "客製化標題",
                subtitle = "客製化子標題",
                leadingIcon = IconType.Icon(
                    icon = R.drawable.ic_person_24,
                    tint = R.color.foreground_tertiary_default
                ),
            ),
            trailingState = ActionListRightState.DownArrow(
                text = "固定版型\n動作文字"
            ).toState()
        ),
        modifier = Modifier.fillMaxWidth(),
        headlineSlot = {
            ActionListSlotContent(
                state = ActionListLeadingState(
                    title = "客製化標題",
                    subtitle = "客製化子標題"
                )
            )
        },
        contentSlot = { ActionListTrailingPartContent() }
    )
}

/**
 * The mirror case: the leading side comes from a SupportingText preset, the trailing side is
 * custom with an icon, and only a trailing slot is passed.
 */
@Preview(name = "Action List Custom Right", showBackground = true)
@Composable
private fun ActionListCustomRightPreview() {
    ActionListCustomAll(
        state = ActionListCustomAllState(
            leadingState = ActionListLeftState.SupportingText(
                "固定版型標題",
                R.drawable.info_circle_outline,
                R.color.foreground_tertiary_default,
                "固定版型子標題",
                false
            ).toState(),
            trailingState = ActionListTrailingState(
                text = "客製化\n動作文字",
                trailingIcon = IconType.Icon(
                    icon = R.drawable.ic_person_24,
                    tint = R.color.list_arrow_default
                )
            ),
            weight = ListWeight.Right
        ),
        modifier = Modifier.fillMaxWidth(),
        trailingSlot = { ActionListTrailingPartContent() }
    )
}

/**
 * Shows Right weight with no slots. trimIndent removes the shared indentation so the two text rows
 * start flush. supportText is null, so the leading side carries only that text.
 */
@Preview(name = "List Weight Right", showBackground = true)
@Composable
private fun ActionListWeightRightPreview() {
    ActionListCustomAll(
        state = ActionListCustomAllState(
            leadingState = ActionListLeftState.SupportingText(
                text = """
            ----- List Weight ----- |
            ---------- Right ---------- |
        """.trimIndent(),
                supportText = null
            ).toState(),
            trailingState = ActionListRightState.Space(
                text = "Space"
            ).toState(),
            weight = ListWeight.Right
        ),
        modifier = Modifier.fillMaxWidth(),
        onClick = {}
    )
}


/**
 * Renders once per value the provider yields. The same left and right presets drive both the state
 * and the slot composables, so the slot content matches the state.
 */
@Preview(name = "Action List Common", showBackground = true)
@Composable
private fun ActionListCommonPreview(
    @PreviewParameter(ActionListStatePreviewProvider::class) state: ActionListPreviewStates
) {
    // The casts assume the provider only yields these sealed types; any other value throws
    // ClassCastException when the preview renders.
    ActionListCustomAll(
        state = ActionListCustomAllState(
            leadingState = (state.leftState as ActionListLeftState).toState(),
            trailingState = (state.rightState as ActionListRightState).toState()
        ),
        modifier = Modifier.fillMaxWidth(),
        headlineSlot = { ActionListHeadlineSlot(state.leftState as ActionListLeftState) },
        contentSlot = { ActionListContentSlot(state.leftState as ActionListLeftState) },
        trailingSlot = {
            ActionListTrailingSlot(state.rightState as ActionListRightState) {}
        },
        onClick = {}
    )
}

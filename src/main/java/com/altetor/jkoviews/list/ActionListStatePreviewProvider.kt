/*
 * Feeds Compose tooling previews with four fixed left/right action-list state pairs, built once
 * when the provider is constructed and exposed as a sequence of preview parameters.
 */
package com.altetor.jkoviews.list

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.label.LabelStyle
import com.altetor.jkoviews.label.PillLabelState
import com.altetor.jkoviews.label.StatusType
import com.altetor.jkoviews.list.shared.ActionListLeftState
import com.altetor.jkoviews.list.shared.ActionListRightState
import kotlin.sequences.Sequence
import unnamed.ActionListPreviewStates

/**
 * Supplies preview samples. Each sample pairs a different left-state variant with a different
 * right-state variant, so four previews cover four left and four right shapes.
 */
internal class ActionListStatePreviewProvider : PreviewParameterProvider<ActionListPreviewStates> {
    /**
     * Every sample uses the same info icon and tertiary tint on the left, so visual differences
     * come only from the variant itself. The first two samples differ only in supportText and
     * isSupportTextHighlight (false, then true), which lets the highlight flag be compared side by
     * side. The switch and check samples both start in their on state (isSwitchOn and isCheck are
     * true). The last sample shows a pill label using StatusType.Success with LabelStyle.Fill.
     * Because this is an initialized property rather than a getter, the same four objects are
     * returned on each access.
     */
    override val values: Sequence<ActionListPreviewStates> = sequenceOf(
        ActionListPreviewStates(
            leftState = ActionListLeftState.SupportingText(
                text = "Supporting Text",
                icon = R.drawable.info_circle_outline,
                iconTint = R.color.foreground_tertiary_default,
                supportText = "Supporting Text Default",
                isSupportTextHighlight = false
            ),
            rightState = ActionListRightState.RightArrow(
                text = "Right Arrow"
            )
        ),
        ActionListPreviewStates(
            leftState = ActionListLeftState.SupportingText(
                text = "Supporting Text",
                icon = R.drawable.info_circle_outline,
                iconTint = R.color.foreground_tertiary_default,
                supportText = "Supporting Text Highlight",
                isSupportTextHighlight = true
            ),
            rightState = ActionListRightState.Switch(
                isSwitchOn = true,
                text = "Switch"
            )
        ),
        ActionListPreviewStates(
            leftState = ActionListLeftState.ContentSlotNotice(
                text = "Content Slot Notice",
                icon = R.drawable.info_circle_outline,
                iconTint = R.color.foreground_tertiary_default,
                noticeText = "Content Slot Notice"
            ),
            rightState = ActionListRightState.Check(
                isCheck = true,
                text = "Check"
            )
        ),
        ActionListPreviewStates(
            leftState = ActionListLeftState.HeadlineAssetsLabel(
                text = "Headline Assets Label",
                icon = R.drawable.info_circle_outline,
                iconTint = R.color.foreground_tertiary_default,
                pillLabelState = PillLabelState(
                    text = "Label",
                    type = StatusType.Success,
                    style = LabelStyle.Fill
                )
            ),
            rightState = ActionListRightState.DownArrow(
                text = "Down Arrow"
            )
        )
    )
}

package com.altetor.jkoviews.list

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.label.LabelStyle
import com.altetor.jkoviews.label.PillLabelState
import com.altetor.jkoviews.label.StatusType
import com.altetor.jkoviews.list.shared.ActionListLeftState
import com.altetor.jkoviews.list.shared.ActionListRightState
import kotlin.sequences.Sequence
import unnamed.SpeechItem

/**
 * Supplies preview samples. Each SpeechItem pairs a different left-state variant with a different
 * right-state variant, so four previews cover four left and four right shapes.
 */
internal class ActionListStatePreviewProvider : PreviewParameterProvider<SpeechItem> {
    /**
     * A fixed sequence evaluated once per provider instance. The order here is the order the
     * previews appear in, so reordering changes which sample is first.
     */
    override val values: Sequence<SpeechItem> = sequenceOf(
        SpeechItem(
            left = ActionListLeftState.SupportingText(
                title = "Supporting Text",
                noticeLeadingIcon = R.drawable.info_circle_outline,
                noticeLeadingIconColor = R.color.foreground_tertiary_default,
                noticeSupportingText = "Supporting Text Default",
                isNoticeHighlighted = false
            ),
            right = ActionListRightState.RightArrow(
                tag = "Right Arrow"
            )
        ),
        SpeechItem(
            left = ActionListLeftState.SupportingText(
                title = "Supporting Text",
                noticeLeadingIcon = R.drawable.info_circle_outline,
                noticeLeadingIconColor = R.color.foreground_tertiary_default,
                noticeSupportingText = "Supporting Text Highlight",
                isNoticeHighlighted = true
            ),
            right = ActionListRightState.Switch(
                isChecked = true,
                tag = "Switch"
            )
        ),
        SpeechItem(
            left = ActionListLeftState.ContentSlotNotice(
                title = "Content Slot Notice",
                noticeLeadingIcon = R.drawable.info_circle_outline,
                noticeLeadingIconColor = R.color.foreground_tertiary_default,
                noticeSupportingText = "Content Slot Notice"
            ),
            right = ActionListRightState.Check(
                isChecked = true,
                tag = "Check"
            )
        ),
        SpeechItem(
            left = ActionListLeftState.HeadlineAssetsLabel(
                title = "Headline Assets Label",
                noticeLeadingIcon = R.drawable.info_circle_outline,
                noticeLeadingIconColor = R.color.foreground_tertiary_default,
                pillState = PillLabelState(
                    text = "Label",
                    statusType = StatusType.Success,
                    labelStyle = LabelStyle.Fill
                )
            ),
            right = ActionListRightState.DownArrow(
                tag = "Down Arrow"
            )
        )
    )
}

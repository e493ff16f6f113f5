/*
 * Renders the left-hand side of an action list row from an ActionListLeftState. toState maps each
 * variant to an ActionListLeadingState with a title, an optional subtitle and an optional leading
 * icon. The two slot composables draw the extras that only some variants have. Callers hand the
 * same state both to toState and to the slots, as PreviewRow does, so the leading part and its
 * slots describe one variant. The previews build one sample of each variant.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.label.LabelStyle
import com.altetor.jkoviews.label.PillLabel
import com.altetor.jkoviews.label.PillLabelState
import com.altetor.jkoviews.label.StatusType
import com.altetor.jkoviews.list.ActionListLeadingPart
import com.altetor.jkoviews.list.ActionListLeadingState
import com.altetor.jkoviews.list.shared.ActionListLeftState.ContentSlotNotice
import com.altetor.jkoviews.list.shared.ActionListLeftState.HeadlineAssetsLabel
import com.altetor.jkoviews.list.shared.ActionListLeftState.SupportingText

/**
 * Draws a warning row only for ContentSlotNotice; the other variants emit nothing, so this can be
 * passed as the content slot for any state.
 */
@Composable
fun ActionListContentSlot(state: ActionListLeftState) {
    when (state) {
        is ContentSlotNotice ->
            Row(
                modifier = Modifier,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                // The null contentDescription makes accessibility services skip the icon, so the
                // notice text carries the meaning.
                Icon(
                    painter = painterResource(R.drawable.exclamation_circle_fill),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colorResource(R.color.foreground_status_warning)
                )
                Spacer(modifier = Modifier.width(spaceXS()))
                // When noticeText is null, the row still draws the warning icon and the spacer,
                // with no text after them.
                state.noticeText?.let { noticeText ->
                    Text(
                        modifier = Modifier,
                        text = noticeText,
                        style =
                            JKTextStyle.labelRegular.copy(
                                color = colorResource(R.color.foreground_status_warning)
                            )
                    )
                }
            }
        is HeadlineAssetsLabel -> Unit
        is SupportingText -> Unit
    }
}

/**
 * Shows a PillLabel only for HeadlineAssetsLabel with a non-null pillLabelState; every other case
 * draws nothing in the headline slot.
 */
@Composable
fun ActionListHeadlineSlot(state: ActionListLeftState) {
    when (state) {
        is ContentSlotNotice -> Unit
        is HeadlineAssetsLabel -> state.pillLabelState?.let { PillLabel(it) }
        is SupportingText -> Unit
    }
}

/**
 * The preview is rendered once for each SupportingText value the provider yields.
 */
@Preview(name = "Supporting Text", showBackground = true)
@Composable
private fun SupportingTextPreview(
    @PreviewParameter(SupportingTextPreviewProvider::class) text: SupportingText
) {
    PreviewRow(text)
}

@Preview(name = "Headline Assets Label", showBackground = true)
@Composable
private fun HeadlineAssetsLabelPreview() {
    PreviewRow(
        state =
            HeadlineAssetsLabel(
                text = "Headline Assets Label",
                icon = R.drawable.info_circle_outline,
                iconTint = R.color.foreground_tertiary_default,
                pillLabelState =
                    PillLabelState(
                        text = "Label",
                        type = StatusType.Warning,
                        style = LabelStyle.Fill,
                    )
            )
    )
}

@Preview(name = "Content Slot Notice", showBackground = true)
@Composable
private fun ContentSlotNoticePreview() {
    PreviewRow(
        ContentSlotNotice(
            text = "Content Slot Notice",
            icon = R.drawable.info_circle_outline,
            iconTint = R.color.foreground_tertiary_default,
            noticeText = "Content Slot Notice"
        )
    )
}

/**
 * Lays a state out the way a list row would: leading icon, gap, then the leading part at a fixed
 * width of 200dp.
 */
@Composable
private fun PreviewRow(state: ActionListLeftState) {
    Row(
        modifier =
            Modifier.padding(
                start = spaceL(),
                top = spaceM(),
                end = spaceM(),
                bottom = spaceM()
            ),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        val convertedState = state.toState()
        // The spacer is inside let, so a state without an icon gets no gap, and its text starts
        // right at the start padding.
        convertedState.leadingIcon?.let { icon ->
                IconTypeFactory(type = icon, modifier = Modifier.size(24.dp))
                Spacer(modifier = Modifier.width(spaceM()))
            }
        // The slots get the original state and not convertedState, because the slot composables
        // branch on the ActionListLeftState variant.
        ActionListLeadingPart(
            state = convertedState,
            modifier = Modifier.width(200.dp),
            headlineSlot = { ActionListHeadlineSlot(state) },
            contentSlot = { ActionListContentSlot(state) }
        )
    }
}

/**
 * Converts each variant to the shared leading state. Only SupportingText yields a subtitle; the
 * extras of the other two variants are left to the slot composables.
 */
internal fun ActionListLeftState.toState(): ActionListLeadingState {
    return when (this) {
        is SupportingText -> {
            ActionListLeadingState(
                title = this.text,
                subtitle = this.supportText,
                subtitleColor =
                    if (this.isSupportTextHighlight) {
                        R.color.foreground_highlight_default
                    } else {
                        R.color.foreground_tertiary_default
                    },
                leadingIcon =
                    this.icon?.let { iconRes ->
                        IconType.Icon(
                            icon = iconRes,
                            tint = this.iconTint
                        )
                    }
            )
        }
        is ContentSlotNotice -> {
            // noticeText is not carried over here, because ActionListContentSlot draws it from the
            // original state.
            ActionListLeadingState(
                title = this.text,
                leadingIcon =
                    this.icon?.let { iconRes ->
                        IconType.Icon(
                            icon = iconRes,
                            tint = this.iconTint
                        )
                    }
            )
        }
        is HeadlineAssetsLabel -> {
            // pillLabelState is left out here, because ActionListHeadlineSlot draws the pill from
            // the original state. As in the other branches, a null icon gives a null leadingIcon,
            // and then iconTint is not used.
            ActionListLeadingState(
                title = this.text,
                leadingIcon =
                    this.icon?.let { iconRes ->
                        IconType.Icon(
                            icon = iconRes,
                            tint = this.iconTint
                        )
                    }
            )
        }
    }
}

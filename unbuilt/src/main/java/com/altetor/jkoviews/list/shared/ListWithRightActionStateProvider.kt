package com.altetor.jkoviews.list.shared

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.list.ListWithRightActionState

/**
 * Supplies sample ListWithRightActionState values to Compose previews. Each element becomes one
 * rendered preview, so adding or removing an entry changes the preview count, and entries appear
 * in the order listed here.
 */
@StabilityInferred(parameters = 1)
class ListWithRightActionStateProvider : PreviewParameterProvider<ListWithRightActionState> {
	override val values: Sequence<ListWithRightActionState>
		get() = sequenceOf(
			// Default
			ListWithRightActionState(
				leadingState = LeadingInfoDetailSectionState(
					iconType = IconType.Image(R.drawable.avatar_placeholder),
					primaryText = "標題",
					secondaryState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						text = "一般內文",
						linkText = "連結",
						onLinkClick = {}
					)
				),
				rightActionState = RightActionState.SwitchOnly(
					onCheckedChange = {}
				)
			),
			// Switch
			ListWithRightActionState(
				leadingState = LeadingInfoDetailSectionState(
					iconType = null,
					primaryText = "標題",
					secondaryState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						text = "一般內文",
						linkText = "連結",
						onLinkClick = {}
					)
				),
				rightActionState = RightActionState.SwitchOnly(
					isChecked = true,
					onCheckedChange = {}
				)
			),
			// Arrow
			ListWithRightActionState(
				leadingState = LeadingInfoDetailSectionState(
					iconType = null,
					primaryText = "標題",
					secondaryState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						text = "一般內文",
						linkText = "連結",
						onLinkClick = {}
					)
				),
				rightActionState = RightActionState.ArrowOnly
			),
			// Chevron
			ListWithRightActionState(
				leadingState = LeadingInfoDetailSectionState(
					iconType = null,
					primaryText = "標題",
					secondaryState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						text = "一般內文",
						linkText = "連結",
						onLinkClick = {}
					)
				),
				rightActionState = RightActionState.ChevronOnly
			),
			// Text + Arrow
			ListWithRightActionState(
				leadingState = LeadingInfoDetailSectionState(
					primaryText = "標題",
					secondaryState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						text = "一般內文",
						linkText = "連結",
						onLinkClick = {}
					)
				),
				rightActionState = RightActionState.TextArrow(
					text = "按鈕文字"
				)
			),
			ListWithRightActionState(
				leadingState = LeadingInfoDetailSectionState(
					iconType = null,
					primaryText = "標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題",
					secondaryState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						text = "一般內文",
						linkText = "連結",
						onLinkClick = {}
					)
				),
				rightActionState = RightActionState.TextArrow(
					text = "按鈕文字很長按鈕文字很長按鈕文字很長按鈕文字很長按鈕文字很長"
				)
			),
			// Text + Chevron
			ListWithRightActionState(
				leadingState = LeadingInfoDetailSectionState(
					primaryText = "標題",
					secondaryState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						text = "一般內文",
						linkText = "連結",
						onLinkClick = {}
					)
				),
				rightActionState = RightActionState.TextChevron(
					text = "按鈕文字"
				)
			),
			ListWithRightActionState(
				leadingState = LeadingInfoDetailSectionState(
					primaryText = "標題",
					secondaryState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						text = "一般內文",
						linkText = "連結",
						onLinkClick = {}
					)
				),
				rightActionState = RightActionState.TextChevron(
					text = "按鈕文字很長按鈕文字很長按鈕文字很長按鈕文字很長按鈕文字很長"
				)
			),
			ListWithRightActionState(
				leadingState = LeadingInfoDetailSectionState(
					primaryText = "標題",
					secondaryState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						text = "一般內文",
						linkText = "連結",
						onLinkClick = {}
					)
				),
				rightActionState = RightActionState.LabelChevron(
					text = "按鈕標籤"
				)
			),
			ListWithRightActionState(
				leadingState = LeadingInfoDetailSectionState(
					primaryText = "標題",
					secondaryState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						text = "一般內文",
						linkText = "連結",
						onLinkClick = {}
					)
				),
				rightActionState = RightActionState.LabelChevron(
					text = "按鈕標籤文字很長標籤文字很長標籤文字很長標籤文字很長標籤文字很長標籤文字很長標籤"
				)
			),
			// Text
			ListWithRightActionState(
				leadingState = LeadingInfoDetailSectionState(
					primaryText = "標題",
					secondaryState = InfoWithLinkState(
						linkStyle = LinkStyle.HIGH_LIGHT,
						text = "一般內文",
						linkText = "連結",
						onLinkClick = {}
					)
				),
				rightActionState = RightActionState.TextOnly(
					text = "按鈕文字",
				)
			),
			ListWithRightActionState(
				leadingState = LeadingInfoDetailSectionState(
					iconType = null,
					primaryText = "標題",
					secondaryState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						text = "一般內文",
						linkText = "連結",
						onLinkClick = {}
					)
				),
				rightActionState = RightActionState.TextSwitch(
					text = "按鈕文字",
					onCheckedChange = {}
				)
			),
			ListWithRightActionState(
				leadingState = LeadingInfoDetailSectionState(
					iconType = null,
					primaryText = "標題",
					secondaryState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						text = "一般內文",
						linkText = "連結",
						onLinkClick = {}
					)
				),
				rightActionState = RightActionState.TextSwitch(
					text = "按鈕文字很長按鈕文字很長按鈕文字很長按鈕文字很長",
					onCheckedChange = {}
				)
			),
			ListWithRightActionState(
				leadingState = LeadingInfoDetailSectionState(
					primaryText = "標題",
					secondaryState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						text = "一般內文",
						linkText = "連結",
						onLinkClick = {}
					)
				),
				rightActionState = RightActionState.TextSwitch(
					isChecked = true,
					text = "按鈕文字",
					onCheckedChange = {}
				)
			),
			ListWithRightActionState(
				leadingState = LeadingInfoDetailSectionState(
					iconType = IconType.Icon(
						id = R.drawable.info_circle_outline,
						tintColor = R.color.foreground_secondary_default
					),
					primaryText =
						"有Icon的很長標題有Icon的很長標題有Icon的很長標題有Icon的很長標題有Icon的很長標題有Icon的很長標題",
					secondaryState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						text = "一般內文",
						linkText = "連結",
						onLinkClick = {}
					)
				),
				rightActionState = RightActionState.TextSwitch(
					isChecked = true,
					text = "按鈕文字",
					onCheckedChange = {}
				)
			)
		).asSequence()
}

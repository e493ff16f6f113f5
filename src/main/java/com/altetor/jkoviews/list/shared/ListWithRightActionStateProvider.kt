/*
 * Feeds Compose preview tooling a fixed catalogue of ListWithRightActionState samples, so that one
 * preview composable is rendered once per sample. Each sample pairs a
 * LeadingInfoDetailSectionState with one RightActionState variant. The
 * LeadingInfoDetailSectionState holds an optional icon, a title, and info text with a link. The
 * variants cover switch, arrow, chevron, text, label and text-with-switch trailing actions.
 * Several variants appear twice, once with short text and once with a long title or long trailing
 * text. No state is shared, since every read of values rebuilds all samples. Every callback is an
 * empty lambda, so interacting with a preview changes nothing.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.list.ListWithRightActionState

@StabilityInferred(parameters = 1)
class ListWithRightActionStateProvider : PreviewParameterProvider<ListWithRightActionState> {
	override val values: Sequence<ListWithRightActionState>
		get() = sequenceOf(
			// Default
			ListWithRightActionState(
				leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
					iconType = IconType.Image(R.drawable.avatar_placeholder),
					title = "標題",
					infoWithLinkState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						infoText = "一般內文",
						linkText = "連結",
						onClickedLink = {}
					)
				),
				rightActionState = RightActionState.SwitchOnly(
					onCheckedChangeListener = {}
				)
			),
			// Switch
			ListWithRightActionState(
				leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
					iconType = null,
					title = "標題",
					infoWithLinkState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						infoText = "一般內文",
						linkText = "連結",
						onClickedLink = {}
					)
				),
				rightActionState = RightActionState.SwitchOnly(
					isChecked = true,
					onCheckedChangeListener = {}
				)
			),
			// Arrow
			ListWithRightActionState(
				leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
					iconType = null,
					title = "標題",
					infoWithLinkState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						infoText = "一般內文",
						linkText = "連結",
						onClickedLink = {}
					)
				),
				rightActionState = RightActionState.ArrowOnly
			),
			// Chevron
			ListWithRightActionState(
				leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
					iconType = null,
					title = "標題",
					infoWithLinkState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						infoText = "一般內文",
						linkText = "連結",
						onClickedLink = {}
					)
				),
				rightActionState = RightActionState.ChevronOnly
			),
			// Text + Arrow
			ListWithRightActionState(
				leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
					title = "標題",
					infoWithLinkState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						infoText = "一般內文",
						linkText = "連結",
						onClickedLink = {}
					)
				),
				rightActionState = RightActionState.TextArrow(
					text = "按鈕文字"
				)
			),
			ListWithRightActionState(
				leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
					iconType = null,
					title = "標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題",
					infoWithLinkState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						infoText = "一般內文",
						linkText = "連結",
						onClickedLink = {}
					)
				),
				rightActionState = RightActionState.TextArrow(
					text = "按鈕文字很長按鈕文字很長按鈕文字很長按鈕文字很長按鈕文字很長"
				)
			),
			// Text + Chevron
			ListWithRightActionState(
				leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
					title = "標題",
					infoWithLinkState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						infoText = "一般內文",
						linkText = "連結",
						onClickedLink = {}
					)
				),
				rightActionState = RightActionState.TextChevron(
					text = "按鈕文字"
				)
			),
			ListWithRightActionState(
				leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
					title = "標題",
					infoWithLinkState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						infoText = "一般內文",
						linkText = "連結",
						onClickedLink = {}
					)
				),
				rightActionState = RightActionState.TextChevron(
					text = "按鈕文字很長按鈕文字很長按鈕文字很長按鈕文字很長按鈕文字很長"
				)
			),
			ListWithRightActionState(
				leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
					title = "標題",
					infoWithLinkState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						infoText = "一般內文",
						linkText = "連結",
						onClickedLink = {}
					)
				),
				rightActionState = RightActionState.LabelChevron(
					text = "按鈕標籤"
				)
			),
			ListWithRightActionState(
				leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
					title = "標題",
					infoWithLinkState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						infoText = "一般內文",
						linkText = "連結",
						onClickedLink = {}
					)
				),
				rightActionState = RightActionState.LabelChevron(
					text = "按鈕標籤文字很長標籤文字很長標籤文字很長標籤文字很長標籤文字很長標籤文字很長標籤"
				)
			),
			// Text
			ListWithRightActionState(
				leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
					title = "標題",
					infoWithLinkState = InfoWithLinkState(
						linkStyle = LinkStyle.HIGH_LIGHT,
						infoText = "一般內文",
						linkText = "連結",
						onClickedLink = {}
					)
				),
				rightActionState = RightActionState.TextOnly(
					text = "按鈕文字",
				)
			),
			ListWithRightActionState(
				leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
					iconType = null,
					title = "標題",
					infoWithLinkState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						infoText = "一般內文",
						linkText = "連結",
						onClickedLink = {}
					)
				),
				rightActionState = RightActionState.TextSwitch(
					text = "按鈕文字",
					onCheckedChangeListener = {}
				)
			),
			ListWithRightActionState(
				leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
					iconType = null,
					title = "標題",
					infoWithLinkState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						infoText = "一般內文",
						linkText = "連結",
						onClickedLink = {}
					)
				),
				rightActionState = RightActionState.TextSwitch(
					text = "按鈕文字很長按鈕文字很長按鈕文字很長按鈕文字很長",
					onCheckedChangeListener = {}
				)
			),
			ListWithRightActionState(
				leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
					title = "標題",
					infoWithLinkState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						infoText = "一般內文",
						linkText = "連結",
						onClickedLink = {}
					)
				),
				rightActionState = RightActionState.TextSwitch(
					isChecked = true,
					text = "按鈕文字",
					onCheckedChangeListener = {}
				)
			),
			ListWithRightActionState(
				leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
					iconType = IconType.Icon(
						icon = R.drawable.info_circle_outline,
						tint = R.color.foreground_secondary_default
					),
					title =
						"有Icon的很長標題有Icon的很長標題有Icon的很長標題有Icon的很長標題有Icon的很長標題有Icon的很長標題",
					infoWithLinkState = InfoWithLinkState(
						linkStyle = LinkStyle.NORMAL,
						infoText = "一般內文",
						linkText = "連結",
						onClickedLink = {}
					)
				),
				rightActionState = RightActionState.TextSwitch(
					isChecked = true,
					text = "按鈕文字",
					onCheckedChangeListener = {}
				)
			)
		).asSequence()
}

/*
 * Supplies Compose previews with three PlainTextState samples that share one title and differ only
 * in the trailing RightActionState. The three are an ImageText, a TextOnly with an explicit
 * NormalPrimary button text color, and a TextImage carrying the same tinted icon as the first.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.UiForegroundColors
import com.altetor.jkoviews.list.PlainTextState

@StabilityInferred(parameters = 1)
class PlainTextStateProvider: PreviewParameterProvider<PlainTextState> {
	override val values: Sequence<PlainTextState>
		get() {
			// The array is rebuilt on every read of values and wrapped as a sequence. Previews
			// therefore render the three samples in this order and never share instances between
			// reads.
			return arrayOf<PlainTextState>(
				PlainTextState(
					title = "標題",
					rightActionState = RightActionState.ImageText(
						iconType = IconType.Icon(
							icon = R.drawable.info_circle_outline,
							tint = R.color.foreground_secondary_default
						),
						text = "按鈕文字",
					)
				),
				PlainTextState(
					title = "標題",
					rightActionState = RightActionState.TextOnly(
						text = "按鈕文字",
						buttonTextColor = UiForegroundColors.ButtonTextColor.NormalPrimary
					)
				),
				PlainTextState(
					title = "標題",
					rightActionState = RightActionState.TextImage(
						text = "按鈕文字",
						iconType = IconType.Icon(
							icon = R.drawable.info_circle_outline,
							tint = R.color.foreground_secondary_default
						)
					)
				),
			).asSequence()
		}
}

/*
 * Provides five fixed RadioSelectionListState samples for Compose previews of a list-style radio
 * row, whose state type comes from the com.altetor.jkoviews.list package. The samples vary title
 * length, whether a subTitle is given, and whether the icon is an IconType.Image or IconType.None.
 * This lets wrapping and spacing be compared case by case. All five are selected and carry an
 * empty listener, so no preview shows the unchecked look.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.list.RadioSelectionListState

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Unlike the item provider, the icon here is IconType.Image with an image field rather than
 * IconType.Icon, though it uses the same drawable and tint resources.
 */
class RadioSelectionListStateProvider : PreviewParameterProvider<RadioSelectionListState> {

    /**
     * The cases run in this order: a short title with subtitle and image; a long title and long
     * subtitle with image; a long title with image and no subtitle; a long title with neither; and
     * a long title and long subtitle with no icon. The third and fourth omit subTitle, so they
     * rely on RadioSelectionListState's default for it.
     */
    override val values: Sequence<RadioSelectionListState>
        get() =
            sequenceOf(
                RadioSelectionListState(
                    title = "內容",
                    iconType = IconType.Image(
                        image = R.drawable.info_circle_outline,
                        tint = R.color.foreground_secondary_default
                    ),
                    subTitle = "子內容",
                    isSelected = true,
                    onClickedListener = {}
                ),
                RadioSelectionListState(
                    title = "內容很長內容很長內容很長內容很長內容很長內容很長內容很長內容很長內容很長",
                    iconType = IconType.Image(
                        image = R.drawable.info_circle_outline,
                        tint = R.color.foreground_secondary_default
                    ),
                    subTitle = "子內容很長子內容很長子內容很長子內容很長子內容很長子內容很長子內容很長",
                    isSelected = true,
                    onClickedListener = {}
                ),
                RadioSelectionListState(
                    title = "內容很長內容很長內容很長內容很長內容很長內容很長內容很長內容很長內容很長",
                    iconType = IconType.Image(
                        image = R.drawable.info_circle_outline,
                        tint = R.color.foreground_secondary_default
                    ),
                    isSelected = true,
                    onClickedListener = {}
                ),
                RadioSelectionListState(
                    title = "內容很長內容很長內容很長內容很長內容很長內容很長內容很長內容很長內容很長",
                    iconType = IconType.None,
                    isSelected = true,
                    onClickedListener = {}
                ),
                RadioSelectionListState(
                    title = "內容很長內容很長內容很長內容很長內容很長內容很長內容很長內容很長內容很長",
                    iconType = IconType.None,
                    subTitle = "子內容很長子內容很長子內容很長子內容很長子內容很長子內容很長子內容很長",
                    isSelected = true,
                    onClickedListener = {}
                )
            )
}

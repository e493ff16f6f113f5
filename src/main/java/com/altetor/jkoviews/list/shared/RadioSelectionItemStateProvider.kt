/*
 * Supplies four fixed RadioSelectionItemState samples to Compose previews, pairing a short or a
 * long title with either an info icon or IconType.None. Every sample leaves isSelected at its
 * default of false and has an empty listener. As a result, previews show each row clickable but
 * unchecked.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class RadioSelectionItemStateProvider : PreviewParameterProvider<RadioSelectionItemState> {

    /**
     * The getter builds a new sequence on each read. The long titles check wrapping beside the
     * radio and the 24dp icon slot. The None cases show the same titles without an icon type set.
     */
    override val values: Sequence<RadioSelectionItemState>
        get() = sequenceOf(
            RadioSelectionItemState(
                title = "內容有Icon",
                iconType = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_secondary_default
                ),
                onClickedListener = {}
            ),
            RadioSelectionItemState(
                title = "內容很長有Icon內容很長有Icon內容很長有Icon內容很長有Icon內容很長有Icon內容很長有Icon內容很長有Icon",
                iconType = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_secondary_default
                ),
                onClickedListener = {}
            ),
            RadioSelectionItemState(
                title = "內容沒Icon",
                iconType = IconType.None,
                onClickedListener = {}
            ),
            RadioSelectionItemState(
                title = "內容很長沒Icon內容很長沒Icon內容很長沒Icon內容很長沒Icon內容很長沒Icon內容很長沒Icon內容很長沒Icon",
                iconType = IconType.None,
                onClickedListener = {}
            )
        )
}

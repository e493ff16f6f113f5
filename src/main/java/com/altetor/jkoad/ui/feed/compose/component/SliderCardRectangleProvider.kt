/*
 * Supplies two Rectangle states to the SliderCardRectangle preview. The first has a long, repeated
 * title and message with the tag shown, which exercises the line limits and ellipsis. The second
 * has no text area and no tag, showing the image-only card.
 */
package com.altetor.jkoad.ui.feed.compose.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class SliderCardRectangleProvider : PreviewParameterProvider<SliderCardState> {
    override val values: Sequence<SliderCardState>
        get() {
            // values is a getter, so each read builds a fresh sequence holding new state objects.
            return sequenceOf(
                SliderCardState(
                    imgUrl = "https://test-img.example/feed-manager/image/3_5PuX0Jdab4Hyv6EAfFt.png",
                    type = SliderCardState.Type.Rectangle,
                    textArea = SliderCardState.TextArea(
                        "Title，可能會有多行，內容會完整顯示，但建議後台上稿者內容不超過兩行。Title，可能會有多行，內容會完整顯示，但建議後台上稿者內容不超過兩行。",
                        "Message，可能會有多行，內容會完整顯示，但建議後台上稿者內容不超過兩行。Message，可能會有多行，內容會完整顯示，但建議後台上稿者內容不超過兩行。"
                    ),
                    isShowTag = true
                ),
                SliderCardState(
                    imgUrl = "https://test-img.example/feed-manager/image/3_5PuX0Jdab4Hyv6EAfFt.png",
                    type = SliderCardState.Type.Rectangle,
                    textArea = null,
                    isShowTag = false
                )
            )
        }
}

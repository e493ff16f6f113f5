/*
 * Supplies five Square states to the SliderCardSquare preview. They cover each pairing of a
 * one-line or longer title with a one-line or longer message, plus one card with no text area. The
 * tag is shown on the first, third and fifth states, so previews render with and without the
 * label.
 */
package com.altetor.jkoad.ui.feed.compose.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class SliderCardSquareProvider : PreviewParameterProvider<SliderCardState> {
    override val values: Sequence<SliderCardState>
        get() {
            // The pairings show both outcomes of the title line-count rule in SliderCard. A
            // one-line title lets the message take two lines. A title that wraps cuts the message
            // to one line with an ellipsis, as in the fourth state, where both texts are long.
            return sequenceOf(
                SliderCardState(
                    imgUrl = "",
                    type = SliderCardState.Type.Square,
                    textArea = SliderCardState.TextArea(
                        title = "Title 單行",
                        message = "Message 單行"
                    ),
                    isShowTag = true
                ),
                SliderCardState(
                    imgUrl = "",
                    type = SliderCardState.Type.Square,
                    textArea = SliderCardState.TextArea(
                        title = "Title 可能會有多行，建議後台上稿者內容不超過兩行。",
                        message = "Message 單行"
                    ),
                    isShowTag = false
                ),
                SliderCardState(
                    imgUrl = "",
                    type = SliderCardState.Type.Square,
                    textArea = SliderCardState.TextArea(
                        title = "Title 單行",
                        message = "Message 可能會有多行，建議後台上稿者內容不超過兩行。"
                    ),
                    isShowTag = true
                ),
                SliderCardState(
                    imgUrl = "",
                    type = SliderCardState.Type.Square,
                    textArea = SliderCardState.TextArea(
                        title = "Title 可能會有多行，建議後台上稿者內容不超過兩行。",
                        message = "Message 可能會有多行，建議後台上稿者內容不超過兩行。"
                    ),
                    isShowTag = false
                ),
                SliderCardState(
                    imgUrl = "",
                    type = SliderCardState.Type.Square,
                    textArea = null,
                    isShowTag = true
                )
            )
        }
}

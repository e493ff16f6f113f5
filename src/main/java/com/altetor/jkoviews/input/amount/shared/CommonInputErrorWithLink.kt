/*
 * Renders caption-sized text in which the first occurrence of the link text is coloured,
 * optionally underlined, and tagged with a "LINK" annotation. A tap is turned into a character
 * offset through the most recent text layout, and the state's click callback runs only when that
 * offset lies inside the tagged range. The annotated string is rebuilt only when its text or style
 * inputs change. The callback is read through updated state, so a new lambda takes effect without
 * rebuilding anything.
 */
package com.altetor.jkoviews.input.amount.shared

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.list.shared.InfoWithLinkState
import com.altetor.jkoviews.list.shared.LinkStyle

@Composable
fun CommonInputErrorWithLink(state: InfoWithLinkState) {
    val textStyle = JKTextStyle
    val highlightColor = colorResource(R.color.foreground_highlight_default)
    // Only LinkStyle.NORMAL gets the link colour; any other style reuses the highlight colour of
    // the surrounding text, leaving size, weight or underline to set the link apart.
    val linkColorRes =
        if (state.linkStyle == LinkStyle.NORMAL) {
            R.color.foreground_link_default
        } else {
            R.color.foreground_highlight_default
        }
    val linkColor =
        colorResource(
            linkColorRes,
        )

    val infoTextStyle =
        textStyle.captionRegular.copy(
            color = highlightColor,
        )
    val linkStyle =
        textStyle.captionRegular.copy(
            color = linkColor,
        )

    // Set by onTextLayout and null until the first layout, so a tap that arrives earlier is
    // ignored.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // The tap handler lives as long as its pointerInput key, so it reads the newest callback
    // through this state instead of capturing the first one.
    val currentOnClickedLink by rememberUpdatedState(state.onClickedLink)

    // The callback is not a key because taps reach it through currentOnClickedLink.
    val annotatedString =
        remember(
            state.infoText,
            state.linkText,
            state.linkStyle,
            state.shouldShowUnderLine,
        ) {
            buildAnnotatedString {
                // indexOf matches only the first occurrence; for infoText "abc link" and linkText
                // "link" this gives 4, and endIndex becomes 8.
                val startIndex = state.infoText.indexOf(state.linkText)

                // When the link text is absent, no annotation is added, so a tap never runs the
                // callback.
                if (startIndex == -1) {
                    withStyle(SpanStyle(color = infoTextStyle.color)) {
                        append(state.infoText)
                    }
                } else {
                    val endIndex = startIndex + state.linkText.length

                    // The full text is appended once, and the link style and annotation are then
                    // laid over the range startIndex until endIndex.
                    append(state.infoText)

                    addStyle(
                        SpanStyle(
                            color = linkStyle.color,
                            fontSize = linkStyle.fontSize,
                            fontWeight = linkStyle.fontWeight,
                            textDecoration = if (state.shouldShowUnderLine) TextDecoration.Underline else null,
                        ),
                        startIndex,
                        endIndex,
                    )

                    // The tag must equal the one queried in the tap handler; the annotation value
                    // itself is never read.
                    addStringAnnotation(
                        tag = "LINK",
                        annotation = "action",
                        start = startIndex,
                        end = endIndex,
                    )
                }
            }
        }

    Text(
        text = annotatedString,
        style = textStyle.captionRegular.copy(color = infoTextStyle.color),
        modifier =
            Modifier.pointerInput(annotatedString) {
                detectTapGestures { offset ->
                    textLayoutResult?.let { layoutResult ->
                        val position = layoutResult.multiParagraph.getOffsetForPosition(offset)
                        // The query covers only the tapped offset, so it returns the LINK
                        // annotation just when that offset falls in the link's range.
                        val annotations =
                            annotatedString.getStringAnnotations(
                                tag = "LINK",
                                start = position,
                                end = position,
                            )

                        if (annotations.isNotEmpty()) {
                            currentOnClickedLink.invoke()
                        }
                    }
                }
            },
        onTextLayout = { textLayoutResult = it },
    )
}

// ==================== Preview ====================

@Preview(showBackground = true)
@Composable
private fun CommonInputErrorWithLinkPreview() {
    // HIGH_LIGHT gives the link the same colour as the text around it, so only the underline marks
    // it; the trailing lambda is the click callback and does nothing.
    CommonInputErrorWithLink(
        InfoWithLinkState(
            LinkStyle.HIGH_LIGHT,
            "本月移工匯兌剩餘額度為 TWD 20,000，請調降金額 查看額度",
            "查看額度",
            shouldShowUnderLine = true,
        ) { },
    )
}

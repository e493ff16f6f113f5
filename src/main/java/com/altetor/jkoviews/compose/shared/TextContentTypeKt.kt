/*
 * Renders a TextState as one BasicText where the first occurrence of linkText is restyled and
 * tagged, and each tap goes to the link or non-link listener. The annotated string is rebuilt only
 * when the text, styles, link text or underline flag change. onTextLayout stores each new layout
 * in remembered state, and the tap handler reads it to turn a position into a character offset.
 */
package com.altetor.jkoviews.compose.shared

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.unit.sp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle

@Composable
internal fun TextState.TextFactory(
    modifier: Modifier = Modifier
) {
    val textStyle = textStyle
    val linkTextStyle = linkTextStyle
    // This stays null until the first layout pass, and taps that arrive before then are dropped.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    val annotatedString = remember(text, textStyle, linkText, linkTextStyle, shouldShowUnderLine) {
        buildAnnotatedString {
            // Only the first match is styled; for "2,000.93 PHP" with linkText "PHP" the link
            // range is 9 to 12, end exclusive.
            val startIndex = text.indexOf(linkText)
            // An empty linkText is found at index 0, so it takes the other branch with an empty
            // link range.
            if (startIndex == -1) {
                withStyle(style = SpanStyle(color = textStyle.color)) {
                    append(text)
                }
            } else {
                val endIndex = startIndex + linkText.length
                // Text outside the link range takes its look from the style passed to BasicText.
                append(text)
                addStyle(
                    SpanStyle(
                        color = linkTextStyle.color,
                        fontSize = linkTextStyle.fontSize,
                        fontWeight = linkTextStyle.fontWeight,
                        textDecoration = if (shouldShowUnderLine) TextDecoration.Underline else null
                    ),
                    start = startIndex,
                    end = endIndex
                )
                // Marks the link range so a tap inside it can be told apart from other taps.
                addStringAnnotation(
                    tag = "LINK",
                    annotation = "action",
                    start = startIndex,
                    end = endIndex
                )
            }
        }
    }
    BasicText(
        text = annotatedString,
        modifier = modifier.then(
            if (onClickedLinkListener != null || onClickedNonLinkListener != null) {
                // Keyed on annotatedString and the listeners so the tap handler restarts with the
                // new link range or listeners when either changes.
                Modifier.pointerInput(annotatedString, onClickedLinkListener, onClickedNonLinkListener) {
                    // The tap position becomes a character offset in the latest layout, and that
                    // offset is checked for a LINK annotation.
                    detectTapGestures { pos ->
                        layoutResult?.let { result ->
                            val i = result.getOffsetForPosition(pos)
                            val annotationRange = annotatedString.getStringAnnotations(
                                tag = "LINK",
                                start = i,
                                end = i
                            ).firstOrNull()

                            // A tap outside the link range goes to the non-link listener, and if
                            // that listener is null the tap does nothing.
                            if (annotationRange != null) {
                                onClickedLinkListener?.invoke()
                            } else {
                                onClickedNonLinkListener?.invoke()
                            }
                        }
                    }
                }
            } else {
                Modifier
            }
        ),
        style = textStyle,
        onTextLayout = { layoutResult = it },
        autoSize = autoMinFontSize?.let {
            // Uses the largest size that fits, stepping down by 4 sp from the style's font size to
            // the minimum.
            TextAutoSize.StepBased(
                minFontSize = it,
                maxFontSize = textStyle.fontSize,
                stepSize = 4.sp
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The amount's currency code is styled as the link, and with no listeners the preview attaches
    // no tap handling.
    TextState(
        text = "2,000.93 PHP",
        textStyle = JKTextStyle.bodyRegular.copy(color = colorResource(R.color.foreground_secondary_default)),
        linkText = "PHP",
        linkTextStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_secondary_default)),
    ).TextFactory()
}

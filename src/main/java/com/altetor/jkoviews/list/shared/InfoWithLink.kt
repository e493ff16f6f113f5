/*
 * Draws a caption line of plain info text followed directly by a link span, coloured by the
 * state's LinkStyle, and sends taps to the state's callback. One annotated string is built from
 * the InfoWithLinkState fields and shown in a single Text, and the preview renders each state from
 * InfoWithLinkStateProvider.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.material3.Text
import androidx.compose.ui.res.colorResource

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.util.CompletePreviews

@Deprecated("Should use JkClickableText")
@Composable
fun InfoWithLink(
    modifier: Modifier = Modifier,
    state: InfoWithLinkState
) {
    // NORMAL gives the info part the tertiary colour, and any other style, such as HIGH_LIGHT,
    // gives it the highlight colour.
    val infoTextStyle = JKTextStyle.captionRegular.copy(
        color = colorResource(
            id = if (state.linkStyle == LinkStyle.NORMAL) {
                R.color.foreground_tertiary_default
            } else {
                R.color.foreground_highlight_default
            }
        )
    )
    // Outside NORMAL both parts share the highlight colour, so only the underline sets the link
    // apart.
    val linkTextStyle = JKTextStyle.captionRegular.copy(
        color = colorResource(
            id = if (state.linkStyle == LinkStyle.NORMAL) {
                R.color.foreground_link_default
            } else {
                R.color.foreground_highlight_default
            }
        )
    )

    // Only colour, size and weight are copied into each span, and nothing is inserted between the
    // two parts, so infoText has to carry its own trailing space.
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = infoTextStyle.color,
                fontSize = infoTextStyle.fontSize,
                fontWeight = infoTextStyle.fontWeight
            )
        ) {
            append(state.infoText)
        }
        pushStringAnnotation(tag = "action", annotation = "action")
        withStyle(
            style = SpanStyle(
                color = linkTextStyle.color,
                fontSize = linkTextStyle.fontSize,
                fontWeight = linkTextStyle.fontWeight,
                textDecoration = if (state.shouldShowUnderLine) TextDecoration.Underline else null
            )
        ) {
            append(state.linkText)
        }
        // Closes the annotation pushed before the link, because withStyle has already popped its
        // own style.
        pop()
    }

    Text(
        text = annotatedText,
        modifier = modifier
            .debounceClickable {
                state.onClickedLink.invoke()
            }
            .pointerInput(state.onClickedLink) {
                detectTapGestures(onTap = {
                    state.onClickedLink.invoke()
                })
            }
    )
}

@CompletePreviews
@Composable
private fun InfoWithLinkPreview(@PreviewParameter(provider = InfoWithLinkStateProvider::class) state: InfoWithLinkState) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        InfoWithLink(
            state = state
        )
    }
}

package com.altetor.jkoviews

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * A composable function that displays highlighted text, emphasizing a specific substring within a larger string.
 *
 * This function splits the full text into three parts: the portion before, the motive substring (highlighted), and the portion after.
 * The motive part is highlighted using a span style, and optionally underlined.
 *
 * @param modifier The modifier to apply to the Text composable, allowing customization of layout, size, padding, etc.
 * @param full The full string containing the motive substring.
 * @param motive The substring within 'full' to be highlighted.
 * @param normalTextStyle An optional TextStyle to override the default normal text style. If null, a predefined style is used.
 * @param highlightedTextStyle An optional TextStyle to override the default style for the highlighted portion. If null, a predefined style is used.
 * @param underline A boolean flag to determine whether the highlighted part should be underlined. Defaults to false.
 */
@UIDesignComponent(
    alias = "HighlightedText",
    uiSpecName = "Variants - Action List - Left Content - Link",
    uiSpecSection = "HighlightedText",
    uiSpecUrl = "None",
)
/**
 * Each style parameter replaces the whole fallback span style, including its colour, not just
 * selected fields.
 */
@Composable
fun HighlightedText(
    modifier: Modifier = Modifier,
    full: String,
    motive: String,
    normalTextStyle: TextStyle? = null,
    highlightedTextStyle: TextStyle? = null,
    underline: Boolean = false,
    ) {
    // Find the first index of the 'motive' substring within 'full'
    val start = full.indexOf(motive)

    // Build an annotated string with different styles for different parts
    val text = buildAnnotatedString {
        // A negative start means motive is absent; indexOf only finds the first match, so later
        // repeats of motive stay in the normal style.
        if (start >= 0) {
            // end is exclusive, e.g. full "abcde" with motive "bc" gives start 1 and end 3,
            // leaving "a" before and "de" after.
            val end = start + motive.length

            // Apply normal text style to the unaffected part before the motive substring.
            // Fallback to JKTextStyle if normalTextStyle is null
            withStyle(
                normalTextStyle?.toSpanStyle() ?: JKTextStyle.subheadRegular.copy(color = colorResource(R.color.foreground_secondary_default)).toSpanStyle()
            ) {
                // When motive sits at the very start, this appends an empty string, which is
                // harmless.
                append(full.substring(0, start))
            }

                // Highlight the motive substring, underlined if requested.
                // Fallback to JKTextStyle if highlightedTextStyle is null
            withStyle(
                (highlightedTextStyle?.toSpanStyle() ?: JKTextStyle.subheadRegular.copy(color = colorResource(R.color.foreground_highlight_default)).toSpanStyle()).copy(
                    textDecoration = if (underline) TextDecoration.Underline else TextDecoration.None
                )
            ) {
                // An empty motive matches at index 0, so nothing is highlighted and the whole text
                // lands in the trailing part.
                append(motive)
            }


            // Apply normal text style to the part after the motive substring.
            withStyle(
                normalTextStyle?.toSpanStyle() ?: JKTextStyle.subheadRegular.copy(color = colorResource(R.color.foreground_secondary_default)).toSpanStyle()
            ) {
                // substring(end) is empty when motive ends the string.
                append(full.substring(end))
            }
        } else {
            // If the motive substring is not found, display the entire full string without special styling.
            // Fallback to JKTextStyle if normalTextStyle is null
            withStyle(normalTextStyle?.toSpanStyle() ?: JKTextStyle.subheadRegular.copy(color = colorResource(R.color.foreground_secondary_default)).toSpanStyle()) {
                // Text falls back to the normal style only, so callers can pass a motive that may
                // be absent.
                append(full)
            }
        }
    }

    // Render the styled text in a Text composable, applying the provided modifier.
    Text(
        modifier = modifier,
        text = text,
    )
}

@UIDesignComponent(
    alias = "JkClickableText",
    uiSpecName = "Variants - Action List - Left Content - Link",
    uiSpecSection = "List",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
)
/**
 * textStyle is used both as the base style of Text and as the base for the link span, so the link
 * inherits its font settings.
 */
@Composable
fun JkClickableText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    clickTargetConfig: ClickTargetConfig? = null,
    textAlign: TextAlign? = null,
) {
    // A click target needs both a config and a "%s" placeholder; with either missing the plain
    // string is shown as is, placeholder included.
    val isClickable = (clickTargetConfig != null) && text.contains("%s")
    if (isClickable) {
        val annotatedString = buildAnnotatedString {
            // Only the first "%s" splits the text, so with limit = 2 any later "%s" stays as
            // literal text inside trailingContent.
            val (leadingContent, trailingContent) = text.split("%s", limit = 2)
            append(leadingContent)
            withLink(
                LinkAnnotation.Clickable(
                    clickTargetConfig.targetText,
                    TextLinkStyles(textStyle.toSpanStyle().copy(
                        color = colorResource(clickTargetConfig.targetTextColor),
                        textDecoration = if (clickTargetConfig.isUnderline) TextDecoration.Underline else TextDecoration.None
                    )),
                    LinkInteractionListener {
                        // The listener runs the config's callback only, and the link's tag is
                        // targetText, so two links with the same text share a tag.
                        clickTargetConfig.onClick.invoke()
                    }
                )
            ) {
                // The placeholder is replaced by targetText, so the displayed string never
                // contains the "%s" itself.
                append(clickTargetConfig.targetText)
            }
            append(trailingContent)
        }
        Text(
            modifier = modifier,
            text = annotatedString,
            textAlign = textAlign,
            style = textStyle,
        )
    } else {
        Text(
            modifier = modifier,
            text = text,
            textAlign = textAlign,
            style = textStyle,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewHighlightedText1() {
    HighlightedText(
        full = "完成授權後將無法更換支付工具，如需更換，請先解除綁定再重新授權",
        motive = "無法更換支付工具"
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewHighlightedText2() {
    HighlightedText(
        full = "完成授權後將無法更換支付工具，如需更換，請先解除綁定再重新授權",
        motive = "無法更換支付工具",
        underline = true
    )
}

@Preview
@Composable
private fun PreviewJkClickableTextInvalid() {
    JkClickableText(
        text = "我是一段不可點擊的文字",
        textStyle = JKTextStyle.subheadRegular.copy(color = colorResource(R.color.foreground_highlight_default)),
    )
}

@Preview
@Composable
private fun PreviewJkClickableTextValid() {
    JkClickableText(
        text = "我是一段可%s的文字",
        clickTargetConfig = ClickTargetConfig(
            targetText = "點擊",
            targetTextColor = R.color.red,
            isUnderline = true
        ) {},
        textStyle = JKTextStyle.subheadRegular.copy(color = colorResource(R.color.foreground_secondary_default)),
    )
}

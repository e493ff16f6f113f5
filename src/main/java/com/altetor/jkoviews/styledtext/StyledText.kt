/*
 * Renders a list of styled segments as one Compose Text, where each StyledTextUiState becomes a
 * run of an AnnotatedString with a SpanStyle built from its style names, color string and font
 * size. The public StyledText composables pass the list to toAnnotatedString. That function calls
 * buildSpanStyle for each segment, which calls parseColor. When a segment has a link and a click
 * callback is given, the run is also wrapped in a clickable link annotation. Segments are appended
 * in list order with nothing between them, so any spacing must be part of the text itself, and the
 * private previews cover colors, sizes, style names, mixed runs and links.
 */
package com.altetor.jkoviews.styledtext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altetor.jkoviews.models.StyledTextUiState

/**
 * Rebuilds the annotated text each time this composable runs. Segment spans override only what
 * they set, so a span color or size left Unspecified falls back to the color and style passed
 * here. Links become clickable only when onLinkClick is non-null; otherwise linked segments render
 * as plain styled text.
 */
@Composable
fun StyledText(
    list: List<StyledTextUiState>,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    onLinkClick: ((String) -> Unit)? = null,
) {
    // A specified color here takes precedence over the color inside style, while Color.Unspecified
    // defers to the style's color.
    Text(
        text = list.toAnnotatedString(onLinkClick),
        modifier = modifier,
        color = color,
        style = style,
    )
}

/**
 * Single-segment convenience overload: it wraps the state in a one-element list and forwards every
 * other argument unchanged, so it behaves exactly like the list version.
 */
@Composable
fun StyledText(
    state: StyledTextUiState,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    onLinkClick: ((String) -> Unit)? = null,
) = StyledText(
    list = listOf(state),
    modifier = modifier,
    style = style,
    color = color,
    onLinkClick = onLinkClick,
)

/**
 * Maps one segment's attributes to a SpanStyle. Any attribute the segment leaves out stays null or
 * Unspecified, so the surrounding Text style shows through for it.
 */
private fun buildSpanStyle(styledText: StyledTextUiState): SpanStyle {
    // Null means no override here; each value stays null unless a matching style name appears in
    // the loop below.
    var fontStyle: FontStyle? = null
    var fontWeight: FontWeight? = null
    // Style names are matched exactly and case-sensitively. Unknown names are skipped because the
    // when has no else branch, and a null style list leaves all three values null.
    var decoration: TextDecoration? = null

    // Underline and strikethrough combine when both are requested
    styledText.style?.forEach { styleValue ->
        when (styleValue) {
            "italic" -> fontStyle = FontStyle.Italic
            "underline" ->
                decoration =
                    if (decoration == TextDecoration.LineThrough) {
                        // Reached when strikethrough came first, as in listOf("strikethrough",
                        // "underline"), so the earlier LineThrough is replaced by the combined
                        // decoration.
                        TextDecoration.combine(listOf(TextDecoration.Underline, TextDecoration.LineThrough))
                    } else {
                        // Also the path for a repeated "underline", which simply leaves decoration
                        // as Underline.
                        TextDecoration.Underline
                    }
            "strikethrough" ->
                decoration =
                    if (decoration == TextDecoration.Underline) {
                        // Reached for listOf("underline", "strikethrough"): the first pass set
                        // Underline, so this pass yields both lines together.
                        TextDecoration.combine(listOf(TextDecoration.Underline, TextDecoration.LineThrough))
                    } else {
                        // Also the path for a repeated "strikethrough", which leaves decoration as
                        // LineThrough.
                        TextDecoration.LineThrough
                    }
            "bold" -> fontWeight = FontWeight.Bold
        }
    }

    // A missing color and an unparseable one both end up Unspecified. For example, "#FF0000" gives
    // opaque red, while a malformed string gives no span color, so the Text color applies instead.
    val color =
        styledText.color?.let { parseColor(it) } ?: Color.Unspecified

    // fontSize is read as a number of sp, so 16 becomes 16.sp, and null keeps the inherited size.
    val fontSize =
        styledText.fontSize?.sp ?: TextUnit.Unspecified

    return SpanStyle(
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        textDecoration = decoration,
    )
}

/**
 * Converts a color string to a Compose Color through the Android parser, which accepts forms such
 * as #RRGGBB and #AARRGGBB; a six-digit value is given full opacity.
 */
private fun parseColor(colorString: String): Color =
    try {
        Color(android.graphics.Color.parseColor(colorString))
    } catch (_: IllegalArgumentException) {
        // Only IllegalArgumentException, the parser's error for an unrecognized color, is caught
        // here; any other exception propagates to the caller.
        Color.Unspecified
    }

/**
 * Builds one AnnotatedString from the segments in order. Each segment opens its own span style and
 * closes it before the next begins, so no style carries over from one segment into the next.
 */
private fun List<StyledTextUiState>.toAnnotatedString(onLinkClick: ((String) -> Unit)? = null): AnnotatedString =
    buildAnnotatedString {
        forEach { styledText ->
            pushStyle(buildSpanStyle(styledText))
            val link = styledText.link
            // Both conditions are required: a link without a callback, or a callback on a segment
            // that has no link, adds no annotation.
            if (link != null && onLinkClick != null) {
                // pushLink returns the annotation's stack index. The tag holds the link string,
                // and the listener passes that same string to onLinkClick, so a click on a segment
                // whose link is "a" calls onLinkClick("a").
                val linkIndex =
                    pushLink(
                        LinkAnnotation.Clickable(
                            tag = link,
                            linkInteractionListener = { onLinkClick(link) },
                        ),
                    )
                // The finally block closes the link even if append throws, which keeps the
                // builder's stack balanced.
                try {
                    append(styledText.text)
                } finally {
                    // Popping at linkIndex closes the link annotation and anything pushed after
                    // it, but leaves the span style below it open for the pop() that follows.
                    pop(linkIndex)
                }
            } else {
                append(styledText.text)
            }
            // Closes this segment's span style. It runs on both branches, matching the single
            // pushStyle made for each segment.
            pop()
        }
    }

/**
 * Four adjacent 16sp segments that differ only in color, showing that each segment's color applies
 * to its own run within one Text.
 */
@Composable
@Preview(name = "Basic Colors", showBackground = true)
private fun PreviewStyledTextBasicColors() {
    Column(
        modifier = Modifier
            .padding(16.dp),
    ) {
        StyledText(
            listOf(
                StyledTextUiState(
                    text = "Black ",
                    color = "#000000",
                    fontSize = 16,
                ),
                StyledTextUiState(
                    text = "Red ",
                    color = "#FF0000",
                    fontSize = 16,
                ),
                StyledTextUiState(
                    text = "Blue ",
                    color = "#0000FF",
                    fontSize = 16,
                ),
                StyledTextUiState(
                    text = "Green",
                    color = "#00FF00",
                    fontSize = 16,
                ),
            ),
        )
    }
}

/**
 * One single-segment StyledText per size, each on its own line. No color is set, so the Text
 * default color applies.
 */
@Composable
@Preview(name = "Font Sizes", showBackground = true)
private fun PreviewStyledTextFontSizes() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        StyledText(
            StyledTextUiState(
                text = "Small 12sp",
                fontSize = 12,
            ),
        )

        StyledText(
            StyledTextUiState(
                text = "Medium 16sp",
                fontSize = 16,
            ),
        )

        StyledText(
            StyledTextUiState(
                text = "Large 24sp",
                fontSize = 24,
            ),
        )

        StyledText(
            StyledTextUiState(
                text = "Extra Large 32sp",
                fontSize = 32,
            ),
        )
    }
}

/**
 * Covers each recognized style name on its own plus two pairs; the last item takes the
 * combined-decoration path in buildSpanStyle.
 */
@Composable
@Preview(name = "Font Styles", showBackground = true)
private fun PreviewStyledTextFontStyles() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        StyledText(
            StyledTextUiState(
                text = "Bold Text",
                color = "#000000",
                fontSize = 16,
                style = listOf("bold"),
            ),
        )

        StyledText(
            StyledTextUiState(
                text = "Italic Text",
                color = "#000000",
                fontSize = 16,
                style = listOf("italic"),
            ),
        )

        StyledText(
            StyledTextUiState(
                text = "Underline Text",
                color = "#000000",
                fontSize = 16,
                style = listOf("underline"),
            ),
        )

        StyledText(
            StyledTextUiState(
                text = "Strikethrough Text",
                color = "#000000",
                fontSize = 16,
                style = listOf("strikethrough"),
            ),
        )

        StyledText(
            StyledTextUiState(
                text = "Bold Italic Text",
                color = "#000000",
                fontSize = 16,
                style = listOf("bold", "italic"),
            ),
        )

        StyledText(
            StyledTextUiState(
                text = "Underline + Strikethrough",
                color = "#000000",
                fontSize = 16,
                style = listOf("underline", "strikethrough"),
            ),
        )
    }
}

/**
 * The first Text alternates color and weight across five runs. The second mixes 14, 24 and 12 sp
 * sizes, bold and strikethrough within one Text.
 */
@Composable
@Preview(name = "Mixed Styles", showBackground = true)
private fun PreviewStyledTextMixedStyles() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        StyledText(
            listOf(
                StyledTextUiState(
                    text = "This is ",
                    color = "#000000",
                    fontSize = 16,
                ),
                StyledTextUiState(
                    text = "bold red ",
                    color = "#FF0000",
                    fontSize = 16,
                    style = listOf("bold"),
                ),
                StyledTextUiState(
                    text = "and ",
                    color = "#000000",
                    fontSize = 16,
                ),
                StyledTextUiState(
                    text = "italic blue",
                    color = "#0000FF",
                    fontSize = 16,
                    style = listOf("italic"),
                ),
                StyledTextUiState(
                    text = " text.",
                    color = "#000000",
                    fontSize = 16,
                ),
            ),
        )

        StyledText(
            listOf(
                StyledTextUiState(
                    text = "NT$",
                    color = "#666666",
                    fontSize = 14,
                ),
                StyledTextUiState(
                    text = "1,299",
                    color = "#FF4444",
                    fontSize = 24,
                    style = listOf("bold"),
                ),
                StyledTextUiState(
                    text = " NT$",
                    color = "#999999",
                    fontSize = 12,
                ),
                StyledTextUiState(
                    text = "1,999",
                    color = "#999999",
                    fontSize = 12,
                    style = listOf("strikethrough"),
                ),
            ),
        )
    }
}

/**
 * Shows longer mixed-size runs in one Text, then a row that pairs an icon Text with a StyledText
 * containing a linked segment.
 */
@Composable
@Preview(name = "Real-World Examples", showBackground = true)
private fun PreviewStyledTextRealWorld() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = Color(0xFFF5F5F5)),
        ) {
            Text(
                text = "Real-World Examples",
                modifier = Modifier.padding(16.dp),
            )
        }

        StyledText(
            listOf(
                StyledTextUiState(
                    text = "限時優惠！",
                    color = "#FF4444",
                    fontSize = 16,
                    style = listOf("bold"),
                ),
                StyledTextUiState(
                    text = " 首次消費滿 ",
                    color = "#333333",
                    fontSize = 14,
                ),
                StyledTextUiState(
                    text = "NT$1,000",
                    color = "#FF6B00",
                    fontSize = 16,
                    style = listOf("bold"),
                ),
                StyledTextUiState(
                    text = " 享 ",
                    color = "#333333",
                    fontSize = 14,
                ),
                StyledTextUiState(
                    text = "9折",
                    color = "#FF4444",
                    fontSize = 18,
                    style = listOf("bold"),
                ),
                StyledTextUiState(
                    text = " 優惠",
                    color = "#333333",
                    fontSize = 14,
                ),
            ),
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "⚠️",
                modifier = Modifier.padding(end = 8.dp),
                fontSize = 20.sp,
            )

            // Only the middle segment has a link, so only that bold, underlined run is clickable,
            // and the callback prints the link string it receives.
            StyledText(
                listOf(
                    StyledTextUiState(
                        text = "餘額不足，請 ",
                        color = "#666666",
                        fontSize = 14,
                    ),
                    StyledTextUiState(
                        text = "儲值",
                        color = "#0066CC",
                        fontSize = 14,
                        style = listOf("bold", "underline"),
                        link = "exampleapp://topup",
                    ),
                    StyledTextUiState(
                        text = " 後再試",
                        color = "#666666",
                        fontSize = 14,
                    ),
                ),
                onLinkClick = { println("Navigate to: $it") },
            )
        }
    }
}

/**
 * Exercises links in several shapes: two linked runs in one Text, a linked run at the end of a
 * Text, and the single-state overload with a mailto link.
 */
@Composable
@Preview(name = "Clickable Link", showBackground = true)
private fun PreviewStyledTextWithLink() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each linked run carries its own link as its tag, so the shared callback can tell which
        // run was clicked from the string it receives.
        StyledText(
            list =
                listOf(
                    StyledTextUiState(
                        text = "我同意 ",
                        color = "#333333",
                        fontSize = 14,
                    ),
                    StyledTextUiState(
                        text = "服務條款",
                        color = "#0066CC",
                        fontSize = 14,
                        style = listOf("underline"),
                        link = "https://app.example/terms",
                    ),
                    StyledTextUiState(
                        text = " 和 ",
                        color = "#333333",
                        fontSize = 14,
                    ),
                    StyledTextUiState(
                        text = "隱私權政策",
                        color = "#0066CC",
                        fontSize = 14,
                        style = listOf("underline"),
                        link = "https://app.example/privacy",
                    ),
                ),
            onLinkClick = { println("Clicked: $it") },
        )

        StyledText(
            list =
                listOf(
                    StyledTextUiState(
                        text = "需要協助？請聯絡 ",
                        color = "#333333",
                        fontSize = 14,
                    ),
                    StyledTextUiState(
                        text = "客服中心",
                        color = "#FF6B00",
                        fontSize = 14,
                        style = listOf("bold"),
                        link = "https://app.example/support",
                    ),
                ),
            onLinkClick = { println("Clicked: $it") },
        )

        // Uses the single-state overload, which wraps the state in a list before reaching the same
        // link handling in toAnnotatedString.
        StyledText(
            state =
                StyledTextUiState(
                    text = "service@app.example",
                    color = "#0066CC",
                    fontSize = 14,
                    style = listOf("underline"),
                    link = "mailto:service@app.example",
                ),
            onLinkClick = { println("Clicked: $it") },
        )
    }
}

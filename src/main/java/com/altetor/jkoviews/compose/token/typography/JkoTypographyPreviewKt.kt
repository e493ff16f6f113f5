/*
 * Renders a design-time preview of eighteen JkoTheme typography styles, each shown as its own name
 * drawn in that style. The preview wraps the content in JkoTheme, reads its typography once, and
 * passes each label and style to Sample in a scrollable column. Styles come in emphasized and
 * regular pairs, ordered from display down to tiny.
 */
@file:JvmName("JkoTypographyPreviewKt")

package com.altetor.jkoviews.compose.token.typography

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.compose.theme.JkoTheme

/**
 * The canvas is fixed at 360 by 720dp. Eighteen stacked lines with 6dp between them (17 gaps,
 * 102dp) may overflow that height, which is why the column scrolls.
 */
@Preview(showBackground = true, widthDp = 360, heightDp = 720)
@Composable
private fun JkoTypographyPreview() {
    JkoTheme {
        // Read once into a local so each Sample below takes its style from the same typography
        // object.
        val typo = JkoTheme.typography
        // Padding comes before verticalScroll, so the 16dp inset surrounds the scrolling viewport
        // rather than scrolling with the text.
        Column(
            modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            content = {
                Sample(
                    label = "display emphasized",
                    style = typo.displayEmphasized
                )
                Sample(
                    label = "display regular",
                    style = typo.displayRegular
                )
                Sample(
                    label = "headlineLarge emphasized",
                    style = typo.headlineLargeEmphasized
                )
                Sample(
                    label = "headlineLarge regular",
                    style = typo.headlineLargeRegular
                )
                Sample(
                    label = "headlineSmall emphasized",
                    style = typo.headlineSmallEmphasized
                )
                Sample(
                    label = "headlineSmall regular",
                    style = typo.headlineSmallRegular
                )
                Sample(
                    label = "body emphasized",
                    style = typo.bodyEmphasized
                )
                Sample(
                    label = "body regular",
                    style = typo.bodyRegular
                )
                Sample(
                    label = "title emphasized",
                    style = typo.titleEmphasized
                )
                Sample(
                    label = "title regular",
                    style = typo.titleRegular
                )
                Sample(
                    label = "subhead emphasized",
                    style = typo.subheadEmphasized
                )
                Sample(
                    label = "subhead regular",
                    style = typo.subheadRegular
                )
                Sample(
                    label = "caption emphasized",
                    style = typo.captionEmphasized
                )
                Sample(
                    label = "caption regular",
                    style = typo.captionRegular
                )
                Sample(
                    label = "label emphasized",
                    style = typo.labelEmphasized
                )
                Sample(
                    label = "label regular",
                    style = typo.labelRegular
                )
                Sample(
                    label = "tiny emphasized",
                    style = typo.tinyEmphasized
                )
                Sample(
                    label = "tiny regular",
                    style = typo.tinyRegular
                )
            }
        )
    }
}

/**
 * Draws the label in the very style it names, with no modifier or override, so whatever the style
 * sets (size, weight, line height) is all that shapes the line.
 */
@Composable
private fun Sample(label: String, style: TextStyle) {
    Text(
        text = label,
        style = style
    )
}

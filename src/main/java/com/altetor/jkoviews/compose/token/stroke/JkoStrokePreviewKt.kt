/*
 * Renders a design-time preview of the stroke widths. The preview wraps its content in JkoTheme,
 * reads the theme's stroke, and passes each width to DividerSampleRow. That function draws a small
 * label above a divider of that thickness. Only xs and s are shown, stacked 16dp apart.
 */
@file:JvmName("JkoStrokePreviewKt")

package com.altetor.jkoviews.compose.token.stroke

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.compose.theme.JkoTheme

@Preview(showBackground = true)
@Composable
private fun JkoStrokePreview() {
    JkoTheme {
        // The labels below are fixed strings naming the default widths, so they don't change if
        // the theme supplies other values.
        val stroke: JkoStroke = JkoTheme.stroke
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = {
                DividerSampleRow(
                    label = "xs (0.5dp)",
                    width = stroke.xs
                )
                DividerSampleRow(
                    label = "s  (1dp)",
                    width = stroke.s
                )
            }
        )
    }
}

@Composable
private fun DividerSampleRow(label: String, width: Dp) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        content = {
            Text(
                text = label,
                style = MaterialTheme.typography.labelSmall
            )
            Divider(
                color = Color(0xFF42ABDF),
                thickness = width
            )
        }
    )
}

/*
 * Draws a design-time preview of the spacing scale. Inside JkoTheme it reads the theme's spacing
 * values and stacks one labelled bar per step in a column, each bar as wide as its step.
 * SpacingRulerRow draws one such bar with its text label beside it.
 */
package com.altetor.jkoviews.compose.token.spacing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.compose.theme.JkoTheme

@Preview(showBackground = true)
@Composable
private fun JkoSpacingPreview() {
    JkoTheme {
        // Read inside the JkoTheme block, so the bars use the scale that theme supplies.
        val spacing = JkoTheme.spacing
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Labels are fixed text that restate the default JkoSpacing values, so they must be
            // edited along with any change to those defaults.
            SpacingRulerRow(label = "xxs (2dp)", width = spacing.xxs)
            SpacingRulerRow(label = "xs  (4dp)", width = spacing.xs)
            SpacingRulerRow(label = "s   (8dp)", width = spacing.s)
            SpacingRulerRow(label = "m   (12dp)", width = spacing.m)
            SpacingRulerRow(label = "l   (16dp)", width = spacing.l)
            SpacingRulerRow(label = "xl  (20dp)", width = spacing.xl)
            SpacingRulerRow(label = "xxl (24dp)", width = spacing.xxl)
            SpacingRulerRow(label = "xl3 (32dp)", width = spacing.xl3)
            SpacingRulerRow(label = "xl4 (48dp)", width = spacing.xl4)
        }
    }
}

@Composable
private fun SpacingRulerRow(label: String, width: Dp) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the width varies between rows; with a fixed 16dp height, xl4 draws a 48dp by 16dp
        // bar.
        Box(
            modifier = Modifier
                .width(width)
                .height(16.dp)
                .background(Color(0xFF42ABDF))
        )
        // This fixed 8dp gap does not follow the scale.
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = label, style = MaterialTheme.typography.labelSmall)
    }
}

/*
 * Renders a design-time preview of the six corner-radius tokens, one row per token, inside
 * JkoTheme. JkoRadiusPreview reads each value from JkoTheme.radius and passes it with a text label
 * to RadiusSampleRow, which draws a rounded swatch beside that label.
 */
package com.altetor.jkoviews.compose.token.radius

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.compose.theme.JkoTheme

@Preview(showBackground = true)
@Composable
private fun JkoRadiusPreview() {
    JkoTheme {
        val radius = JkoTheme.radius
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The labels are fixed text matching JkoRadius defaults; they are not derived from the
            // value passed, so they stay unchanged if the theme supplies other radii.
            RadiusSampleRow("xs  (4dp)", radius.xs)
            RadiusSampleRow("s   (8dp)", radius.s)
            RadiusSampleRow("m   (12dp)", radius.m)
            RadiusSampleRow("l   (16dp)", radius.l)
            RadiusSampleRow("xl  (20dp)", radius.xl)
            RadiusSampleRow("xxl (24dp)", radius.xxl)
        }
    }
}

@Composable
private fun RadiusSampleRow(label: String, radius: Dp) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // On this 64x32dp box, a corner cannot exceed half the 32dp height, so l (16dp), xl and
        // xxl all render as the same fully rounded ends.
        Box(
            modifier = Modifier
                .size(width = 64.dp, height = 32.dp)
                .clip(RoundedCornerShape(radius))
                .background(Color(0xFF42ABDF))
        )
        Spacer(Modifier.width(8.dp))
        Text(label, style = MaterialTheme.typography.labelSmall)
    }
}

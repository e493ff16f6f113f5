/*
 * Draws a horizontal divider that is solid when enabled and dashed when disabled.
 * DisabledOrEnabledDivider picks between the Material HorizontalDivider and DashedDivider, and
 * passes the strokeXS thickness to both. DashedDivider sizes a Canvas to that thickness and hands
 * drawing to drawDashedLine, which strokes one line across the full canvas width.
 */
package com.altetor.jkoviews

import android.graphics.DashPathEffect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.altetor.jkoviews.compose.style.strokeXS
import com.altetor.jkoviews.util.UIDesignComponent
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.material3.HorizontalDivider

@UIDesignComponent(
    alias = "DashedDivider",
    uiSpecName = "Data Inputs / Text Inputs - Dashed Stroke",
    uiSpecSection = "Form Controls",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    color: Color,
    thickness: Dp
) {
    Canvas(
        modifier = modifier.height(thickness)
    ) {
        drawDashedLine(color = color, thickness = thickness)
    }
}

@Composable
fun DisabledOrEnabledDivider(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    enabledColor: Color,
    disabledColor: Color = colorResource(R.color.stroke_secondary_default),
) {
    if (enabled) {
        HorizontalDivider(
            modifier = modifier,
            thickness = strokeXS(),
            color = enabledColor
        )
    } else {
        DashedDivider(
            modifier = modifier,
            thickness = strokeXS(),
            color = disabledColor
        )
    }
}

private fun DrawScope.drawDashedLine(
    color: Color,
    thickness: Dp,

    ) {
    // Lengths alternate on and off in pixels: an 8 px dash, then a 4 px gap, so the pattern
    // repeats every 12 px.
    val intervals = floatArrayOf(8.0f, 4.0f)
    // Phase 0 starts the pattern with a full dash at x = 0, and the Android effect is converted
    // for Compose drawing.
    val pathEffect = DashPathEffect(intervals, 0.0f).toComposePathEffect()

    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(size.width, 0f),
        strokeWidth = thickness.toPx(),
        pathEffect = pathEffect
    )
}

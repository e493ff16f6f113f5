/*
 * Shows a fixed text label as a composable that can only be called inside a Row.
 */
package com.altetor.jkoviews.compose.card.tier

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun RowScope.FlipLabel() {
    // Color.Unspecified sets no explicit color, so Text takes its color from the current text
    // style or content color.
    Text(
        text = "翻轉",
        color = Color.Unspecified,
    )
}

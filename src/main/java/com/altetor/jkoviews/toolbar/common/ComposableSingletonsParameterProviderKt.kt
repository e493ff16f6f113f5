/*
 * Provides one shared composable lambda that draws a single-line bordered text chip, which the
 * toolbar preview data uses as a custom action widget through WidgetType.View.
 */
package com.altetor.jkoviews.toolbar.common

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R

@Suppress("ObjectPropertyName")
internal object ComposableSingletonsParameterProviderKt {
    /**
     * Modifier order matters here: clickable comes first so the touch area covers the border and
     * padding, and padding after border puts the 6.dp gap inside the rounded outline; border and
     * text share the text_AAA colour.
     */
    internal val `lambda-313393066`: @Composable () -> Unit = {
        Text(
            text = "拍照辨識",
            modifier = Modifier
                .clickable(
                    onClick = {}
                )
                .border(1.dp, colorResource(id = R.color.text_AAA), RoundedCornerShape(4.dp))
                .padding(6.dp),
            color = colorResource(id = R.color.text_AAA),
            // Font size follows density only, ignoring the user's font scale
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/*
 * Wraps content in a Box whose border modifier draws the outline, taking stroke width and corner
 * radius from the style helpers and the colour from resources.
 */
package com.altetor.jkoviews.list

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.radiusM
import com.altetor.jkoviews.compose.style.strokeXS

/** Draws [content] inside a thin rounded outline in the tertiary stroke colour. */
@Composable
internal fun Border(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The border is chained after the caller's modifier, so any padding the caller adds sits
    // outside the outline rather than inside it.
    Box(
        modifier = modifier.border(strokeXS(), colorResource(R.color.stroke_tertiary_default), RoundedCornerShape(radiusM())),
    ) {
        content()
    }
}

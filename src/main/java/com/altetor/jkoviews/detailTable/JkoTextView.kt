/*
 * Shows a string in the detail table's row style: caption text in the secondary foreground colour.
 */
package com.altetor.jkoviews.detailTable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle

/** Plain text in the detail table's row style (caption, secondary colour), e.g. for a custom row. */
@Composable
fun JkoTextView(text: String, modifier: Modifier = Modifier) {
    // The colour is copied into the caption style, so a colour passed through the modifier does
    // not change it.
    Text(
        text = text,
        modifier = modifier,
        style = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_secondary_default)),
    )
}

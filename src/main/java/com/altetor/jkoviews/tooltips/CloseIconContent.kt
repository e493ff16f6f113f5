/*
 * Draws a 16dp dismiss icon, tinted from a color resource, with "Close" as the content description
 * that accessibility services read out.
 */
package com.altetor.jkoviews.tooltips

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R

@Composable
fun closeIconContent() {
    val modifier = Modifier.size(16.dp)
    Icon(
        painter = painterResource(id = R.drawable.dismiss_outline),
        contentDescription = "Close",
        modifier = modifier,
        tint = colorResource(id = R.color.foreground_inverted_primary_default)
    )
}

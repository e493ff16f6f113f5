/*
 * Provides three ready-made slot lambdas, for headline, content and trailing positions, each
 * rendering a colored Box with spaceXS padding around a white placeholder label. Each internal val
 * just invokes a private composable, so callers pass the val itself wherever a () -> Unit slot is
 * expected. No state is shared and call order does not matter.
 */
package com.altetor.jkoviews.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.spaceXS

/**
 * A top-level val is initialized once, so every use receives the same lambda object rather than a
 * new one per call site.
 */
internal val actionListCommonContentSlot: @Composable () -> Unit = @Composable { contentSlot() }

@Composable
private fun headlineSlot(){
    Box(modifier = Modifier
        .background(colorResource(id = R.color.base_jkored_200))
        .padding(spaceXS())
    ) {
        Text(text = "Headline Slot", color = Color.White)
    }
}

internal val actionListCommonTrailingSlot: @Composable () -> Unit = @Composable { trailingSlot() }

@Composable
private fun contentSlot() {
    Box(modifier = Modifier
        .background(colorResource(id = R.color.base_blue_200))
        .padding(spaceXS())
    ) {
        Text(text = "Content Slot", color = Color.White)
    }
}

@Composable
private fun trailingSlot() {
    Box(modifier = Modifier
        .background(colorResource(id = R.color.base_khaki_400))
        .padding(spaceXS())
    ) {
        Text(text = "Trailing Slot", color = Color.White)
    }
}

internal val actionListCommonHeadlineSlot: @Composable () -> Unit = @Composable { headlineSlot() }

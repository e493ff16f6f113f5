/*
 * Offers six slot lambdas: headline, content and trailing, each in a plain and a Bis variant, and
 * each delegating to its own private composable. Each pair renders identically, with the same
 * color resource, spaceXS padding and white label, yet the two vals are distinct lambda objects.
 * There is no shared state and no call order.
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

internal val actionListCustomAllHeadlineSlotBis: @Composable () -> Unit = @Composable { headlineSlotBis() }

internal val actionListCustomAllContentSlotBis: @Composable () -> Unit = @Composable { contentSlotBis() }

internal val actionListCustomAllHeadlineSlot: @Composable () -> Unit = @Composable { headlineSlot() }

internal val actionListCustomAllTrailingSlotBis: @Composable () -> Unit = @Composable { trailingSlotBis() }

internal val actionListCustomAllContentSlot: @Composable () -> Unit = @Composable { contentSlot() }

internal val actionListCustomAllTrailingSlot: @Composable () -> Unit = @Composable { trailingSlot() }

/**
 * Private top-level functions are visible only in their own file, so this one does not clash with
 * the same-named function in the common slots file.
 */
@Composable
private fun headlineSlot(){
    // Background comes before padding in the chain, so the color also fills the padded margin
    // around the text, not just the text bounds.
    Box(modifier = Modifier
        .background(colorResource(id = R.color.base_jkored_200))
        .padding(spaceXS())
    ) {
        Text(text = "Headline Slot", color = Color.White)
    }
}

/**
 * Matches headlineSlot in every drawn detail; editing one leaves the other unchanged, so both must
 * be edited together if they are to keep looking alike.
 */
@Composable
private fun headlineSlotBis(){
    Box(modifier = Modifier
        .background(colorResource(id = R.color.base_jkored_200))
        .padding(spaceXS())
    ) {
        Text(text = "Headline Slot", color = Color.White)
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

@Composable
private fun trailingSlotBis() {
    Box(modifier = Modifier
        .background(colorResource(id = R.color.base_khaki_400))
        .padding(spaceXS())
    ) {
        Text(text = "Trailing Slot", color = Color.White)
    }
}

@Composable
private fun contentSlotBis() {
    Box(modifier = Modifier
        .background(colorResource(id = R.color.base_blue_200))
        .padding(spaceXS())
    ) {
        Text(text = "Content Slot", color = Color.White)
    }
}

@Composable
private fun contentSlot() {
    Box(modifier = Modifier
        .background(colorResource(id = R.color.base_blue_200))
        .padding(spaceXS())
    ) {
        Text(text = "Content Slot", color = Color.White)
    }
}

/*
 * Draws a dot-style page indicator as a rounded dark pill with one dot per page. The pill's width
 * comes from the dot count, and the dots are spread evenly inside it. The dot at the selected
 * position is drawn larger and white, and every other dot is smaller and drawn in a faded white
 * resource color.
 */
@file:JvmName("IndicatorKt")

package com.altetor.jkoviews.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.altetor.jkoviews.R

/**
 * Width for count 6: 5 times 4dp is 20dp, plus 5 times 5dp plus 6dp is 31dp, plus 10dp, giving
 * 61dp.
 */
@Composable
fun Indicator(count: Int, indicatorIndex: Int, modifier: Modifier = Modifier) {
    // Room for every dot with its horizontal padding, plus a margin.
    val indicatorWidth = (count - 1) * 4.dp + ((count - 1) * 5.dp + 6.dp) + 10.dp

    Row(
        modifier
            .height(12.dp)
            .width(indicatorWidth)
            .clip(RoundedCornerShape(6.dp))
            .background(colorResource(R.color.palette_black_20)),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (index in 0 until count) {
            // The modulo wraps an index past the end, so with count 6 an indicatorIndex of 8
            // selects dot 2; a negative index leaves no dot selected.
            val (color: Color, size: Float) = if (indicatorIndex % count == index) {
                Color.White to 6f
            } else {
                colorResource(R.color.base_white_a500) to 4f
            }
            // Padding comes before the clip and size, so the 2.5dp on each side lies outside the
            // circle and every dot takes its size plus 5dp of row width.
            Box(
                Modifier
                    .padding(horizontal = 2.5.dp)
                    .align(Alignment.CenterVertically)
                    .clip(CircleShape)
                    .background(color)
                    .size(size.dp)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun IndicatorPreview() {
    // Six dots with the third one selected.
    Indicator(6, 2)
}

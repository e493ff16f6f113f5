/*
 * Pairs one Page with four Sliders, one for each corner of a two-by-two grid.
 */
package com.altetor.jkoad.ui.feed.compose

import com.altetor.jkoad.data.local.Page
import com.altetor.jkoad.ui.state.Slider

data class AdFeedGridItem(
    val page: Page,
    val topLeft: Slider,
    val topRight: Slider,
    val bottomLeft: Slider,
    val bottomRight: Slider,
)

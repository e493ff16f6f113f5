/*
 * Ad style variant that carries only a list of AdFeedGridItem entries.
 */
package com.altetor.jkoad.ui.state

import com.altetor.jkoad.ui.feed.compose.AdFeedGridItem

data class GridStyle(
    val tabWith4ItemsList: List<AdFeedGridItem>,
) : AdStyle()

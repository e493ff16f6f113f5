/*
 * Groups a placement name, an optional header state and the feed state into one immutable value.
 */
package com.altetor.jkoad.ui.state

import com.altetor.jkoad.ui.feed.compose.AdFeedState
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeaderState

data class AdFeed constructor(
    val adPlacementName: String,
    val adFeedHeader: AdFeedHeaderState?,
    val adFeedState: AdFeedState,
)

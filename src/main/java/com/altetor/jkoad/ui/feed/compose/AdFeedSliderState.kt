/*
 * Slider feed data: items plus text-area and large-card flags.
 */
package com.altetor.jkoad.ui.feed.compose

import com.altetor.jkoad.ui.state.Slider

data class AdFeedSliderState(
    val itemList: List<Slider>,
    val isTextAreaShow: Boolean,
    val isLargeCard: Boolean
): AdFeedState()

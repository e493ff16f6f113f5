/*
 * Wraps the grid's page items as one kind of ad feed state.
 */
package com.altetor.jkoad.ui.feed.compose

data class AdFeedGridState(
    val itemList: List<AdFeedGridItem>
) : AdFeedState()

package com.altetor.jkoad.ui.feed.compose.component

/**
 * Describes one banner by its id and image string, and whether its tag shows.
 */
data class BannerItem(val id: String, val img: String, val isShowTag: Boolean)

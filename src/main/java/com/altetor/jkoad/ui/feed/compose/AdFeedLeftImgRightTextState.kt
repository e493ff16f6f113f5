package com.altetor.jkoad.ui.feed.compose

// Feed左图右文UI State
data class AdFeedLeftImgRightTextState(
    val itemList: List<AdFeedLeftImgRightTextItem>,
) : AdFeedState()

package com.altetor.jkoad.ui.feed.compose

import com.altetor.jkoad.data.local.Page
import com.altetor.jkoad.ui.state.LeftImgRightText

// 外层
data class AdFeedLeftImgRightTextItem(
    val page: Page,
    // 内层Cards数据
    val cardList: List<LeftImgRightText>,
)

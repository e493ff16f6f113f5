/*
 * Ad style holding a list of entries, each pairing a tab state and a page with exactly two
 * LeftImgRightText ads.
 */
package com.altetor.jkoad.ui.state

import com.altetor.jkoad.data.local.Page
import com.altetor.jkoviews.tab.TabUIState

data class LeftImgRightTextStyle(
    val tabWith2ItemsList: List<TabWith2Items>
) : AdStyle() {

    data class TabWith2Items(
        val tabUIState: TabUIState,
        val firstLeftImageRightText: LeftImgRightText,
        val secondLeftImgRightText: LeftImgRightText,
        val page: Page
    )
}

/*
 * Draws an ad grid made of an optional header, tabs when there is more than one page, and a
 * two-by-two block of slider cards. The grid state supplies a list of page items. Four remembered
 * state slots hold the sliders currently on screen, starting from the first item. A tab click
 * finds the matching item by page id and swaps all four slots together, which recomposes the cards
 * and starts their impression effects again. Clicks and impressions go to the optional listener as
 * ad events, and nothing is drawn when the list is empty.
 */
package com.altetor.jkoad.ui.feed.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.altetor.jkoad.data.local.Page
import com.altetor.jkoad.event.AdFeedEvent.Companion.toAdEvent
import com.altetor.jkoad.event.JkoAdEventListener
import com.altetor.jkoad.ui.feed.AdFeedPreviewData
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeader
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeaderState
import com.altetor.jkoad.ui.feed.compose.component.AdFeedTabs
import com.altetor.jkoad.ui.feed.compose.component.SliderCard
import com.altetor.jkoad.ui.feed.compose.component.SliderCardState
import com.altetor.jkoad.ui.state.Slider
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceS

@Composable
internal fun AdFeedGrid(
    adFeedTitle: AdFeedHeaderState?,
    adFeedGridState: AdFeedGridState,
    isDarkTheme: Boolean,
    adEventListener: JkoAdEventListener?,
    modifier: Modifier = Modifier,
) {
    val items = adFeedGridState.itemList

    // This early return is what makes reading pages[0] below valid. With an empty list, no header
    // or tabs are drawn either.
    if (items.isEmpty()) {
        return
    }

    Column(
        modifier = modifier,
    ) {
        if (adFeedTitle != null) {
            AdFeedHeader(adFeedTitle, adEventListener, isDarkTheme)
        }

        // init cards
        val pages = adFeedGridState.itemList

        // Remembered with pages as the key, so these four slots return to the first page's sliders
        // when adFeedGridState brings new items; otherwise only a tab click replaces them.
        var topLeftSlider by remember(pages) { mutableStateOf(pages[0].topLeft) }
        var topRightSlider by remember(pages) { mutableStateOf(pages[0].topRight) }
        var bottomLeftSlider by remember(pages) { mutableStateOf(pages[0].bottomLeft) }
        var bottomRightSlider by remember(pages) { mutableStateOf(pages[0].bottomRight) }

        // Each handler reads its slot's state when the click happens, not when the lambda is
        // created. After a tab switch, a click therefore reports the slider now shown in that
        // slot.
        val onTopLeftClick: () -> Unit = { adEventListener?.onAdClick(topLeftSlider.toAdEvent()) }
        val onTopRightClick: () -> Unit = { adEventListener?.onAdClick(topRightSlider.toAdEvent()) }
        val onBottomLeftClick: () -> Unit = { adEventListener?.onAdClick(bottomLeftSlider.toAdEvent()) }
        val onBottomRightClick: () -> Unit = { adEventListener?.onAdClick(bottomRightSlider.toAdEvent()) }
        // Items are matched by pageId rather than by Page equality. If no item has the clicked id,
        // all four slots stay unchanged. If several items share an id, the first one in the list
        // is used.
        val onTabClick: (Page) -> Unit = { page: Page ->
            pages.find { it.page.pageId == page.pageId }?.let { pageData ->
                topLeftSlider = pageData.topLeft
                topRightSlider = pageData.topRight
                bottomLeftSlider = pageData.bottomLeft
                bottomRightSlider = pageData.bottomRight
            }
        }

        // With a single page no tabs are drawn, so only the first page's sliders can appear until
        // the items change.
        if (pages.size > 1) {
            val adPages = pages.map { it.page }
            AdFeedTabs(adPages, isDarkTheme, onTabClick)
        }

        Column(
            modifier = Modifier.fillMaxWidth().padding(spaceL()),
            verticalArrangement = Arrangement.spacedBy(spaceS()),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spaceS())
            ) {
                // Giving both cards weight(1f) splits the row's width evenly once the spaceS gap
                // is taken out.
                SliderCard(topLeftSlider.toSliderCardState(), isDarkTheme, modifier = Modifier.weight(1f), onClickCallback = onTopLeftClick)
                // Impressions are sent once each time a slot shows a different slider, such as
                // after a tab switch.
                LaunchedEffect(topLeftSlider) { adEventListener?.onAdImpression(topLeftSlider.toAdEvent()) }
                SliderCard(topRightSlider.toSliderCardState(), isDarkTheme, modifier = Modifier.weight(1f), onClickCallback = onTopRightClick)
                LaunchedEffect(topRightSlider) { adEventListener?.onAdImpression(topRightSlider.toAdEvent()) }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spaceS())
            ) {
                SliderCard(bottomLeftSlider.toSliderCardState(), isDarkTheme, modifier = Modifier.weight(1f), onClickCallback = onBottomLeftClick)
                LaunchedEffect(bottomLeftSlider) { adEventListener?.onAdImpression(bottomLeftSlider.toAdEvent()) }
                SliderCard(bottomRightSlider.toSliderCardState(), isDarkTheme, modifier = Modifier.weight(1f), onClickCallback = onBottomRightClick)
                LaunchedEffect(bottomRightSlider) { adEventListener?.onAdImpression(bottomRightSlider.toAdEvent()) }
            }
        }

    }
}

@Composable
@Preview(showBackground = true)
fun AdFeedGridPreview() {
    // Each preview page gets four sliders taken from its own freshly shuffled copy of the preview
    // sliders, so this needs at least four of them. The listener is null, so clicks and
    // impressions go nowhere.
    val pages = AdFeedPreviewData.previewPages.map {
        val sliders = AdFeedPreviewData.previewSliders.toMutableList().apply { shuffle() }
        AdFeedGridItem(it, sliders[0], sliders[1], sliders[2], sliders[3])
    }
    AdFeedGrid(AdFeedPreviewData.previewAdFeedTitle, AdFeedGridState(pages), isDarkTheme = true, adEventListener = null)
}

// Grid cards are always square; the text area is only shown when the slider has text.
private fun Slider.toSliderCardState(): SliderCardState {
    return SliderCardState(
        img,
        SliderCardState.Type.Square,
        text?.let { SliderCardState.TextArea(it.title, it.subTitle) },
        isShowTag,
    )
}

/*
 * Draws an optional header above an AdBanner built from an AdFeedBannerState, and draws nothing at
 * all when the state has no banners. Each Banner becomes a BannerItem whose id is its ad id as
 * text. When AdBanner reports a click, impression or dismissal, getAdEvent uses that text id to
 * find the matching Banner again. The matching ad event is then sent to the listener. A dismissal
 * also passes the id, parsed back to a number, to onClose.
 */
package com.altetor.jkoad.ui.feed.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.altetor.jkoad.event.AdEvent
import com.altetor.jkoad.event.AdFeedEvent.Companion.toAdEvent
import com.altetor.jkoad.event.JkoAdEventListener
import com.altetor.jkoad.ui.feed.AdFeedPreviewData
import com.altetor.jkoad.ui.feed.compose.component.AdBanner
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeader
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeaderState
import com.altetor.jkoad.ui.feed.compose.component.BannerItem
import com.altetor.jkoad.ui.feed.util.BannerSize
import com.altetor.jkoad.ui.state.Banner
import com.altetor.jkoviews.compose.style.spaceL

@Composable
fun AdFeedBanner(
    headerState: AdFeedHeaderState?,
    bannerState: AdFeedBannerState,
    showHeader: Boolean,
    showIndicator: Boolean,
    padding: PaddingValues,
    listener: JkoAdEventListener?,
    modifier: Modifier = Modifier,
    onClose: (Long) -> Unit
) {
    // An empty list returns before the Column, so the header is skipped too.
    if (bannerState.itemList.isEmpty()) return
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // header
        headerState?.let {
            // The header is drawn whenever headerState is non-null; showHeader only controls its
            // title.
            AdFeedHeader(state = it, listener = listener, isShowTitle = showHeader)
        }

        val isCard = bannerState.isCard
        val bannerSize = bannerState.bannerSize
        // The id must be adId.toString(), because getAdEvent matches on that exact text; for
        // example, an ad id of 42 becomes "42".
        val items = bannerState.itemList.map {
            BannerItem(id = it.adId.toString(), img = it.imgUrl, isShowTag = it.isShowTag)
        }
        val closeable = bannerState.isCloseable
        // Keyed on bannerState and listener, so AdBanner keeps the same lambda across
        // recompositions until one of them changes.
        val onClilck = remember<(BannerItem) -> Unit>(bannerState, listener) {
            { bannerItem: BannerItem ->
                val adEvent = bannerState.itemList.getAdEvent(bannerItem)
                adEvent?.let { listener?.onAdClick(it) }
            }
        }
        val onImpression = remember<(BannerItem) -> Unit>(bannerState, listener) {
            { bannerItem: BannerItem ->
                val adEvent = bannerState.itemList.getAdEvent(bannerItem)
                adEvent?.let { listener?.onAdImpression(it) }
            }
        }
        // onClose is also a key, because the lambda captures it.
        val onClosed = remember<(BannerItem) -> Unit>(bannerState, listener, onClose) {
            { bannerItem: BannerItem ->
                val adEvent = bannerState.itemList.getAdEvent(bannerItem)
                // The listener is notified first. An id that does not parse as a Long then skips
                // onClose, but the listener still gets its event.
                adEvent?.let { listener?.onAdBannerClosed(it) }
                bannerItem.id.toLongOrNull()?.let {
                    onClose(it)
                }
            }
        }
        AdBanner(
            imageItemList = items,
            bannerSize = bannerSize,
            isCard = isCard,
            isCloseable = closeable,
            isShowIndicator = showIndicator,
            padding = padding,
            onClick = onClilck,
            onImpression = onImpression,
            onDismiss = onClosed
        )
    }
}

// Finds the banner whose ad id matches the item id and converts it to an event
fun List<Banner>.getAdEvent(bannerItem: BannerItem): AdEvent? {
    // Search is linear and the first match wins, so duplicate ad ids resolve to the earliest
    // banner. With no match the result is null, and no listener call is made.
    val banner = firstOrNull { it.adId.toString() == bannerItem.id }
    return banner?.let { it.toAdEvent() }
}

@Composable
@Preview(showBackground = true)
fun AdFeedBannerPreview() {
    // Sample data with a null listener and an empty onClose, so taps in the preview have no
    // effect.
    val headerState = AdFeedPreviewData.previewAdFeedTitle
    val bannerState = AdFeedBannerState(
        itemList = AdFeedPreviewData.previewBannerList,
        isCard = true,
        bannerSize = BannerSize.Small,
        isCloseable = true
    )
    val horizontalPadding = spaceL()
    val boxPadding = PaddingValues(all = horizontalPadding)

    AdFeedBanner(
        headerState = headerState,
        bannerState = bannerState,
        showHeader = true,
        showIndicator = true,
        padding = boxPadding,
        listener = null,
        onClose = {}
    )
}

/*
 * Renders an ad feed as an optional header above a horizontally scrolling row of slider cards.
 * AdFeedSlider lays out the column and hands the row content to sliderItems. sliderItems turns
 * each Slider in AdFeedSliderState into a SliderCardState, sizes it with getSliderCardWidth and
 * routes its click to the listener. Each item also reports one impression, guarded by a saved flag
 * keyed on that slider. The preview functions render all four combinations of the two layout flags
 * with sample data.
 */
package com.altetor.jkoad.ui.feed.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altetor.jkoad.event.AdFeedEvent.Companion.toAdEvent
import com.altetor.jkoad.event.JkoAdEventListener
import com.altetor.jkoad.ui.feed.AdFeedPreviewData
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeader
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeaderState
import com.altetor.jkoad.ui.feed.compose.component.SliderCard
import com.altetor.jkoad.ui.feed.compose.component.SliderCardState
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceS

@Composable
internal fun AdFeedSlider (
	headerState: AdFeedHeaderState?,
    adFeedSliderState: AdFeedSliderState,
    isTextSpEnable: Boolean,
    jkoAdEventListener: JkoAdEventListener?,
    modifier: Modifier = Modifier
) {
	Column(modifier = modifier) {
        // A null header state drops the header, so the row starts at the top of the column.
        if (headerState != null) {
            AdFeedHeader(headerState, jkoAdEventListener, isTextSpEnable)
        }
		LazyRow(
            contentPadding = PaddingValues(spaceL()),
			horizontalArrangement = Arrangement.spacedBy(spaceS(), Alignment.CenterHorizontally),
		) {
			sliderItems(adFeedSliderState, isTextSpEnable, jkoAdEventListener)
		}
	}
}

/**
 * Runs inside the LazyRow builder, so each card is composed only while it is in or near view.
 */
private fun LazyListScope.sliderItems(
    adFeedSliderState: AdFeedSliderState,
    isTextSpEnable: Boolean,
    jkoAdEventListener: JkoAdEventListener?
) {
    val items = adFeedSliderState.itemList
    items(items) { slider ->
        val state = slider.run {
            SliderCardState(
                img,
                if(adFeedSliderState.isLargeCard) {SliderCardState.Type.Rectangle} else {SliderCardState.Type.Square},
                if(adFeedSliderState.isTextAreaShow && text != null) {SliderCardState.TextArea(text.title, text.subTitle)} else {null},
                slider.isShowTag
                )
        }
        // The width depends on the item count because a single large card fills the row
        // differently than several.
        val width = getSliderCardWidth(adFeedSliderState.isLargeCard, adFeedSliderState.itemList.size)
        SliderCard(
            state,
            isTextSpEnable,
            Modifier.width(width),
            {
                // With a null listener the click does nothing.
                jkoAdEventListener?.onAdClick(slider.toAdEvent())
            }
        )
        // Reported once per item; the saved flag survives recomposition and scrolling back into view.
        val impressionReported = rememberSaveable(slider) { mutableStateOf(false) }
        // The effect restarts when the slider changes or the item re-enters composition, and the
        // saved flag stops a second report. The flag is set before the listener is called.
        LaunchedEffect(slider) {
            if (!impressionReported.value) {
                impressionReported.value = true
                jkoAdEventListener?.onAdImpression(slider.toAdEvent())
            }
        }
    }
}

/**
 * Constructor order is items, isTextAreaShow, isLargeCard. The listener is null, so previews send
 * no events.
 */
@Preview(showBackground = true)
@Composable
private fun AdFeedSliderPreviewRec() {
    AdFeedSlider(
        AdFeedPreviewData.previewAdFeedTitle,
        AdFeedSliderState(AdFeedPreviewData.previewSliders, true, true),
        true,
        null,
    )
}

@Preview(showBackground = true)
@Composable
private fun AdFeedSliderPreviewRecNoText() {
    AdFeedSlider(
        AdFeedPreviewData.previewAdFeedTitle,
        AdFeedSliderState(AdFeedPreviewData.previewSliders, false, true),
        true,
        null,
    )
}

@Preview(showBackground = true)
@Composable
private fun AdFeedSliderPreviewSquare() {
    AdFeedSlider(
        AdFeedPreviewData.previewAdFeedTitle,
        AdFeedSliderState(AdFeedPreviewData.previewSliders, true, false),
        true,
        null,
    )
}

@Preview(showBackground = true)
@Composable
private fun AdFeedSliderPreviewSquareNoText() {
    AdFeedSlider(
        AdFeedPreviewData.previewAdFeedTitle,
        AdFeedSliderState(AdFeedPreviewData.previewSliders, false, false),
        true,
        null,
    )
}

@Composable
private fun getSliderCardWidth(isLargeCard: Boolean, itemCount: Int): Dp {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val spaceL = spaceL()
    val spaceS = spaceS()
    // For example, with a 400dp screen, spaceL 16dp and spaceS 8dp: one large card is
    // 400−32=368dp, several large cards are 360−16−8=336dp each, and square cards are
    // (360−16)/2−8=164dp. Below full width, part of the next card stays in view.
    return if(isLargeCard) {
        if(itemCount == 1) {
            screenWidth - spaceL * 2
        } else {
            screenWidth * 0.9f - spaceL - spaceS
        }
    } else {
        (screenWidth * 0.9f - spaceL)/2 - spaceS
    }
}

/*
 * Builds an ad feed's header by mapping an AdFeedHeaderState into a GroupHeaderUIState for the
 * shared GroupHeader view, with padding on the start, top and end but none at the bottom. A CTA
 * button in the state becomes a primary right button showing its message. A click converts that
 * button into an ad event and passes it to the optional listener. Without a CTA, no right button
 * is shown.
 */
package com.altetor.jkoad.ui.feed.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.altetor.jkoad.event.AdFeedEvent.Companion.toAdEvent
import com.altetor.jkoad.event.JkoAdEventListener
import com.altetor.jkoad.ui.state.AdTrackExtra
import com.altetor.jkoviews.GroupHeader
import com.altetor.jkoviews.GroupHeaderUIState
import com.altetor.jkoviews.RightButtonUIState
import com.altetor.jkoviews.compose.style.spaceL

/**
 * isShowTitle carries the feed's text-sp setting: false keeps the header text at a fixed size.
 */
@Composable
fun AdFeedHeader(state: AdFeedHeaderState, listener: JkoAdEventListener?, isShowTitle: Boolean, modifier: Modifier = Modifier) {
    GroupHeader(
        state = GroupHeaderUIState(
            title = state.title,
            subtitle = state.subTitle,
            rightButton = state.ctaBtn?.run {
                // With a null listener the button is still drawn, but a click does nothing.
                RightButtonUIState(
                    text = this.message,
                    type = RightButtonUIState.RightButtonType.Primary(),
                    onClick = {
                        listener?.onCtaBtnClick(state.ctaBtn.toAdEvent())
                    }
                )
            },
            disableTextSp = !isShowTitle
        ),
        modifier = modifier.padding(
            start = spaceL(),
            top = spaceL(),
            end = spaceL()
        ),
    )
}

/**
 * Sample data with empty tracking fields, text sp disabled and no listener, so clicks go nowhere.
 */
@Preview(showBackground = true)
@Composable
fun AdFeedHeaderPreview() {
    AdFeedHeader(
        state = AdFeedHeaderState(
            title = "星河品牌日",
            subTitle = "天天享星河幣、星河券或品牌獨家優惠",
            ctaBtn = AdFeedHeaderState.CTABtn(
                message = "看更多",
                link = "",
                action = "",
                adTrackExtra = AdTrackExtra("", "", "", "", "", "")
            )
        ),
        isShowTitle = false,
        listener = null
    )
}

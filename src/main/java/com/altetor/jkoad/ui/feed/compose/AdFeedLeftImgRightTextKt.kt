/*
 * Renders an ad feed that shows nothing when itemList is empty, and otherwise shows an optional
 * header, page tabs when there is more than one page, and the cards of the selected page. The
 * shown cards are held in a remembered state keyed on itemList that starts with the first page's
 * cards. A tab selection looks up the page by pageId and replaces that state. Each card sends
 * clicks through handleAdClick and reports an impression from a LaunchedEffect, and the previews
 * build sample state from AdFeedPreviewData.
 */
package com.altetor.jkoad.ui.feed.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.altetor.jkoad.data.local.Page
import com.altetor.jkoad.event.AdFeedEvent.Companion.toAdEvent
import com.altetor.jkoad.event.JkoAdEventListener
import com.altetor.jkoad.ui.feed.AdFeedPreviewData
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeader
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeaderState
import com.altetor.jkoad.ui.feed.compose.component.AdFeedTabs
import com.altetor.jkoad.ui.state.LeftImgRightText
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.scaleClickable

/**
 * Ad feed with an optional header, page tabs and a list of left-image/right-text cards.
 */
@Composable
fun AdFeedLeftImgRightText(
    adFeedTitleState: AdFeedHeaderState?,
    state: AdFeedLeftImgRightTextState,
    isSecure: Boolean,
    listener: JkoAdEventListener?,
    modifier: Modifier = Modifier
) {
    // An empty itemList draws nothing at all, header included, and this early return is also what
    // keeps itemList[0] below in range.
    if (state.itemList.isEmpty()) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        if (adFeedTitleState != null) {
            // isSecure is passed as isShowTitle, so the same flag that picks the secure text
            // styles also controls the header title.
            AdFeedHeader(state = adFeedTitleState, listener = listener, isShowTitle = isSecure)
        }

        // Only the first page's cards are used to seed the state, so the first tab's content is
        // what shows before any selection.
        val defaultPage = state.itemList[0]
        // remember is keyed on itemList, so the list is kept across recompositions and reset to
        // the first page's cards when itemList is swapped for new data; otherwise only a tab
        // selection replaces it.
        val cardListState =
            remember(state.itemList) { mutableStateOf<List<LeftImgRightText>>(defaultPage.cardList) }

        // Only show tabs when there are multiple pages
        if (state.itemList.size > 1) {
            // Tabs receive the pages in itemList order, but the selection callback matches by
            // pageId, not by position.
            AdFeedTabs(
                list = state.itemList.map { it.page },
                isOverrideJkoTabsUi = isSecure,
                onTabSelect = { page -> updateCardListForPage(state.itemList, cardListState, page) }
            )
        }

        // Content
        Column(
            modifier = Modifier
                .padding(horizontal = spaceM(), vertical = spaceL()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading cardListState.value here ties this column to the state, so a tab selection
            // recomposes the card list.
            val cards = cardListState.value
            cards.forEachIndexed { index, card ->
                val spacing = if (index == cards.size - 1) 0.dp else spaceS()
                LeftImgRightTextCard(
                    item = card,
                    isSecure = isSecure,
                    modifier = Modifier.padding(bottom = spacing),
                    onClick = {
                        handleAdClick(listener, card)
                    }
                )
                // Track impression
                LaunchedEffect(card) {
                    // The effect is keyed on the card at this position, so it runs when the card
                    // first appears and again when a different card takes that slot, such as after
                    // switching to a page with other cards; with a null listener nothing is
                    // reported.
                    listener?.onAdImpression(card.toAdEvent())
                }
            }
        }
    }
}

private fun handleAdClick(
    listener: JkoAdEventListener?,
    card: LeftImgRightText
) {
    // A null listener drops the click, and a fresh event is built from the card on every click.
    listener?.onAdClick(card.toAdEvent())
}

/**
 * Updates the displayed card list when a tab is selected.
 */
private fun updateCardListForPage(
    itemList: List<AdFeedLeftImgRightTextItem>,
    cardListState: MutableState<List<LeftImgRightText>>,
    selectedPage: Page
) {
    // A pageId with no match leaves the shown cards unchanged, and when several items share a
    // pageId the first one wins.
    val selectedItem = itemList.firstOrNull { it.page.pageId == selectedPage.pageId } ?: return
    // Assigning the state value is what triggers recomposition of the content column in
    // AdFeedLeftImgRightText.
    cardListState.value = selectedItem.cardList
}

/**
 * Single card item in the LeftImgRightText layout.
 */
@Composable
fun LeftImgRightTextCard(
    item: LeftImgRightText,
    isSecure: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The height follows from the width, so at a width of 320dp the row is 96dp tall, and at 360dp
    // it is about 108dp.
    val aspectRatio = 320f / 96f  // 3.33:1 ratio

    // fillMaxWidth comes before aspectRatio so the width is fixed first and the height is derived
    // from it; the square image then takes the full row height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .scaleClickable(
                shape = RoundedCornerShape(dimensionResource(R.dimen.radius_m)),
                onClick = onClick
            )
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left: square image
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f)
                .background(Color.White)
        ) {
            // The divider sits on the bottom-end edge of the square box, inset vertically by
            // spaceS, and separates the image from the text.
            VerticalDivider(
                modifier = Modifier
                    .padding(vertical = spaceS())
                    .align(Alignment.BottomEnd),
                thickness = dimensionResource(R.dimen.stroke_xs),
                color = colorResource(R.color.stroke_secondary_disabled)
            )
            // The same drawable serves as both placeholder and error, so a loading image and a
            // failed one look alike; Crop fills the square and trims any overflow, and the null
            // contentDescription leaves the image unannounced.
            AsyncImage(
                model = item.img,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(com.altetor.jkoad.R.drawable.jkopay_logo_gray_bg_square),
                error = painterResource(com.altetor.jkoad.R.drawable.jkopay_logo_gray_bg_square),
                contentScale = ContentScale.Crop
            )
        }
        // This column takes the width left after the square image, and each of the three texts
        // appears only when its field is non-null.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spaceS(), top = spaceM(), end = spaceM(), bottom = spaceM()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // sub_title
            item.subTitle?.let { subTitle ->
                Text(
                    text = subTitle,
                    style = JKTextStyle.getLabelRegular(isSecure),
                    color = colorResource(R.color.foreground_label_default),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // title
            item.title?.let { title ->
                Text(
                    text = title,
                    modifier = Modifier.padding(vertical = spaceXS()),
                    style = JKTextStyle.getTitleEmphasized(isSecure),
                    color = colorResource(R.color.foreground_primary_default),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // content
            item.content?.let { content ->
                Text(
                    text = content,
                    style = JKTextStyle.getCaptionRegular(isSecure),
                    color = colorResource(R.color.foreground_secondary_default),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}

/**
 * The preview renders one card outside any feed state.
 */
@Preview
@Composable
private fun LeftImgRightTextCardPreview() {
    val previewItem = LeftImgRightText(
        1L,
        "",
        "",
        AdFeedPreviewData.previewAdTrackExtra,
        "",
        "首筆消費送 1000 街口幣",
        "2025/02/10-03/31",
        "推薦新戶再享 \$700 回饋"
    )

    // The click is a no-op, so the preview shows layout only.
    LeftImgRightTextCard(item = previewItem, isSecure = true, onClick = {})
}

@Preview(showBackground = true)
@Composable
private fun AdFeedLeftImgRightTextPreview() {
    // Both sample cards use id 1L and the same track extra, and they differ only in their text
    // fields.
    val sampleCards = listOf(
        LeftImgRightText(
            1L,
            "",
            "",
            AdFeedPreviewData.previewAdTrackExtra,
            "",
            "首筆消費送 1000 街口幣",
            "2025/2/10-3/31",
            "推薦新戶再享 \$700 回饋"
        ),
        LeftImgRightText(
            1L,
            "",
            "",
            AdFeedPreviewData.previewAdTrackExtra,
            "",
            "綁定帳戶消費送 \$600 街口幣",
            "2025/02/1-6/30",
            "Unicard 新戶再享最高 13% 回饋"
        )
    )
    // The tab count comes from the preview pages, so tabs appear only when previewPages holds more
    // than one page.
    val pages = AdFeedPreviewData.previewPages
    // Every page gets the same two cards, so switching tabs in the preview shows no change in
    // content.
    val state = AdFeedLeftImgRightTextState(
        itemList = pages.map { page ->
            AdFeedLeftImgRightTextItem(
                page = page,
                cardList = sampleCards
            )
        }
    )
    // With listener null, clicks and impressions in the preview reach no handler.
    AdFeedLeftImgRightText(
        adFeedTitleState = AdFeedPreviewData.previewAdFeedTitle,
        isSecure = true,
        state = state,
        listener = null
    )
}

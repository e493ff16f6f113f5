/*
 * Draws a swipeable row of banner images, with an optional ad tag, close mark and page dots. The
 * pager's settled page drives impressions. Taps on the image and on the close mark go to separate
 * callbacks that receive the BannerItem.
 */
package com.altetor.jkoad.ui.feed.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.altetor.jkoad.R
import com.altetor.jkoad.ui.feed.util.BannerSize

/**
 * Banner carousel: one image per page, height from [bannerSize]; the settled page reports an
 * impression, a tap reports a click and the close mark dismisses that banner.
 */
@Composable
fun AdBanner(
    imageItemList: List<BannerItem>,
    bannerSize: BannerSize,
    isCard: Boolean,
    isCloseable: Boolean,
    isShowIndicator: Boolean,
    padding: PaddingValues,
    onClick: (BannerItem) -> Unit,
    onImpression: (BannerItem) -> Unit,
    onDismiss: (BannerItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no items nothing is composed, so the pager is never created with zero pages.
    if (imageItemList.isEmpty()) return
    // The page count lambda is read again on recomposition, so a longer or shorter list changes
    // the page count.
    val pagerState = rememberPagerState { imageItemList.size }
    // Keyed on settledPage and the list, this fires once when the pager first settles, again each
    // time a swipe settles on a page, and whenever a new list arrives. Returning to an earlier
    // page reports it again.
    LaunchedEffect(pagerState.settledPage, imageItemList) {
        // getOrNull skips the report when the list has shrunk below the settled page.
        imageItemList.getOrNull(pagerState.settledPage)?.let(onImpression)
    }
    // With isCard the corners are rounded by 8dp; otherwise they are square, and the clip and tap
    // ripple follow the shape.
    val shape = if (isCard) RoundedCornerShape(8.dp) else RoundedCornerShape(0.dp)
    Column(modifier = modifier.fillMaxWidth().padding(padding)) {
        HorizontalPager(state = pagerState, pageSpacing = 8.dp) { page ->
            val item = imageItemList[page]
            // aspectRatio is width over height, so a heightRatio of 0.5 gives a ratio of 2, and a
            // 360dp-wide banner is 180dp tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio((1 / bannerSize.heightRatio).toFloat())
                    .clip(shape)
                    .clickable { onBannerClick(onClick, item) }
            ) {
                // Crop fills the box and cuts off whatever overflows; the shimmer drawable for
                // this size shows until the image loads.
                AsyncImage(
                    model = item.img,
                    contentDescription = null,
                    placeholder = painterResource(id = bannerSize.shimmerId),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize()
                )
                // The tag is set per item, so one banner in the carousel can carry it while
                // another does not.
                if (item.isShowTag) {
                    Text(
                        text = stringResource(id = R.string.jko_ad_hint),
                        color = Color.White,
                        fontSize = 10.sp,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(4.dp)
                            .background(Color(0x66000000), RoundedCornerShape(2.dp))
                            .padding(horizontal = 4.dp)
                    )
                }
                // The close mark has its own clickable inside the clickable banner. A tap on it
                // goes to onDismiss and is not also reported as a banner click.
                if (isCloseable) {
                    Image(
                        painter = painterResource(id = R.drawable.jko_ad_dismiss_v2_dark),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(4.dp)
                            .size(20.dp)
                            .clickable { onDismiss(item) }
                    )
                }
            }
        }
        // With a single banner the dots are hidden even when isShowIndicator is true.
        if (isShowIndicator && imageItemList.size > 1) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 6.dp)
            ) {
                // The dots follow currentPage, which changes during the swipe, while impressions
                // wait for settledPage.
                repeat(imageItemList.size) { index ->
                    val color = if (index == pagerState.currentPage) Color(0xFF424242) else Color(0xFFBDBDBD)
                    Box(modifier = Modifier.size(6.dp).background(color, CircleShape))
                }
            }
        }
    }
}

/**
 * Forwards the tapped banner to onClick unchanged.
 */
internal fun onBannerClick(onClick: (BannerItem) -> Unit, item: BannerItem) {
    onClick(item)
}

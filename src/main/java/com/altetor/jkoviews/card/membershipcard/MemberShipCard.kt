/*
 * Draws membership cards and a horizontal row of them that snaps a card to the screen center,
 * enlarges each card by how close it is to that center, and highlights the centered card.
 * MemberShipCardList reads the LazyRow's layout info through derivedStateOf to get a scale per
 * visible item and the centered index. It passes both down to each MemberShipCard, which animates
 * its size, padding and border from them. Every item sits in a fixed slot sized for its largest
 * possible state, so scaling never moves neighbours. When a scroll ends, the list recenters the
 * nearest real card through centerItem and reports its index, and a trailing add card is never
 * left centered.
 */
package com.altetor.jkoviews.card.membershipcard

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.radiusL
import com.altetor.jkoviews.compose.style.radiusM
import com.altetor.jkoviews.compose.style.radiusS
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXXS
import com.altetor.jkoviews.compose.style.strokeXS
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.util.UIDesignComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.min

// Main composable for the individual Membership Card
@UIDesignComponent(
    alias = "MemberShipCard",
    uiSpecName = "Membership card",
    uiSpecSection = "Card",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
/**
 * Renders one card. The outer box grows with scale and, when selected, with a padding ring and a
 * thicker border. The content inside is sized by scale alone and stays centered.
 */
@Composable
fun MemberShipCard(
    modifier: Modifier = Modifier,
    state: MemberShipCardUiState,
    scale: Float = 1f,
    onClick: () -> Unit = {},
) {
    val isSelected = state.isSelected
    // The 50 ms tween keeps the card close to the scale the list recomputes on each scroll frame,
    // while still smoothing sudden jumps.
    val animatedScale by animateFloatAsState(
        targetValue = scale,
        animationSpec = tween(50),
        label = "Card Scale Animation"
    )

    val cornerRadius: Dp = when (state.size) {
        MemberShipCardSize.SMALL -> radiusS()
        MemberShipCardSize.LARGE -> radiusL()
    }

    val borderColorRes = if (isSelected) {
        R.color.stroke_highlight_default
    } else {
        R.color.stroke_tertiary_default
    }
    // Scale multiplies the size's base dimensions; for example, a base width of 80.dp at scale 1.2
    // gives 96.dp of content width.
    val cardWidth = state.size.width * animatedScale
    val cardHeight = state.size.height * animatedScale

    val animatedPadding by animateDpAsState(
        targetValue = if (isSelected) spaceXXS() else 0.dp,
        animationSpec = tween(300),
        label = "Padding Animation"
    )
    val animatedBorderWidth by animateDpAsState(
        targetValue = if (isSelected) 2f.dp else strokeXS(),
        animationSpec = tween(300),
        label = "Border Animation"
    )
    // Padding and border are added on both sides. With 96.dp content, a 4.dp padding and a 2.dp
    // border, the canvas is 96 + 8 + 4 = 108.dp wide. The padding shows as a gap between the
    // content and the border.
    val cardWidthWithStateAndPadding = cardWidth + 2f * animatedPadding
    val canvasWidth = cardWidthWithStateAndPadding + 2f * animatedBorderWidth
    val cardHeightWithStateAndPadding = cardHeight + 2f * animatedPadding
    val canvasHeight = cardHeightWithStateAndPadding + 2f * animatedBorderWidth
    // Selected cards round their outline with radiusM, while the content keeps the radius chosen
    // from the card size.
    val borderCornerRadius = if (isSelected) radiusM() else cornerRadius

    // Clip comes before the clickable, so the bounded ripple stays inside the rounded outline
    // instead of filling the square box.
    Box(
        modifier = modifier
            .size(canvasWidth, canvasHeight)
            .clip(RoundedCornerShape(borderCornerRadius))
            .debounceClickable(
                indication = ripple(bounded = true, color = LocalContentColor.current),
                onClick = onClick
            )
            .border(
                width = animatedBorderWidth,
                color = colorResource(borderColorRes),
                shape = RoundedCornerShape(borderCornerRadius)
            )
    ) {
        // The content gets only the scaled size, without padding or border, so centering it leaves
        // an even ring between the content and the border.
        CardContent(
            modifier = Modifier.align(Alignment.Center),
            width = cardWidth,
            height = cardHeight,
            state = state,
            cornerRadius = cornerRadius
        )
    }
}

// Composable for rendering the content of a card (text, image, etc.)
@Composable
private fun CardContent(
    modifier: Modifier = Modifier,
    width: Dp,
    height: Dp,
    state: MemberShipCardUiState,
    cornerRadius: Dp,
) {
    // Only text content gets a colored rounded background here; add and image content fill the box
    // with their own drawing.
    Box(
        modifier = modifier
            .size(width, height)
            .then(
                when (val cardContent = state.content) {
                    is MemberShipCardContent.Text ->
                        Modifier.background(
                            color = cardContent.color,
                            shape = RoundedCornerShape(cornerRadius)
                        )

                    else -> Modifier
                }
            ),
    ) {
        when (val cardContent = state.content) {
            is MemberShipCardContent.Text -> {
                // Text sits at the bottom of the card, inset horizontally by spaceS.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = spaceS()),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The text style follows the card size, so small cards get the tiny style and
                    // large cards the headline style.
                    val textStyle = when (state.size) {
                        MemberShipCardSize.SMALL -> JKTextStyle.getTinyEmphasized()
                        MemberShipCardSize.LARGE -> JKTextStyle.getHeadlineSmallEmphasized()
                    }
                    // Names are capped at two lines and ellipsized, so long text never grows past
                    // the card's fixed height.
                    Text(
                        text = cardContent.text,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = textStyle.copy(color = colorResource(R.color.foreground_inverted_primary_default))
                    )
                }
            }

            is MemberShipCardContent.Add -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(R.color.background_normal_default)),
                    contentAlignment = Alignment.Center
                ) {
                    // The add icon stays 24.dp whatever the card size or scale.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.plus_outline),
                        contentDescription = "Add Icon",
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(colorResource(R.color.foreground_tertiary_default))
                    )
                }
            }

            is MemberShipCardContent.Image -> {
                // The same placeholder resource is shown while loading and on error; when it is
                // null, no painter is shown in either case.
                val placeHolderResId = cardContent.placeHolderResId
                AsyncImage(
                    model = cardContent.imageUrl,
                    contentDescription = "會員卡圖片",
                    modifier = Modifier.fillMaxSize(),
                    placeholder = placeHolderResId?.let { painterResource(it) },
                    error = placeHolderResId?.let { painterResource(it) },
                    contentScale = cardContent.contentScale
                )
            }
        }
    }
}

// Composable for the list of membership cards with paging and centering
@Composable
fun MemberShipCardList(
    modifier: Modifier = Modifier,
    list: List<MemberShipCardUiState>,
    initCardIndex: Int = 0,
    onCardClick: (Int, MemberShipCardUiState) -> Unit = { _, _ -> },
    onCenterIndexChanged: (Int) -> Unit = {},
    cardWidthSpace: Dp = 0.dp,
    cardHeightSpace: Dp = 0.dp,
) {
    // With no cards there is no size to build slots from, so nothing is drawn, not even the add
    // card; the list.first() calls below rely on this return.
    if (list.isEmpty()) return

    val configuration = LocalConfiguration.current
    val cardPadding = spaceXXS()
    // Every slot, the add card's included, is sized from the first card's size, so a list that
    // mixes sizes still shares one slot size.
    val cardSize = remember(list, cardPadding) {
        calculateCardDimensions(list.first().size, cardPadding)
    }
    val maxCardWidth = cardSize.first
    val maxCardHeight = cardSize.second

    // Calculate dynamic padding for list centering
    val dynamicStartPadding = remember(configuration.screenWidthDp, maxCardWidth) {
        // Padding of half the screen minus half a slot lets the first slot reach the center. For
        // example, a 360.dp screen and a 110.dp slot give (360 / 2) - (110 / 2) = 125.dp.
        calculateDynamicContentPadding(configuration.screenWidthDp, maxCardWidth)
    }

    // Starting at initCardIndex makes that item the first one visible, so centerItem can find it
    // in visibleItemsInfo after the first layout.
    val lazyListState = rememberLazyListState(initCardIndex)
    val snapLayoutInfoProvider = remember(lazyListState) {
        SnapLayoutInfoProvider(lazyListState = lazyListState)
    }
    // The snapping fling stops each fling on an item boundary, and the scroll-end effect below
    // then fine-tunes the result to exact centering.
    val snapBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)
    val coroutineScope = rememberCoroutineScope()

    // Center the initial card once the first layout has visible items
    LaunchedEffect(Unit) {
        // Before the first measure, visibleItemsInfo is empty and centerItem would return false
        // without moving, so the effect waits for a layout that has items.
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.isNotEmpty() }.first { it }
        lazyListState.centerItem(initCardIndex)
        onCenterIndexChanged(initCardIndex)
    }
    val centerIndex by remember(list.size) {
        // derivedStateOf recomputes only when layout info read here changes, not on every
        // recomposition; keyed on list.size so a grown or shrunk list clamps to its new size.
        derivedStateOf {
            // The add card sits at index list.size; clamping maps it to the last real card, so the
            // highlight and the name below always point at a real card.
            calculateCenterIndex(
                visibleItems = lazyListState.layoutInfo.visibleItemsInfo,
                viewportStartOffset = lazyListState.layoutInfo.viewportStartOffset,
                viewportWidth = lazyListState.layoutInfo.viewportSize.width,
                cardsSize = list.size
            )
        }
    }

    // No key is needed because the block reads only lazyListState, which is remembered for the
    // life of the list. The map holds entries only for visible item indices.
    val scaleFactors by remember {
        derivedStateOf {
            calculateScaleFactors(
                visibleItems = lazyListState.layoutInfo.visibleItemsInfo,
                viewportStartOffset = lazyListState.layoutInfo.viewportStartOffset,
                viewportWidth = lazyListState.layoutInfo.viewportSize.width
            )
        }
    }

    // When scrolling stops, settle on the card closest to the viewport center;
    // if that is the trailing add card, scroll back to the last card instead
    LaunchedEffect(lazyListState.isScrollInProgress) {
        // The effect restarts every time the flag flips, and only the switch to stopped does any
        // work. That includes the short scroll started by centerItem below, so
        // onCenterIndexChanged may be reported again for the same index once that scroll ends.
        if (lazyListState.isScrollInProgress) return@LaunchedEffect
        val visibleItems = lazyListState.layoutInfo.visibleItemsInfo
        if (visibleItems.isEmpty()) return@LaunchedEffect
        val viewportCenter = lazyListState.layoutInfo.viewportStartOffset +
            (lazyListState.layoutInfo.viewportSize.width / 2)
        // This uses the same nearest-center rule as calculateCenterIndex, but without clamping, so
        // the trailing add card can be detected here.
        val closestItem = visibleItems.minByOrNull { abs(it.offset + (it.size / 2) - viewportCenter) }
            ?: return@LaunchedEffect
        val index = closestItem.index
        // The nearest item is the add card, so the list scrolls the last real card into view
        // instead of settling on the add card.
        if (index >= list.size) {
            // This scroll ends as well and restarts the effect, which then centers whichever card
            // is nearest.
            lazyListState.animateScrollToItem(list.size - 1)
            return@LaunchedEffect
        }
        // centerItem returns false when the card is already within 1 px of the center; the index
        // is reported in either case.
        lazyListState.centerItem(index)
        onCenterIndexChanged(index)
    }

    // Card row with the name of the centered card below it
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Equal start and end content padding lets both the first card and the trailing add card
        // reach the viewport center.
        LazyRow(
            modifier = Modifier.padding(vertical = cardWidthSpace),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = dynamicStartPadding),
            horizontalArrangement = Arrangement.spacedBy(cardHeightSpace),
            verticalAlignment = Alignment.CenterVertically,
            flingBehavior = snapBehavior
        ) {
            // Each slot has the fixed maximum size, so a card growing up to 1.2x or gaining its
            // selection ring stays inside the slot and never shifts the other items.
            itemsIndexed(
                list
            ) { index, item ->
                Box(
                    modifier = Modifier.size(maxCardWidth, maxCardHeight),
                    contentAlignment = Alignment.Center
                ) {
                    // Selection comes from the list's center index, not from the caller's state.
                    // Items with no entry in the scale map, which are those not yet visible, draw
                    // at scale 1.
                    MemberShipCard(
                        state = item.copy(isSelected = index == centerIndex),
                        scale = scaleFactors[index] ?: 1f,
                        onClick = {
                            coroutineScope.launch { lazyListState.centerItem(index) }
                            onCardClick(index, item)
                        }
                    )
                }
            }
            // The add card always follows the real cards at index list.size, which is why its
            // scale is looked up under that key.
            item {
                Box(
                    modifier = Modifier.size(maxCardWidth, maxCardHeight),
                    contentAlignment = Alignment.Center
                ) {
                    // Taps on the add card report -1 as the index, so callers can tell it apart
                    // from real card indices, which start at 0.
                    MemberShipCard(
                        state = MemberShipCardUiState(
                            MemberShipCardContent.Add,
                            size = list.first().size
                        ),
                        scale = scaleFactors[list.size] ?: 1f,
                        onClick = {
                            onCardClick(
                                -1,
                                MemberShipCardUiState(MemberShipCardContent.Add)
                            )
                        }
                    )
                }
            }
        }
        // getOrNull and the empty-string fallback keep the label safe from an out-of-range center
        // index.
        Text(
            text = list.getOrNull(centerIndex)?.cardName ?: "",
            modifier = Modifier
                .padding(top = spaceS())
                .widthIn(max = 200.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = JKTextStyle.captionRegular.copy(
                color = colorResource(R.color.foreground_primary_default),
                lineHeight = 18.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )
        )
    }
}

// Calculates card width and height based on size, padding, border, and max scale
private fun calculateCardDimensions(
    cardSize: MemberShipCardSize,
    cardPadding: Dp,
    borderWidth: Dp = 2f.dp
): Pair<Dp, Dp> {
    val cardWidth = cardSize.width
    val cardHeight = cardSize.height

    // The slot allows for the 1.2x maximum scale plus the selection padding and the 2.dp selected
    // border on each side. For example, 80.dp with a 4.dp padding gives 96 + 8 + 4 = 108.dp.
    val maxSize = cardWidth.times(1.2f) + 2 * cardPadding + 2 * borderWidth
    val maxHeight = cardHeight.times(1.2f) + 2 * cardPadding + 2 * borderWidth
    return maxSize to maxHeight
}

// Finds the index of the card closest to the center of the viewport
private fun calculateCenterIndex(
    visibleItems: List<LazyListItemInfo>,
    viewportStartOffset: Int,
    viewportWidth: Int,
    cardsSize: Int // total number of cards
): Int {
    // Before any layout there are no visible items, so index 0 is the answer until measurement
    // happens.
    if (visibleItems.isEmpty()) return 0

    val viewportCenter = viewportStartOffset + (viewportWidth / 2)

    // Find item closest to viewport center
    var centerItem: LazyListItemInfo? = null
    var minDisplacement = 0

    for (item in visibleItems) {
        val itemCenter = item.offset + (item.size / 2)
        val displacement = abs(itemCenter - viewportCenter)

        // The strict comparison keeps the earlier item when two are equally far from the center.
        if (centerItem == null || minDisplacement > displacement) {
            centerItem = item
            minDisplacement = displacement
        }
    }

    val centerIndex = centerItem?.index ?: -1

    // Clamp the index to the range of real cards
    val safeIndex = if (centerIndex >= 0) centerIndex else 0

    // Clamping to cardsSize - 1 turns the add card's index into the last real card; for example,
    // with 10 cards the add card at 10 maps to 9.
    return min(safeIndex, cardsSize - 1)
}

// Calculates dynamic content padding for list centering
private fun calculateDynamicContentPadding(
    screenWidthDp: Int,
    scaledCardWidth: Dp
): Dp =
    (screenWidthDp.dp / 2f) - (scaledCardWidth / 2f)

// Calculates scale factor for each card based on distance to viewport center
private fun calculateScaleFactors(
    visibleItems: List<LazyListItemInfo>,
    viewportStartOffset: Int,
    viewportWidth: Int
): Map<Int, Float> {
    // The empty map makes every card fall back to scale 1 before the first layout.
    if (visibleItems.isEmpty()) return emptyMap()

    val viewportCenter = viewportStartOffset + (viewportWidth / 2)
    val scaleMap = mutableMapOf<Int, Float>()

    for (item in visibleItems) {
        val itemCenter = item.offset + (item.size / 2)
        val distanceFromCenter = abs(itemCenter - viewportCenter)

        // 計算縮放因子，距離越小縮放越大，最大縮放1.2倍
        val maxDistance = item.size * 1.5f
        // Distances are in pixels and are normalized against 1.5 item widths. For example, a 200
        // px item 150 px from the center gives 150 / 300 = 0.5, so the scale is 1.2 - 0.1 = 1.1.
        // Any item 300 px or more away stays at 1.0.
        val normalizedDistance = (distanceFromCenter / maxDistance).coerceIn(0f, 1f)
        val scaleFactor = 1.2f - (normalizedDistance * 0.2f)

        scaleMap[item.index] = scaleFactor
    }

    return scaleMap
}

// Scrolls so that the visible item at targetIndex is centered in the viewport;
// returns false if the item is not visible or already centered
internal suspend fun LazyListState.centerItem(targetIndex: Int): Boolean {
    // This works only on items that are already laid out; an index that is off screen is left
    // unscrolled and false is returned.
    val itemInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == targetIndex } ?: return false
    val viewportCenter = layoutInfo.viewportStartOffset + (layoutInfo.viewportSize.width / 2)
    val itemCenter = itemInfo.offset + (itemInfo.size / 2)
    // A positive value means the item is right of the center, and scrolling forward by it moves
    // the item left onto the center; a negative value scrolls backward.
    val displacement = itemCenter - viewportCenter
    // The 1 px tolerance skips a no-op animation, and with it another round of the scroll-end
    // effect in MemberShipCardList.
    if (abs(displacement) <= 1) return false
    // The displacement is the distance from the item's center to the viewport center. Scrolling
    // by it puts the item's center on the viewport center.
    animateScrollBy(displacement.toFloat())
    return true
}

// Preview composables for development
@Preview(showBackground = true)
@Composable
fun MemberShipCardPreview() {
    // The preview shows each content type and size in a single column, using default unselected
    // cards at scale 1.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Small size cards
        Text("Small Size Cards (80x60) - Add Content")
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            MemberShipCard(
                state = MemberShipCardUiState(MemberShipCardContent.Add)
            )
        }
        Text("Small Size Cards (80x60) - Text Content")
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The first three color entries give the small text samples, and the next two after
            // them give the large ones.
            MemberShipCardColors.entries.take(3).forEach { color ->
                MemberShipCard(
                    state = MemberShipCardUiState(
                        MemberShipCardContent.Text("Small Card", color.color),
                    )
                )
            }
        }

        // Large size cards
        Text("Large Size Cards (160x120) - Text Content")
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            MemberShipCardColors.entries.drop(3).take(2).forEach { color ->
                MemberShipCard(
                    state = MemberShipCardUiState(
                        MemberShipCardContent.Text("Large Size Card", color.color),
                        size = MemberShipCardSize.LARGE
                    )
                )
            }
        }

        // Image card with image content
        Text("Image Content Cards")
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Image samples load from the network; with no placeHolderResId set, they show nothing
            // until the load succeeds.
            MemberShipCard(
                state = MemberShipCardUiState(
                    MemberShipCardContent.Image("https://test-img.cards.example/feed-manager/image/O2kWxZPnU5meRdTIZR2JV.png"),
                )
            )

            // Large size image card
            MemberShipCard(
                state = MemberShipCardUiState(
                    MemberShipCardContent.Image("https://test-img.cards.example/feed-manager/image/O2kWxZPnU5meRdTIZR2JV.png"),
                    size = MemberShipCardSize.LARGE
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MemberShipCardScalePreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Selection alone changes the border, padding and outline radius here; the scale parameter
        // stays at its default of 1.
        Text("Selected State Cards (1.2x Scale + Ripple Click Events)")

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Default state
            MemberShipCard(
                state = MemberShipCardUiState(
                    MemberShipCardContent.Text("Default", MemberShipCardColors.random().color),
                    isSelected = false
                )
            )

            // Selected state with highlighted border
            MemberShipCard(
                state = MemberShipCardUiState(
                    MemberShipCardContent.Text("Selected", MemberShipCardColors.random().color),
                    isSelected = true
                )
            )
        }
    }
}

// Preview for the membership card list with various states and items
@Preview(showBackground = true, widthDp = 360)
@Composable
fun MemberShipCardListPreview() {
    // The image card sits in the middle of the text cards, to check that mixed content shares the
    // first card's slot size.
    val cards = listOf(
        MemberShipCardUiState(MemberShipCardContent.Text("Card 1", MemberShipCardColors.random().color)),
        MemberShipCardUiState(MemberShipCardContent.Text("Card 2", MemberShipCardColors.random().color)),
        MemberShipCardUiState(MemberShipCardContent.Text("Card 3", MemberShipCardColors.random().color)),
        MemberShipCardUiState(MemberShipCardContent.Text("Card 4", MemberShipCardColors.random().color)),
        MemberShipCardUiState(MemberShipCardContent.Text("Card 5", MemberShipCardColors.random().color)),
        MemberShipCardUiState(MemberShipCardContent.Image("https://test-img.cards.example/feed-manager/image/O2kWxZPnU5meRdTIZR2JV.png")),
        MemberShipCardUiState(MemberShipCardContent.Text("Card 6", MemberShipCardColors.random().color)),
        MemberShipCardUiState(MemberShipCardContent.Text("Card 7", MemberShipCardColors.random().color)),
        MemberShipCardUiState(MemberShipCardContent.Text("Card 8", MemberShipCardColors.random().color)),
        MemberShipCardUiState(MemberShipCardContent.Text("Card 9", MemberShipCardColors.random().color)),
        MemberShipCardUiState(MemberShipCardContent.Text("Card 10", MemberShipCardColors.random().color)),
    )
    val cards1 = listOf(
        MemberShipCardUiState(MemberShipCardContent.Text("Card 1", MemberShipCardColors.random().color)),
    )
    Box {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // initCardIndex 2 checks that the list centers a card other than the first on start.
            MemberShipCardList(
                list = cards,
                initCardIndex = 2,
                onCardClick = { _, _ -> })
            // The one-card list shows how the add card and the scroll-back-to-last behaviour act
            // at the shortest non-empty length.
            MemberShipCardList(
                list = cards1,
                initCardIndex = 0,
                onCardClick = { _, _ -> })
        }
        // The divider is drawn over the list at the center line, as a guide for checking that the
        // centered card lines up with the middle of the 360.dp preview.
        VerticalDivider(
            modifier = Modifier
                .height(200.dp)
                .align(Alignment.Center),
            color = colorResource(R.color.stroke_tertiary_default)
        )
    }
}

/*
 * Shows a tab row above a horizontal pager, with both driven by one PagerState so the pager's
 * current page is the only selection state. Tapping a tab animates the pager to that page. Every
 * change of the current page, including the first one, is reported through onTabSelected. The
 * private indicator modifier animates a bar half as wide as the selected tab, centred beneath it.
 * The preview wires the reported index into remembered state.
 */
package com.altetor.jkoviews.tabrow

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "JKTabLayout",
    uiSpecName = "Segmented Controls",
    uiSpecSection = "Segmented Controls",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Composable
fun JKTabLayout(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit = {},
    containerColor: Color = Color.White,
    tabs: List<String>,
    scrollable: Boolean = true,
    pageContent: @Composable PagerScope.(index: Int) -> Unit
) {
    // selectedIndex is read only as the initial page when the state is first remembered, and the
    // page count lambda follows the current size of tabs.
    val pagerState = rememberPagerState(initialPage = selectedIndex) { tabs.size }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on currentPage, so it runs once on first composition (reporting the initial page) and
    // again each time the page settles to a new value, whether from a swipe or a tab tap.
    LaunchedEffect(pagerState.currentPage) {
        onTabSelected(pagerState.currentPage)
    }

    Column(
        modifier = modifier
    ) {
        // When false, only the pager is shown, but swiping still changes pages and still fires
        // onTabSelected.
        if (scrollable) {
            Column {
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.fillMaxWidth(),
                    containerColor = containerColor,
                    indicator = { tabPositions ->
                        if (tabPositions.isNotEmpty() && pagerState.currentPage < tabs.size) {
                            // Drawn only when positions have been measured and the current page is
                            // a valid tab index, so tabPositions[currentPage] cannot go out of
                            // range.
                            Box(
                                modifier = Modifier
                                    .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                                    .height(2.dp)
                                    .background(colorResource(R.color.stroke_highlight_default))
                            )
                        }
                    },
                    divider = { }
                ) {
                    tabs.forEachIndexed { index, tab ->
                        val selected = pagerState.currentPage == index
                        Tab(
                            selected = selected,
                            onClick = {
                                coroutineScope.launch {
                                    // animateScrollToPage suspends, so it runs in the
                                    // composition-scoped coroutine scope. The resulting
                                    // currentPage change is what updates the selection and fires
                                    // the effect above.
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            text = {
                                val style = if (pagerState.currentPage == index) {
                                    // The selected tab uses the emphasised style with the primary
                                    // colour, and the others use the regular style with the
                                    // tertiary colour. Both are chosen from currentPage, matching
                                    // the selected flag.
                                    JKTextStyle.bodyEmphasized.copy(
                                        color = colorResource(R.color.foreground_primary_default)
                                    )
                                } else {
                                    JKTextStyle.bodyRegular.copy(
                                        color = colorResource(R.color.foreground_tertiary_default)
                                    )
                                }
                                Text(
                                    text = tab,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = style
                                )
                            }
                        )
                    }
                }
                // Replaces the TabRow's own divider, which is emptied, with one using the design
                // stroke thickness and colour.
                HorizontalDivider(
                    thickness = dimensionResource(R.dimen.stroke_xs),
                    color = colorResource(R.color.stroke_tertiary_default)
                )
            }
        }

        // beyondViewportPageCount = 1 keeps one extra page composed on each side of the visible
        // page.
        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            beyondViewportPageCount = 1,
            pageContent = pageContent
        )
    }
}

// 指示條寬度為 Tab 的一半，並以動畫移到 Tab 中央
@Composable
private fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier {
    val currentTabWidth by animateDpAsState(
        targetValue = currentTabPosition.width / 2,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "tab width"
    )
    // For a tab with left 100dp and width 120dp, the width animates to 60dp and the offset to 100
    // + 30 = 130dp, so the bar spans 130–190dp and is centred on the tab's middle at 160dp.
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left + currentTabPosition.width / 2 / 2,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "indicator offset"
    )
    // wrapContentSize(BottomStart) pins the bar to the bottom-left of the full-width indicator
    // area. The offset then shifts it right by the animated amount, converted to whole pixels.
    return fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset { IntOffset(x = indicatorOffset.roundToPx(), y = 0) }
        .width(currentTabWidth)
}

@Preview(showBackground = true)
@Composable
fun JKTabLayoutPreview() {
    // The index reported by onTabSelected is stored here, so the page text follows the settled
    // current page.
    var selectedIndex by remember { mutableIntStateOf(0) }
    val tabs = listOf("台灣", "日本", "香港")

    JKTabLayout(
        selectedIndex = selectedIndex,
        onTabSelected = { index ->
            selectedIndex = index // 更新狀態
        },
        tabs = tabs,
        scrollable = tabs.size > 1, // Tab 超過 1 個時才顯示標籤列
        pageContent = {
            // 每個 Tab 頁面的內容
            Text("Page: $selectedIndex")
        }
    )
}

/*
 * Renders a row of equal-width text tabs with a sliding underline under the selected tab and a
 * divider beneath. The caller owns the selection: a tap only reports its index through onSelect,
 * and the highlight moves only when the caller passes a new selectedIndex. The selected index is
 * animated as a float, and that fractional value places the underline, so it glides between tabs.
 * Preview functions show two to four tabs and labels long enough to wrap.
 */
package com.altetor.jkoviews

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.util.UIDesignComponent
import kotlin.math.roundToInt

@UIDesignComponent(
    alias               = "SegmentedTab",
    uiSpecName          = "Segmented Controls",
    uiSpecSection       = "Segmented Controls",
    uiSpecUrl           = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
/**
 * Throws IllegalArgumentException on every composition where tabs is empty or selectedIndex lies
 * outside tabs.indices.
 */
@Composable
fun SegmentedTab(
    tabs: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    require(tabs.isNotEmpty()) { "SegmentedTab requires at least one tab" }
    require(selectedIndex in tabs.indices) {
        "selectedIndex ($selectedIndex) must be within tabs range [0, ${tabs.lastIndex}]"
    }
    // Animates toward selectedIndex over 250 ms. Moving from 0 to 2 passes through values such as
    // 1.0, which the indicator offset multiplies by the tab width. The first composition starts at
    // the target, so nothing animates then.
    val indicatorOffset by animateFloatAsState(
        selectedIndex.toFloat(),
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "indicatorOffset"
    )
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background_normal_default))
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // maxWidth.value is a plain dp count, e.g. 360 dp over 4 tabs gives 90 dp per tab. It
            // matches the Row cells, which use weight(1f) to share the width equally.
            val tabWidth = maxWidth.value / tabs.size

            // The indicator spans half a tab and is centered under the selected one
            val halfTabWidth = 0.5f * tabWidth

            // IntrinsicSize.Max makes the row as tall as its tallest label, so fillMaxHeight gives
            // every cell that height when one label wraps to two lines.
            Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max)) {
                tabs.forEachIndexed { index, tab ->
                    val selected = index == selectedIndex
                    // indication = null removes the press ripple. The click area covers the whole
                    // cell, padding included, because clickable comes before padding.
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { onSelect(index) })
                            .padding(top = spaceL(), bottom = spaceM(), start = spaceS(), end = spaceS()),
                        contentAlignment = Alignment.Center
                    ) {
                        // The label wraps to at most two lines, then ends in an ellipsis. The
                        // selected tab switches to the emphasized style and primary color.
                        Text(
                            text = tab,
                            style = if (selected) JKTextStyle.BodyEmphasized else JKTextStyle.BodyRegular,
                            color = colorResource(if (selected) R.color.foreground_primary_default else R.color.foreground_tertiary_default),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }
            }

            // Draw sliding indicator
            Box(
                modifier = Modifier
                    .width(halfTabWidth.dp)
                    .height(2.dp)
                    .align(Alignment.BottomStart)
                    .offset {
                        // With 90 dp tabs at index 2: (90 − 45) / 2 + 2 × 90 = 202.5 dp from the
                        // left edge, which centers the 45 dp line under the third tab. The lambda
                        // form reads the animated value during placement, so animation frames skip
                        // recomposition.
                        IntOffset(
                            x = ((tabWidth.dp.toPx() - halfTabWidth.dp.toPx()) / 2f + indicatorOffset * tabWidth.dp.toPx()).roundToInt(), y = 0
                        )
                    }
                    .background(colorResource(R.color.foreground_highlight_default)) // highlighted line
            )
        }
        // The divider sits below the tab box, and the indicator, aligned to that box's bottom, is
        // drawn just above it.
        HorizontalDivider(
            thickness = dimensionResource(R.dimen.stroke_xs),
            color = colorResource(R.color.stroke_tertiary_default)
        )
    }
}

@Composable
@Preview
fun SegmentedTab2LineTextPreview(){
    // The long first label wraps to two lines and stretches every cell to the same height.
    val tabs = listOf("兩行長度的 Tab", "待付款", "待發貨", "已完成")

    SegmentedTab(tabs = tabs, selectedIndex = 2, onSelect = {})
}

@Composable
@Preview
fun SegmentedTab3LineTextPreview(){
    // This label is long enough to pass two lines, so it gets cut with an ellipsis.
    val tabs = listOf("三行長度的 Tab 好長好長好長", "待付款", "待發貨", "已完成")

    SegmentedTab(tabs = tabs, selectedIndex = 0, onSelect = {})
}

@Composable
@Preview
fun SegmentedTabFourTabsPreview(){
    val tabs = listOf("全部", "待付款", "待發貨", "已完成")

    SegmentedTab(tabs = tabs, selectedIndex = 2, onSelect = {})
}

@Composable
@Preview
fun SegmentedTabThreeTabsPreview(){
    val tabs = listOf("全部", "進行中", "已完成")

    SegmentedTab(tabs = tabs, selectedIndex = 1, onSelect = {})
}

@Composable
@Preview
fun SegmentedTabTwoTabsPreview(){
    val tabs = listOf("已使用", "已過期")

    SegmentedTab(tabs = tabs, selectedIndex = 0, onSelect = {})
}

/*
 * Renders a grid of tappable icon buttons, grouped into sections. HubList walks sectionList and
 * builds one HubItemUiState per section, wrapping that section's callback so every click reaches
 * the single HubListUiState.onCallback with the item's routerUrl and id. HubItem pads its items
 * with blank ContentItems until the count is a multiple of four, then lays them out as rows of
 * four equal-width cells. A real item is drawn with SymbolTextButton, while a blank or invalid
 * item is drawn with EmptyButton, which fills the cell with two fixed-size rectangle images so it
 * still takes up space in its row.
 */
package com.altetor.jkoviews.hub

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altetor.jkoviews.GroupHeader
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXL
import com.altetor.jkoviews.util.UIDesignComponent
import androidx.core.content.ContextCompat

/**
 * 此文件實現了一個用於顯示HUB列表的UI元件，包括空按鈕、HUB項目和HUB列表的Composable函數。
 */

/**
 * 顯示一個空按鈕的Composable函數。
 */
@Composable
fun EmptyButton() =
    Column {
        // RectPainter takes a size in pixels, so the dp and sp dimensions below are converted with
        // the current density, and the colour is read from resources through the current context.
        val context = LocalContext.current
        val density = LocalDensity.current
        val paint = ContextCompat.getColor(context, R.color.transparency)
        // The first rectangle is 36dp square, so on a density of 3.0 it is 108 by 108 px; the
        // size(36.dp) modifier also limits the laid-out image to 36dp.
        val width = with(density) { 36.dp.toPx() }
        val height = with(density) { 36.dp.toPx() }
        Image(
            painter =
                RectPainter(
                    color = paint,
                    size = Size(width, height),
                ),
            contentDescription = "Icon",
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = spaceM())
                    .size(36.dp),
        )
        // This second rectangle is sized in sp, so its pixel size follows the font scale as well
        // as the density: at density 2 and font scale 1 it is 80 by 40 px.
        val paint1 = ContextCompat.getColor(context, R.color.transparency)
        val width1 = with(density) { 40.sp.toPx() }
        val height1 = with(density) { 20.sp.toPx() }

        Image(
            painter =
                RectPainter(
                    color = paint1,
                    size = Size(width1, height1),
                ),
            contentDescription = "Icon",
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = spaceS()),
        )
    }

/**
 * 顯示HUB項目的Composable函數。
 *
 * @param uiState HUB項目的UI狀態
 * @param modifier 用於修飾UI的修飾符
 */
@Composable
fun HubItem(
    uiState: HubItemUiState,
    modifier: Modifier = Modifier,
) {
    // Pads the list so that chunked(4) always yields full rows, giving the last row's weighted
    // cells the same width as the other rows. For example, 6 items gives 6 % 4 = 2, so two fillers
    // are added and the 8 items form two rows. An exact multiple of four, including an empty list,
    // adds nothing, so an empty itemList renders no rows.
    val items =
        uiState.itemList.toMutableList().also { list ->
            val size = uiState.itemList.size % 4
            if (size > 0) {
                repeat((4 - size)) {
                    // Fillers use IconType.None, so the cell loop below renders them with
                    // EmptyButton.
                    list.add(ContentItem(name = "", routerUrl = "", iconType = IconType.None, badgeUrl = null, id = ""))
                }
            }
        }
    // Only highlighted sections get the rounded filled background, plus spaceXL of top and spaceL
    // of bottom padding inside it; other sections get an empty Modifier.
    val backgroundModifier =
        when (uiState.isHighLight) {
            true ->
                Modifier
                    .background(colorResource(R.color.background_normal_active), RoundedCornerShape(dimensionResource(R.dimen.radius_xl)))
                    .padding(top = spaceXL(), bottom = spaceL())
            else -> Modifier
        }

    // The background is chained before the horizontal padding, so the fill covers the full width
    // and the spaceXL inset applies to the content inside it.
    Column(
        modifier =
            modifier
                .then(other = backgroundModifier)
                .padding(horizontal = spaceXL()),
    ) {
        //標題
        uiState.title?.let {
            // A highlighted section already has spaceXL of top padding from backgroundModifier, so
            // its header adds only bottom padding. A plain section adds the spaceXL top padding
            // itself, so both cases end up with the same space above the header. A section with a
            // null title draws no header.
            GroupHeader(
                it,
                when (uiState.isHighLight) {
                    true -> Modifier.padding(bottom = spaceS())
                    else -> Modifier.padding(top = spaceXL(), bottom = spaceS())
                },
            )
        }
        //按鈕列表
        Arrangement.spacedBy(spaceS()).let { verticalArrangement ->
            Column(verticalArrangement = verticalArrangement) {
                // Each chunk becomes one Row, and every cell's weight(1f) splits the row width
                // into four equal parts.
                items.chunked(4).forEach { chunkedItem ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spaceS()),
                    ) {
                        chunkedItem.forEach { item ->
                            Box(
                                modifier = Modifier.weight(1f),
                                contentAlignment = Alignment.Center,
                            ) {
                                // Invalid items and items with IconType.None show EmptyButton. Of
                                // the other types, only AsyncImage, Icon and Image reach
                                // SymbolTextButton; any other IconType leaves the cell empty.
                                if (item.isInValid || item.iconType is IconType.None) {
                                    //顯示空按鈕
                                    EmptyButton()
                                } else {
                                    //顯示 SymbolTextButton
                                    when (item.iconType) {
                                        is IconType.AsyncImage, is IconType.Icon, is IconType.Image -> {
                                            // A badge is shown only when badgeUrl is non-null and
                                            // not blank, so both null and "" give BadgeType.None.
                                            // A click passes the item's routerUrl and id to the
                                            // section callback.
                                            SymbolTextButton(
                                                state =
                                                    SymbolTextUiState(
                                                        name = item.name,
                                                        iconType = item.iconType,
                                                        badge =
                                                            when {
                                                                !item.badgeUrl.isNullOrBlank() -> BadgeType.ImageUrl(url = item.badgeUrl)
                                                                else -> BadgeType.None
                                                            },
                                                        onClick = { uiState.onCallback(item.routerUrl, item.id) },
                                                    ),
                                            )
                                        }

                                        else -> Unit
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * 顯示HUB列表的Composable函數。
 *
 * @param uiState HUB列表的狀態（包含多個HUB項目的UI狀態）
 * @param modifier 用於修飾UI的修飾符
 */
@UIDesignComponent(
    alias = "HubList",
    uiSpecName = "Hub List",
    uiSpecSection = "Slot",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
)
@Composable
@Preview(
    showBackground = true,
    fontScale = 1f,
)
/**
 * The preview gets its sample state from HubListParameterProvider. Each section becomes one
 * HubItem, with spaceL between sections.
 */
fun HubList(
    @PreviewParameter(provider = HubListParameterProvider::class) uiState: HubListUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spaceL()),
    ) {
        // A fresh HubItemUiState is built for each section on every recomposition. HubItem gets no
        // modifier here, so it uses its default.
        uiState.sectionList.forEach { section ->
            HubItem(
                uiState =
                    HubItemUiState(
                        title = section.title,
                        itemList = section.itemList,
                        isHighLight = section.isHighLight,
                        onCallback = { url, id -> uiState.onCallback.invoke(url, id) },
                    ),
            )
        }
    }
}

/*
 * Provides a single sample HubListUiState for the HubList preview. Its four sections cover
 * highlighted and plain styling, titled and untitled headers, and item counts of 6, 1, 2 and 5.
 * Those counts make HubItem add 2, 3, 2 and 3 blank fillers respectively, so the preview shows
 * partly filled last rows. The callback ignores both arguments, so taps in the preview do nothing.
 */
package com.altetor.jkoviews.hub

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.GroupHeaderUIState
import com.altetor.jkoviews.compose.shared.IconType

class HubListParameterProvider : PreviewParameterProvider<HubListUiState> {
    /**
     * As a getter, this builds a new sequence and new sample objects on every read. The second
     * item's badgeUrl of "" is blank, so it renders with BadgeType.None, the same as the null
     * badges. Only the first section sets isHighLight to true; the other sections omit it and take
     * whatever default SectionItem declares. The last section has no title, so HubItem draws no
     * header for it.
     */
    override val values: Sequence<HubListUiState>
        get() =
            sequenceOf(
                HubListUiState(
                    sectionList =
                        listOf(
                            SectionItem(
                                title = GroupHeaderUIState("推薦"),
                                itemList =
                                    listOf(
                                        ContentItem(name = "點餐外送", iconType = IconType.AsyncImage("https://img.example/membership/insurance.png"), badgeUrl = null, routerUrl = ""),
                                        ContentItem(name = "餐廳訂位", iconType = IconType.AsyncImage("https://img.example/membership/insurance.png"), badgeUrl = "", routerUrl = ""),
                                        ContentItem(name = "即享券", iconType = IconType.AsyncImage("https://img.example/membership/insurance.png"), badgeUrl = null, routerUrl = ""),
                                        ContentItem(name = "點餐外送", iconType = IconType.AsyncImage("https://img.example/membership/insurance.png"), badgeUrl = null, routerUrl = ""),
                                        ContentItem(name = "餐廳訂位", iconType = IconType.AsyncImage("https://img.example/membership/insurance.png"), badgeUrl = null, routerUrl = ""),
                                        ContentItem(name = "即享券", iconType = IconType.AsyncImage("https://img.example/membership/insurance.png"), badgeUrl = null, routerUrl = ""),
                                    ),
                                isHighLight = true,
                            ),
                            SectionItem(
                                title = GroupHeaderUIState("生活服務"),
                                itemList =
                                    listOf(
                                        ContentItem(name = "即享券", iconType = IconType.AsyncImage("https://img.example/membership/insurance.png"), badgeUrl = null, routerUrl = ""),
                                    ),
                            ),
                            SectionItem(
                                title = GroupHeaderUIState("點餐服務"),
                                itemList =
                                    listOf(
                                        ContentItem(name = "點餐", iconType = IconType.AsyncImage("https://img.example/membership/insurance.png"), badgeUrl = null, routerUrl = ""),
                                        ContentItem(name = "外送", iconType = IconType.AsyncImage("https://img.example/membership/insurance.png"), badgeUrl = null, routerUrl = ""),
                                    ),
                            ),
                            SectionItem(
                                itemList =
                                    listOf(
                                        ContentItem(name = "點餐", iconType = IconType.AsyncImage("https://img.example/membership/insurance.png"), badgeUrl = null, routerUrl = ""),
                                        ContentItem(name = "外送", iconType = IconType.AsyncImage("https://img.example/membership/insurance.png"), badgeUrl = null, routerUrl = ""),
                                        ContentItem(name = "餐廳訂位", iconType = IconType.AsyncImage("https://img.example/membership/insurance.png"), badgeUrl = null, routerUrl = ""),
                                        ContentItem(name = "即享券", iconType = IconType.AsyncImage("https://img.example/membership/insurance.png"), badgeUrl = null, routerUrl = ""),
                                        ContentItem(name = "點餐外送", iconType = IconType.AsyncImage("https://img.example/membership/insurance.png"), badgeUrl = null, routerUrl = ""),
                                    ),
                            ),
                        ),
                    onCallback = { _, _ ->
                    },
                ),
            )
}

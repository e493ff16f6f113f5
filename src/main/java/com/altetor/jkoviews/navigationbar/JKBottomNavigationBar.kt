/*
 * Draws a bottom tab bar from a BottomNavigationInfo: one item per MenuInfo, each with an icon
 * chosen by its ScreenType, a title and a small badge dot. The bar keeps no selection state of its
 * own. It asks info.isSelected(index) for each item and passes clicks straight to the item's
 * callback, so the caller must update info for the highlight to move. Each item's badge dot
 * follows that item's own LiveData.
 */
package com.altetor.jkoviews.navigationbar

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.theme.JkoTheme
import com.altetor.jkoviews.compose.token.shadow.shadow
import com.altetor.jkoviews.util.UIDesignComponent

@Composable
private fun CreateBadge(
    type: ScreenType,
    badgeType: LiveData<BadgeType>
) {
    // The state reads None until the LiveData delivers a value, so no dot shows at first, and each
    // later value recomposes the badge. In the test below, && binds before ||. For example, a Home
    // tab with BadgeType.My shows nothing while the My tab shows the dot, and MerchantPartner
    // never gets a dot.
    val currentBadgeType by badgeType.observeAsState(BadgeType.None)
    // The dot is only shown when the badge belongs to this tab
    if (type is ScreenType.Home && currentBadgeType is BadgeType.Home ||
        type is ScreenType.My && currentBadgeType is BadgeType.My
    ) {
        // A Badge with no content is drawn as a plain dot; it is 6dp wide and shifted 5dp right
        // and 1dp up.
        Badge(
            modifier = Modifier
                .size(6.dp)
                .offset(x = 5.dp, y = (-1).dp),
            backgroundColor = colorResource(id = R.color.foreground_highlight_default)
        )
    }
}

@UIDesignComponent(
    uiSpecName = "Tab Bar",
    uiSpecSection = "Bar",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
    alias = "JKBottomNavigationBar",
)
@Composable
@Preview
fun JKBottomNavigationBar(
    @PreviewParameter(BottomNavigationInfoParameterProvider::class) info: BottomNavigationInfo,
    modifier: Modifier = Modifier
) {
    // The shadow is appended to the caller's modifier, so anything the caller set comes earlier in
    // the chain.
    BottomNavigation(
        modifier = modifier.shadow(JkoTheme.shadow.downBackgroundNormal),
        backgroundColor = colorResource(id = R.color.background_normal_default)
    ) {
        // Items appear in menuInfoList order, and that same index goes to isSelected, so the list
        // order and the selection index must agree.
        info.menuInfoList.forEachIndexed { index, menuInfo ->
            val isSelected = info.isSelected(index)
            // A click only runs the callback; nothing here changes which item is selected.
            BottomNavigationItem(
                selected = isSelected,
                onClick = menuInfo.onSelectedCallback,
                icon = {
                    BadgedBox(
                        badge = { CreateBadge(type = menuInfo.screenType, badgeType = menuInfo.badgeType) }
                    ) {
                        // The icon and the label both take their color from getTintColor, so the
                        // selected tab's icon and title change color together.
                        Icon(
                            painter = getPainterResource(type = menuInfo.screenType),
                            contentDescription = "Image",
                            modifier = Modifier.size(20.dp),
                            tint = getTintColor(selected = info.isSelected(index))
                        )
                    }
                },
                label = {
                    Text(
                        text = menuInfo.menuTitle,
                        color = getTintColor(selected = info.isSelected(index)),
                        fontSize = TextUnit.Unspecified,
                        textAlign = TextAlign.Center,
                        style = JKTextStyle.getTinyRegular()
                    )
                }
            )
        }
    }
}

@Composable
private fun getPainterResource(type: ScreenType): Painter {
    // The when has no else branch and covers every ScreenType, so a new subtype will not compile
    // until a drawable is chosen here.
    return painterResource(
        id = when (type) {
            ScreenType.Home -> R.drawable.home_fill

            ScreenType.MerchantPartner -> R.drawable.store_fill

            ScreenType.My -> R.drawable.user_fill
        }
    )
}

@Composable
private fun getTintColor(
    selected: Boolean
): Color {
    return if (selected) {
        colorResource(id = R.color.foreground_secondary_default)
    } else {
        colorResource(id = R.color.tab_foreground_inactive)
    }
}

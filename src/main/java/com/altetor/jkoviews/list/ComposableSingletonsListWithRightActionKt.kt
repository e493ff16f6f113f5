/*
 * Renders one sample ListWithRightAction: a leading info section with an outline info icon, a long
 * title and an icon button on top, plus a switch as the right action. The row is fixed at 350 dp
 * wide, and switch changes are routed to onSwitchChanged by function reference.
 */
package com.altetor.jkoviews.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.list.shared.LeadingInfoDetailSectionState
import com.altetor.jkoviews.list.shared.RightActionState
import com.altetor.jkoviews.list.shared.TopContentType

internal val listWithRightActionSample: @Composable () -> Unit = @Composable {
    val listWithRightActionState = ListWithRightActionState(
        leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
            iconType = IconType.defaultInfoIconCircleOutlineIcon,
            title = "範例帳戶範例帳戶範例帳戶範例帳戶範例帳戶範例帳戶範例帳戶範例帳戶範例帳戶範例帳戶範例帳戶",
            topContentType = TopContentType.IconButton(IconType.defaultInfoIconCircleOutlineIcon)
        ),
        rightActionState = RightActionState.SwitchOnly(
            onCheckedChangeListener = ::onSwitchChanged
        )
    )
    // Width is set before padding, so the vertical and horizontal padding sit inside the 350 dp
    // rather than adding to it.
    val modifier = Modifier
        .width(350.dp)
        .padding(vertical = spaceM(), horizontal = spaceL())
    ListWithRightAction(listWithRightActionState, modifier)
}

private fun onSwitchChanged(isChecked: Boolean) {

}

/*
 * Shows a 20dp prebuilt count image. Each count from 1 to 9 has its own drawable, every count of
 * 10 or more shares one "9+" drawable, and zero or negative counts draw nothing. The function is
 * also its own preview and receives counts from NumberBadgeParameterProvider.
 */
package com.altetor.jkoviews.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "NumberBadge",
    uiSpecName = "Number Badge",
    uiSpecSection = "Badge",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Preview(showBackground = true)
@Composable
fun NumberBadge(@PreviewParameter(NumberBadgeParameterProvider::class) number: Int, modifier: Modifier = Modifier) {
    // For example, 42 falls in 10..Int.MAX_VALUE and picks the 9+ image. For 0 or -3, the else
    // branch returns before the Box, so the modifier is never applied and the badge takes no
    // space.
    val icon = when (number) {
        1 -> R.drawable.circle_1_fill_notif
        2 -> R.drawable.circle_2_fill_notif
        3 -> R.drawable.circle_3_fill_notif
        4 -> R.drawable.circle_4_fill_notif
        5 -> R.drawable.circle_5_fill_notif
        6 -> R.drawable.circle_6_fill_notif
        7 -> R.drawable.circle_7_fill_notif
        8 -> R.drawable.circle_8_fill_notif
        9 -> R.drawable.circle_9_fill_notif
        in (10..Int.MAX_VALUE) -> R.drawable.circle_9_plus_fill_notif
        else -> return
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painterResource(icon),
            "Icon",
            Modifier.size(20.dp)
        )
    }
}

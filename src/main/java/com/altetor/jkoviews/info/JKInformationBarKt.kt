/*
 * Shows a tappable gold notice bar with a title on the left and a caption with a chevron on the
 * right. The bar measures itself once placed and stores that size in state; the gradient brush is
 * keyed on the size, so it is rebuilt to run from the top to the bottom of the measured height. On
 * the first frame the size is still zero, so the gradient has no height until the measurement
 * triggers a recomposition. Clicks go through debounceClickable with a bounded ripple in the
 * current content color. RightArrowText holds the caption and icon and is also usable alone.
 */
@file:JvmName("JKInformationBarKt")

package com.altetor.jkoviews.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * Links this composable to its entry in the UI design spec under the JKInformationBar alias.
 */
@UIDesignComponent(
    alias = "JKInformationBar",
    uiSpecName = "Action Info Notice",
    uiSpecSection = "Info Notice",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Composable
fun JKInformationBar(
    title: String,
    subTitle: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Starts at zero and is filled by onGloballyPositioned; each new size recomposes the bar and
    // rebuilds the brush.
    var backgroundSize by remember { mutableStateOf(IntSize.Zero) }
    // Vertical gradient spanning the measured height of the bar.
    val vLinearGradient: Brush = remember(backgroundSize) {
        Brush.linearGradient(
            listOf(
                Color(0xFFE1C67F),
                Color(0xFFCAA35F),
            ),
            start = Offset(0f, 0f),
            end = Offset(0f, backgroundSize.height.toFloat())
        )
    }

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen.border_radius_m)),
    ) {
        Row(
            modifier = Modifier
                .onGloballyPositioned {
                    // Reads the size before padding is applied further down the chain, so the
                    // gradient covers the full bar including its padding.
                    backgroundSize = it.size
                }
                .debounceClickable(
                    indication = ripple(bounded = true, color = LocalContentColor.current),
                    onClick = onClick
                )
                .background(vLinearGradient)
                .padding(
                    horizontal = dimensionResource(R.dimen.space_l),
                    vertical = dimensionResource(R.dimen.space_m)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.foreground_inverted_primary_default),
                style = JKTextStyle.titleEmphasized
            )
            RightArrowText(text = subTitle)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewPromotionBanner() {
    // Placeholder texts with a no-op click.
    JKInformationBar("1", "2", onClick = {})
}

/**
 * Lays out a small gap, the caption text, a narrower gap and a 14dp chevron in one centered row,
 * all in the inverted foreground color.
 */
@Composable
fun RightArrowText(
    text: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(
            Modifier.width(dimensionResource(R.dimen.space_s))
        )
        Text(
            text = text,
            color = colorResource(R.color.foreground_inverted_primary_default),
            style = JKTextStyle.captionRegular,
        )
        Spacer(
            Modifier.width(dimensionResource(R.dimen.space_xs))
        )
        // The chevron is tinted with the same color as the caption so the pair reads as one link.
        Icon(
            painter = painterResource(R.drawable.chevron_right_sm_outline),
            contentDescription = "Right Arrow",
            modifier = Modifier.size(14.dp),
            tint = colorResource(R.color.foreground_inverted_primary_default)
        )
    }
}

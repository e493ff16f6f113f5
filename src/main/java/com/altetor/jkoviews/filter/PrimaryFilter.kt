/*
 * Draws a tappable, dropdown-style filter chip: a rounded surface holding one row with an optional
 * leading icon, a label and a trailing down-arrow icon. The whole surface takes the click and
 * shows a bounded ripple tinted with the current content colour. Two previews show the chip with
 * and without the leading icon.
 */
package com.altetor.jkoviews.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.radiusS
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "PrimaryFilter",
    uiSpecName = "Primary Filter",
    uiSpecSection = "Filter",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Composable
fun PrimaryFilter(
    modifier: Modifier = Modifier,
    icon: Int? = null,
    text: String,
    onClick: () -> Unit = {}
) {
    // Remembered so the same interaction source survives recomposition and ripple state is not
    // reset.
    val interactionSource = remember { MutableInteractionSource() }
    val rippleColor = LocalContentColor.current
    // Keyed on the content colour, so the ripple is rebuilt only when that colour changes.
    val indication = remember(rippleColor) { ripple(bounded = true, color = rippleColor) }
    val radius = radiusS()
    val shape = remember(radius) { RoundedCornerShape(radius) }
    Surface(
        modifier = modifier
            .wrapContentSize()
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick
            ),
        shape = shape,
        color = colorResource(R.color.background_normal_default)
    ){
        Row(
            modifier = Modifier
                .padding(vertical = spaceM())
                .padding(start = spaceM(), end = spaceS()),
            horizontalArrangement = Arrangement.spacedBy(spaceS(), Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no icon the row begins with the label, and spacedBy adds no gap for the missing
            // child.
            if (icon != null) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = "Left Icon",
                    modifier = Modifier.size(20.dp),
                    tint = colorResource(R.color.foreground_primary_default)
                )
            }
            // Weight 1f gives the label the width the icons leave free, so a wider caller-set
            // width pushes the arrow to the end.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.foreground_primary_default),
                style = JKTextStyle.titleEmphasized
            )
            // The arrow is always drawn, in the tertiary colour, whatever icon is passed.
            Icon(
                painter = painterResource(id = R.drawable.arrowtriangle_down_fill),
                contentDescription = "Dropdown Icon",
                modifier = Modifier.size(20.dp),
                tint = colorResource(R.color.foreground_tertiary_default)
            )
        }
    }
}
@Preview
@Composable
fun PrimaryFilterPreview() {
    // The arrow drawable is also passed as the leading icon, so this preview shows two arrows.
    PrimaryFilter(
        icon = R.drawable.arrowtriangle_down_fill,
        text = "2024/07/12~2024/08/08"
    )
}

@Preview
@Composable
fun PrimaryFilterPreview2() {
    PrimaryFilter(
        text = "全部"
    )
}

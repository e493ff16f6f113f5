/*
 * Draws a tappable row with an optional left icon, a text and an optional right icon, all colored
 * with the state's type color. The whole row is a single click target that runs state.onClick and
 * is announced as a button. Under @Preview the state comes from RightButtonParameterProvider, so
 * one preview is rendered for each sample state.
 */
package com.altetor.jkoviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.compose.theme.JkoTheme

@Preview(showBackground = true)
@Composable
fun RightButton(
    @PreviewParameter(RightButtonParameterProvider::class) state: RightButtonUIState,
    modifier: Modifier = Modifier,
) {
    val theme = JkoTheme
    Row(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = true, color = LocalContentColor.current),
            role = Role.Button,
            onClick = state.onClick
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(theme.spacing.xxs)
    ) {

        // Each icon is drawn only when its resource is non-null, and spacedBy adds gaps only
        // between the children that are present.
        val leftCustomIcon = state.type.leftCustomIcon
        if (leftCustomIcon != null) {
            Icon(
                painter = painterResource(id = leftCustomIcon),
                contentDescription = "Left Icon",
                modifier = Modifier.size(16.dp),
                tint = colorResource(state.type.color)
            )
        }

        Text(
            modifier = Modifier.weight(1f, fill = false).wrapContentWidth(Alignment.Start),
            text = state.text,
            color = colorResource(state.type.color),
            // Dp-based size so the text ignores the system font scale
            fontSize = if (state.disableTextSp) with(LocalDensity.current) { 14.dp.toSp() } else TextUnit.Unspecified,
            textAlign = TextAlign.Right,
            style = theme.typography.subheadRegular
        )

        val rightIconRes = state.type.rightIconRes
        if (rightIconRes != null) {
            Icon(
                painter = painterResource(id = rightIconRes),
                contentDescription = "Right Icon",
                modifier = Modifier.size(16.dp),
                tint = colorResource(state.type.color)
            )
        }
    }
}

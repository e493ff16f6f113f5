/*
 * Draws one tappable list row in Jetpack Compose from an ActionListCustomAllState: an optional
 * leading icon, a column with title, optional subtitle and content, and an optional trailing part
 * with slot, text and icon. ActionListCustomAll builds the row. It uses state.weight to choose
 * which side takes the leftover width, then hands the leading and trailing states, plus the
 * caller's slots, to ActionListLeadingPart and ActionListTrailingPart. Each text style from the
 * state is copied with line-break and hyphenation settings and remembered per style.
 * DarkerRippleTheme sets a ripple configuration as a composition local, so rows composed inside it
 * get that ripple. The previews cover full slots, long text and trailing positions.
 */
package com.altetor.jkoviews.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXS
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    uiSpecName = "Action List",
    uiSpecSection = "List",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
    alias = "ActionListCustomAll"
)
@Composable
fun ActionListCustomAll(
    state: ActionListCustomAllState,
    modifier: Modifier = Modifier,
    leadingIconModifier: Modifier = Modifier.size(24.dp),
    trailingModifier: Modifier = Modifier.size(24.dp),
    spacing: Dp = 0.dp,
    headlineSlot: (@Composable () -> Unit)? = null,
    contentSlot: (@Composable () -> Unit)? = null,
    trailingSlot: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // 處理點擊事件
    val clickModifier = modifier
        .fillMaxWidth()
        .run {
            // With a null onClick the receiver is returned unchanged, so the row gets no click
            // handling, no ripple and no click semantics. With a handler, ripple() reads
            // LocalRippleConfiguration, which DarkerRippleTheme can override.
            onClick?.let { onClick ->
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick
                )
            } ?: this
        }
    // The padding is chained after clickable, so the padded area is part of the touch target and
    // the ripple bounds. Start padding uses spaceL while the other three sides use spaceM.
    Row(
        modifier = clickModifier
            .padding(
                start = spaceL(),
                top = spaceM(),
                end = spaceM(),
                bottom = spaceM()
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its spaceM gap are added together, so a row without a leading icon starts
        // its text right at the start padding.
        state.leadingState.leadingIcon?.let {
            IconTypeFactory(it, leadingIconModifier)
            Spacer(Modifier.width(spaceM()))
        }
        // 依權重決定哪一側佔滿剩餘空間，另一側最寬 130dp
        val (leadingPartModifier, trailingPartModifier) = when (state.weight) {
            // Left example: the leading column takes all width left after the icon and gaps, and
            // the trailing part may shrink but never exceeds 130dp. Right swaps the two, so the
            // leading column is capped at 130dp.
            ListWeight.Left -> Modifier.weight(1f) to Modifier.widthIn(max = 130.dp)
            ListWeight.Right -> Modifier.widthIn(max = 130.dp) to Modifier.weight(1f)
        }
        ActionListLeadingPart(
            state = state.leadingState,
            modifier = leadingPartModifier,
            headlineSlot = headlineSlot,
            contentSlot = contentSlot,
        )
        // With no trailing state, neither the spacing gap nor the trailing part is placed. Under
        // ListWeight.Right the leading column then stays capped at 130dp and the rest of the row
        // is left empty.
        state.trailingState?.let { trailingState ->
            val verticalAlignment = when (trailingState.verticalPosition) {
                ActionListTrailingState.VerticalPosition.Top -> Alignment.Top
                ActionListTrailingState.VerticalPosition.Center -> Alignment.CenterVertically
                ActionListTrailingState.VerticalPosition.Bottom -> Alignment.Bottom
            }
            // spacing defaults to 0.dp, so the leading and trailing parts touch unless the caller
            // passes a gap.
            Spacer(Modifier.width(spacing))
            ActionListTrailingPart(
                state = trailingState,
                modifier = trailingPartModifier.align(verticalAlignment),
                iconModifier = trailingModifier,
                trailingSlot = trailingSlot
            )
        }
    }
}

@Composable
fun ActionListLeadingPart(
    state: ActionListLeadingState,
    modifier: Modifier = Modifier,
    headlineSlot: (@Composable () -> Unit)?,
    contentSlot: (@Composable () -> Unit)?
) {
    // Keyed on the incoming style, so the copy is rebuilt only when state.titleStyle changes and
    // not on every recomposition.
    val titleStyle = remember(state.titleStyle) {
        state.titleStyle.copy(lineBreak = LineBreak.Simple, hyphens = Hyphens.Auto)
    }
    val subtitleStyle = remember(state.subtitleStyle) {
        state.subtitleStyle.copy(lineBreak = LineBreak.Simple, hyphens = Hyphens.Auto)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spaceXXS()),
    ) {
        // headline
        Row(
            horizontalArrangement = Arrangement.spacedBy(spaceXS()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, fill = false) lets the title take only the width it needs, up to what is
            // left. A long title wraps instead of pushing headlineSlot out of the row.
            Text(
                text = state.title,
                modifier = Modifier.weight(1f, fill = false),
                color = colorResource(state.titleColor),
                style = titleStyle,
            )
            // The headline slot sits on the title's line, spaceXS after it, centred vertically
            // against the title.
            headlineSlot?.invoke()
        }
        // subtitle
        state.subtitle?.let { subtitle ->
            Text(
                text = subtitle,
                color = colorResource(state.subtitleColor),
                style = subtitleStyle,
            )
        }
        // content slot
        contentSlot?.invoke()
    }
}

@Composable
fun ActionListTrailingPart(
    state: ActionListTrailingState,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    trailingSlot: (@Composable () -> Unit)? = null
) {
    // Children run left to right: slot, a fixed gap, text, then icon. Arrangement.End packs them
    // against the end when the part is wider than its content.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // trailing slot
        trailingSlot?.invoke()
        // This gap is always placed, even when trailingSlot is null, so text or icon start spaceS
        // in from the part's start edge.
        Spacer(Modifier.width(spaceS()))
        // text
        state.text?.let { text ->
            val textStyle = remember(state.textStyle) {
                // Trailing text uses LineBreak.Heading, while the leading title and subtitle use
                // LineBreak.Simple.
                state.textStyle.copy(lineBreak = LineBreak.Heading, hyphens = Hyphens.Auto)
            }
            // Weight with fill = false, as for the title, lets long text wrap and keeps room for
            // the trailing icon. TextAlign.End keeps the wrapped lines flush with the icon.
            Text(
                text = text,
                modifier = Modifier.weight(1f, fill = false),
                color = colorResource(state.textColor),
                textAlign = TextAlign.End,
                style = textStyle,
            )
        }
        // icon
        state.trailingIcon?.let {
            // isTextSpaceEndShow only decides whether a spaceS gap comes before the icon. The icon
            // is drawn whenever trailingIcon is non-null.
            if (state.isTextSpaceEndShow) {
                Spacer(Modifier.width(spaceS()))
            }
            IconTypeFactory(it, iconModifier)
        }
    }
}

/**
 * RippleAlpha takes dragged, focused, hovered and pressed alphas in that order, so spacingValue
 * sets the pressed alpha, 0.42 by default. The color follows the theme's onSurface.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DarkerRippleTheme(
    spacingValue: Float = 0.42f,
    content: @Composable () -> Unit
) {
    // 按壓時使用較深的漣漪透明度
    val rippleConfiguration = RippleConfiguration(
        color = MaterialTheme.colorScheme.onSurface,
        rippleAlpha = RippleAlpha(0.16f, 0.12f, 0.08f, spacingValue)
    )
    // Only ripple() calls composed inside content see this configuration; rows outside keep the
    // surrounding one.
    CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration) {
        content()
    }
}

// 預覽函數
@Preview(name = "完整插槽組合", showBackground = true)
@Composable
private fun PreviewActionListCustomAll() {
    // Uses every slot together with ListWeight.Right, so the trailing part takes the leftover
    // width and the leading column is capped at 130dp.
    val state = ActionListCustomAllState(
        leadingState = ActionListLeadingState(
            title = "標題",
            subtitle = "子標題",
            leadingIcon = IconType.Icon(R.drawable.info_circle_outline, R.color.foreground_tertiary_default)
        ),
        trailingState = ActionListTrailingState(
            text = "動作文字",
            trailingIcon = IconType.Icon(R.drawable.chevron_circle_down,R.color.list_arrow_default)
        ),
        weight = ListWeight.Right
    )
    ActionListCustomAll(
        state = state,
        headlineSlot = { Text(text = "Headline") },
        contentSlot = { Text(text = "Content") },
        trailingSlot = { Text(text = "Trailing") },
    )
}


@Preview(name = "多行文字", showBackground = true)
@Composable
private fun PreviewActionListCustomAllMultipleLines() {
    // Long title, subtitle and trailing text with no weight given, to check wrapping on both sides
    // with the state's default weight.
    val state = ActionListCustomAllState(
        leadingState = ActionListLeadingState(
            title = "多行文字 多行文字 多行文字 多行文字 多行文字 多行文字",
            subtitle = "多行文字 多行文字 多行文字 多行文字 多行文字 多行文字",
            leadingIcon = IconType.Icon(R.drawable.info_circle_outline, R.color.foreground_tertiary_default)
        ),
        trailingState = ActionListTrailingState(
            text = "多行文字 多行文字 多行文字",
            trailingIcon = IconType.Icon(R.drawable.chevron_circle_down,R.color.list_arrow_default)
        )
    )
    ActionListCustomAll(state = state)
}

@Preview(name = "多行文字", showBackground = true)
@Composable
private fun PreviewActionListCustomAllMultipleLines2() {
    // The trailing text is empty but not null, so the text branch still places a Text beside the
    // icon.
    val state = ActionListCustomAllState(
        leadingState = ActionListLeadingState(
            title = "多行文字 多行文字 多行文字 多行文字 多行文字 多行文字",
            subtitle = "多行文字 多行文字 多行文字 多行文字 多行文字 多行文字",
            leadingIcon = IconType.Icon(R.drawable.info_circle_outline, R.color.foreground_tertiary_default)
        ),
        trailingState = ActionListTrailingState(
            text = "",
            trailingIcon = IconType.Icon(R.drawable.chevron_circle_down,R.color.list_arrow_default)
        )
    )
    ActionListCustomAll(state = state)
}

@Preview(name = "Trailing Position", showBackground = true)
@Composable
private fun PreviewActionListCustomAllPosition(
    @PreviewParameter(ActionSlotsListItemStatePreviewProvider::class) state: ActionListCustomAllState
) {
    // The provider supplies one state per value, and each is rendered with all three slots filled
    // to compare trailing positions.
    ActionListCustomAll(
        state = state,
        headlineSlot = { Text(text = "Headline") },
        contentSlot = { Text(text = "Content") },
        trailingSlot = { Text(text = "Trailing") },
    )
}

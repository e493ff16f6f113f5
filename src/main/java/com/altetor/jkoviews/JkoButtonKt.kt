/*
 * Draws a design-system button in Compose. Its colours come from a JkoButtonType and its sizes,
 * radius, padding and text style from a JkoButtonStyle, and a preview shows its variants. Colours
 * are picked first from the enabled and loading flags. Clip, background, an optional border, a
 * debounced click handler and padding are then layered on a Box. While loading, a spinner is drawn
 * over the content row, which stays laid out but transparent so the button keeps its size.
 */
package com.altetor.jkoviews

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.style.strokeS
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "JkoButton",
    uiSpecName = "Acme Button",
    uiSpecSection = "Button",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
/**
 * Clicks reach onClick only when enabled is true and loading is false. The ripple is unbounded and
 * uses the ambient content colour rather than the type's text colour.
 */
@Composable
fun JkoButton(
    label: String,
    modifier: Modifier = Modifier,
    style: JkoButtonStyle = JkoButtonStyle.Medium,
    type: JkoButtonType = JkoButtonType.Primary,
    enabled: Boolean = true,
    loading: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    onClick: () -> Unit
) {
    // Value configurations
    val backgroundColor = colorResource(
        if (enabled) {
            // Disabled wins over loading. For example, enabled=false with loading=true gives
            // disabledBackgroundColor, not loadingBackgroundColor.
            if (loading) type.loadingBackgroundColor else type.backgroundColor
        } else {
            type.disabledBackgroundColor
        }
    )
    // Kept as a resource id, not a Color. The Text resolves it with colorResource, while the icons
    // receive the id itself as their tint.
    val textColor = if (enabled) {
        type.textColor
    } else {
        type.disabledTextColor
    }
    // A null colour for the current state means no border modifier is added at all.
    val borderColor = if (enabled) {
        type.borderColor?.let { colorResource(it) }
    } else {
        type.disabledBorderColor?.let { colorResource(it) }
    }
    // The same shape is used for clipping and for the border, so the outline follows the clipped
    // corners.
    val shape = RoundedCornerShape(style.radius())

    // UI configurations
    Box(
        modifier = modifier
            .heightIn(min = style.minHeight)
            .clip(shape)
            .background(backgroundColor)
            .then(
                if (borderColor != null) {
                    // Applied after background, so the stroke is drawn on top of the fill.
                    Modifier.border(strokeS(), borderColor, shape)
                } else {
                    // An empty Modifier leaves the chain unchanged when there is no border.
                    Modifier
                }
            )
            .debounceClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, color = LocalContentColor.current),
                enabled = enabled && !loading,
                onClick = onClick
            )
            .padding(style.padding()),
        contentAlignment = Alignment.Center
    ) {
        // The spinner and the Row share the Box's centre alignment, so the spinner overlaps the
        // hidden content.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(style.progressIndicatorSize.dp),
                color = colorResource(type.progressIndicatorColor),
                strokeWidth = style.progressIndicatorStrokeWidth.dp
            )
        }

        // Content stays in place but is hidden while loading
        Row(
            modifier = Modifier.alpha(if (loading) 0f else 1f),
            horizontalArrangement = Arrangement.spacedBy(style.iconSpacing()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // leading icon if available
            leadingIcon?.let {
                // Icons are sized with progressIndicatorSize, the same dimension as the spinner,
                // not with a separate icon size.
                IconTypeFactory(
                    type = IconType.Image(
                        image = it,
                        tint = textColor
                    ),
                    modifier = Modifier.size(style.progressIndicatorSize.dp),
                )
            }

            // With weight(1f, fill = false), the text takes only the width it needs but can
            // shrink. A long label is then cut by maxLines and overflow instead of pushing the
            // icons out of the row.
            Text(
                text = label,
                modifier = Modifier.weight(1f, fill = false),
                color = colorResource(textColor),
                textAlign = TextAlign.Center,
                overflow = overflow,
                maxLines = maxLines,
                style = style.textStyle
            )

            // trailing icon if available
            trailingIcon?.let {
                // The trailing icon uses the same size and tint rules as the leading one.
                IconTypeFactory(
                    type = IconType.Image(
                        image = it,
                        tint = textColor
                    ),
                    modifier = Modifier.size(style.progressIndicatorSize.dp),
                )
            }
        }
    }
}


/**
 * Each parameter state yields one column of buttons: no icons, both icons, trailing only, leading
 * only, a long single-line label and, when enabled, a loading button.
 */
@Composable
@Preview(showBackground = true, widthDp = 320)
private fun JkoButtonPreview(
    @PreviewParameter(JkoButtonParameterProvider::class) state: JkoButtonPreviewState
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The label joins the type name, the style name and an optional disabled suffix, so each
        // rendered button names its own variant.
        val disabledText = if (!state.isEnabled) " (Disabled)" else ""
        val label = "${state.type.name} ${state.style.name}$disabledText"

        // Basic button without icons
        JkoButton(
            label = label,
            style = state.style,
            type = state.type,
            enabled = state.isEnabled,
        ) { }  // empty onClick for preview

        // Button with leading and trailing icons
        JkoButton(
            label = label,
            style = state.style,
            type = state.type,
            enabled = state.isEnabled,
            leadingIcon = R.drawable.chevron_right_outline,
            trailingIcon = R.drawable.chevron_right_outline
        ) { }

        // Only trailing icon
        JkoButton(
            label = label,
            style = state.style,
            type = state.type,
            enabled = state.isEnabled,
            trailingIcon = R.drawable.chevron_right_outline
        ) { }

        // Only leading icon
        JkoButton(
            label = label,
            style = state.style,
            type = state.type,
            enabled = state.isEnabled,
            leadingIcon = R.drawable.chevron_right_outline
        ) { }

        // Long text example with maxLines
        JkoButton(
            label = "$label$label$label",
            style = state.style,
            type = state.type,
            enabled = state.isEnabled,
            maxLines = 1,
            overflow = TextOverflow.MiddleEllipsis
        ) { }

        //Loading only if enabled
        if (state.isEnabled) {
            // Shown only for enabled states, because a disabled button would use the disabled
            // background and never show the loading colour.
            JkoButton(
                label = label,
                style = state.style,
                type = state.type,
                enabled = true,
                loading = true
            ) { }
        }
    }
}

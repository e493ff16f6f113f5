/*
 * Draws one filter tag: a rounded box that reports its key when clicked. Being active switches the
 * background, the text colour and the border together. The size type picks the text style and the
 * vertical padding.
 */
package com.altetor.jkoviews.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.strokeXS

/**
 * One selectable filter tag: [key] is what a click reports, [boxWidth] the minimum width
 * (unspecified: as wide as its title).
 */
data class FilterTagState(
    val key: String,
    val title: String,
    val boxWidth: Dp = Dp.Unspecified,
    val isActive: Boolean = false,
    val type: FilterTagType = FilterTagType.Large,
)

/** A tag that reports its key when clicked; the active one is outlined in the highlight colour. */
@Composable
fun FilterTag(
    modifier: Modifier = Modifier,
    item: FilterTagState,
    onClick: (value: String) -> Unit = { _ -> },
) {
    // The same shape is used for the clip and for the border, so the outline follows the clipped
    // corners.
    val shape = RoundedCornerShape(spaceS())
    // This is a colour resource id; FilterTagText resolves it.
    val textColor = if (item.isActive) R.color.foreground_highlight_default else R.color.editable_tag_foreground_default
    // Each tag size maps to the text type of the same name, which supplies the text style and the
    // minimum width.
    val textType = when (item.type) {
        FilterTagType.XLarge -> FilterTagTextType.XLarge(text = item.title, textColor = textColor)
        FilterTagType.Large -> FilterTagTextType.Large(text = item.title, textColor = textColor)
        FilterTagType.Medium -> FilterTagTextType.Medium(text = item.title, textColor = textColor)
    }
    // The modifier order matters. Clipping before background and clickable keeps the fill and
    // ripple inside the rounded shape, and padding after clickable makes the padded area tappable
    // too. An unspecified boxWidth sets no minimum width. An inactive tag still draws a
    // transparent border of the same width, so its size stays the same when it becomes active.
    Box(
        modifier = modifier
            .widthIn(min = item.boxWidth)
            .clip(shape)
            .background(colorResource(if (item.isActive) R.color.background_normal_default else R.color.editable_tag_background_default))
            .border(strokeXS(), if (item.isActive) colorResource(R.color.stroke_highlight_default) else Color.Transparent, shape)
            .clickable(role = Role.Button) { onClick(item.key) }
            .padding(horizontal = spaceM(), vertical = if (item.type == FilterTagType.XLarge) spaceS() else spaceXS()),
        contentAlignment = Alignment.Center,
    ) {
        // The text keeps its own minimum width inside the box's minimum width, so the larger of
        // the two applies.
        FilterTagText(type = textType)
    }
}

/**
 * Draws a tag label on one centred line. An unspecified minWidth lets the text be as narrow as its
 * content.
 */
@Composable
fun FilterTagText(modifier: Modifier = Modifier, type: FilterTagTextType) {
    Text(
        text = type.text,
        modifier = modifier.widthIn(min = type.minWidth),
        color = colorResource(type.textColor),
        style = type.textStyle,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}

/*
 * Draws an input's placeholder. A text placeholder is drawn as a single ellipsized line in the
 * disabled foreground color, and a custom placeholder is drawn as its own content, anchored
 * top-start inside a Box. A preview shows two text placeholders side by side.
 */
package com.altetor.jkoviews.input.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.theme.JkoTheme

/**
 * Common placeholder of CommonInput
 */
@Composable
fun CommonInputDefaultPlaceHolder(modifier: Modifier = Modifier, holder: InputPlaceHolder) {
    // For Text, the holder's titleTextStyle takes precedence over the theme's
    // headlineSmallRegular. The color is always replaced with the disabled foreground color
    // afterwards, so any color set in titleTextStyle is ignored. The caller's modifier is applied
    // to the Text or Box directly.
    when (holder) {
        is InputPlaceHolder.Text -> Text(
            modifier = modifier,
            text = holder.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = (holder.titleTextStyle ?: JkoTheme.typography.headlineSmallRegular)
                .copy(color = colorResource(R.color.foreground_primary_disabled))
        )

        is InputPlaceHolder.Custom -> Box(modifier = modifier, contentAlignment = Alignment.TopStart) { holder.content.invoke() }
    }
}

@Preview(showBackground = true)
@Composable
private fun CommonInputDefaultPlaceHolderPreview() {
    // Both children use alignByBaseline, so their text baselines line up in place of the Row's
    // centered vertical alignment.
    Row(verticalAlignment = Alignment.CenterVertically) {
        CommonInputDefaultPlaceHolder(
            modifier = Modifier.alignByBaseline(),
            holder = InputPlaceHolder.Text("預設文字")
        )
        CommonInputDefaultPlaceHolder(
            modifier = Modifier.alignByBaseline(),
            holder = InputPlaceHolder.Text("+85")
        )
    }
}

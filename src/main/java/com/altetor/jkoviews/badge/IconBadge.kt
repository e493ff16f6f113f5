/*
 * Draws small badges by stacking caller content centred on an 18dp red background drawable.
 * IconBadge loads an image from a URL into a 12dp tinted slot on that background. The preview
 * builds the same stack from a local drawable, once for each value IconBadgeParameterProvider
 * supplies.
 */
package com.altetor.jkoviews.badge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

import com.altetor.jkoviews.R
import com.altetor.jkoviews.util.UIDesignComponent

@Composable
private fun BaseBadge(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // The Box centres every child, so the 12dp content lands in the middle of the 18dp background.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painterResource(R.drawable.badge_red),
            "Background",
            Modifier.size(18.dp)
        )
        // Content is emitted after the background image, so it draws on top of it.
        content()
    }
}

@UIDesignComponent(
    alias = "IconBadge",
    uiSpecName = "Icon Badge",
    uiSpecSection = "Badge",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Composable
fun IconBadge(url: String, modifier: Modifier = Modifier) {
    BaseBadge(modifier) {
        // Coil loads the URL asynchronously. ColorFilter.tint uses SrcIn by default, so every
        // opaque pixel of the loaded image becomes the single inverted-foreground colour, and a
        // photo shows as a flat silhouette.
        AsyncImage(
            model = url,
            contentDescription = "Account Avatar",
            modifier = Modifier.size(12.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.foreground_inverted_primary_default))
        )
    }
}

@Preview(showBackground = true)
@Composable
fun IconBadgePreview(
    @PreviewParameter(IconBadgeParameterProvider::class) @DrawableRes icon: Int,
    modifier: Modifier = Modifier
) {
    // The layout and tint match IconBadge, but the drawable comes from the preview parameter.
    BaseBadge(modifier) {
        Image(
            painterResource(icon),
            "Icon",
            Modifier.size(12.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.foreground_inverted_primary_default))
        )
    }
}

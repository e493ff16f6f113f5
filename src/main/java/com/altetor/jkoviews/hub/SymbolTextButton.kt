/*
 * Draws a tappable button made of a 36dp icon above a centred label of up to four lines, built
 * from a SymbolTextUiState, plus a shimmer loading version laid out the same way. The icon is
 * picked in a fixed order: a placeholder circle if the icon type is None or the state is invalid,
 * a GIF-capable loader if an async URL contains "gif", a plain Coil AsyncImage for other async
 * URLs, and IconTypeFactory for every other type. An optional badge is stacked over the icon in
 * the same Box. One interaction source drives both the click handler and a press fade of the whole
 * button, and it is wired in only when the state is enabled.
 */
package com.altetor.jkoviews.hub

import android.os.Build
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.altetor.jkoviews.R
import com.altetor.jkoviews.badge.IconBadge
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.util.ShimmerEffect
import com.altetor.jkoviews.util.ShimmerEffectUiState
import com.altetor.jkoviews.util.UIDesignComponent
import com.altetor.jkoviews.util.getSizeFromSp

/**
 * The loader is remembered without keys, so it is built once per composition slot and not on every
 * recomposition, and the same decoder choice is kept for its lifetime.
 */
@Composable
fun GifImage(
    modifier: Modifier = Modifier,
    url: String
) {
    val context = LocalContext.current
    // Animated images are decoded with ImageDecoder on API 28+, GifDecoder below
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components {
                if (Build.VERSION.SDK_INT >= 28) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
    }

    // The placeholder circle shows until the image loads, and defaultMinSize keeps at least 36dp
    // each way when the parent sets no minimum of its own.
    AsyncImage(
        model = ImageRequest.Builder(context).data(url).build(),
        contentDescription = "GIF image",
        imageLoader = imageLoader,
        modifier = modifier.defaultMinSize(36.dp, 36.dp),
        placeholder = getPlaceholder()
    )
}

// === Shimmer === //
@Composable
fun ShimmerSymbolTextButton() {
    // The two shimmer blocks copy the real button's spacing: a 36dp circle with spaceM top padding
    // like the icon, then a block sized from 40sp by 18sp with spaceS vertical padding like the
    // label.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ShimmerEffect(
            modifier = Modifier
                .padding(top = spaceM())
                .size(36.dp)
                .background(
                    color = colorResource(R.color.shimmer_foreground_primary_default),
                    shape = RoundedCornerShape(36.dp)
                ),
            ShimmerEffectUiState()
        )
        // Placeholder sized like the label text
        val textSize = getSizeFromSp(40.sp, 18.sp)
        ShimmerEffect(
            modifier = Modifier
                .padding(vertical = spaceS())
                .size(width = textSize.width, height = textSize.height)
                .background(
                    color = colorResource(R.color.shimmer_foreground_primary_default),
                    shape = RoundedCornerShape(6.dp)
                ),
            ShimmerEffectUiState()
        )
    }
}

// === Implementation === //
@UIDesignComponent(
    alias = "SymbolTextButton",
    uiSpecName = "Symbol Text Button",
    uiSpecSection = "Button",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Composable
fun SymbolTextButton(
    state: SymbolTextUiState,
    modifier: Modifier = Modifier,
) {
    // The clickable and the pressed-state collector must share this instance; with separate
    // sources the press would never reach the alpha animation.
    val interactionSource = remember { MutableInteractionSource() }

    // Add alpha animation when pressed
    val alpha = animateFloatAsState(
        targetValue = if (interactionSource.collectIsPressedAsState().value) 0.3f else 1f,
        animationSpec = tween(
            durationMillis = 100
        ),
        label = "Alpha Animation"
    )

    // When the state is disabled no clickable is attached, so taps are ignored, no press is ever
    // recorded and alpha stays at 1.
    val interactionModifier = Modifier
        .then(
            if (state.enable) {
                Modifier.debounceClickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    state.onClick.invoke()
                }
            } else {
                Modifier
            }
        )

    // Alpha is applied before the click modifier on the outer Column, so the 0.3 press fade covers
    // both the icon and the label.
    Column(
        modifier = modifier
            .alpha(alpha.value)
            .then(interactionModifier)
    ) {
        // Box lets the badge overlap the icon. An ImageUrl badge sits at TopEnd moved 10dp left, a
        // SimpleDot is centred and then moved by its own offset, and its corner radius equals its
        // size, which is at least half of every side, so the dot is drawn round.
        Box {
            val iconModifier = Modifier.fillMaxWidth().padding(top = spaceM()).size(36.dp)

            val icon = state.iconType
            // Branches are checked in order, so an invalid state shows the placeholder even when
            // it carries a usable image URL.
            when {
                icon is IconType.None || state.isInValid -> Image(
                    painter = getPlaceholder(),
                    contentDescription = "Icon",
                    modifier = iconModifier
                )
                icon is IconType.AsyncImage -> {
                    // This is a substring test on the whole URL, so "a/anim.gif?v=2" and a path
                    // like "a/gifts/b.png" both go to the GIF loader.
                    if (icon.imageUrl.contains("gif")) {
                        GifImage(iconModifier, icon.imageUrl)
                    } else {
                        AsyncImage(
                            model = icon.imageUrl,
                            contentDescription = "Icon",
                            modifier = iconModifier,
                            placeholder = getPlaceholder()
                        )
                    }
                }
                else -> IconTypeFactory(icon, iconModifier)
            }

            // Add badge if needed
            when (val badge = state.badge) {
                is BadgeType.ImageUrl -> IconBadge(
                    url = badge.url,
                    modifier = Modifier
                        .offset(x = (-10).dp)
                        .align(Alignment.TopEnd),
                )
                is BadgeType.SimpleDot -> Box(
                    modifier = Modifier
                        .offset(badge.offset.x, badge.offset.y)
                        .defaultMinSize(badge.size, badge.size)
                        .background(
                            color = colorResource(R.color.background_highlight_default),
                            shape = RoundedCornerShape(badge.size)
                        )
                        .align(Alignment.Center)
                )
                is BadgeType.None -> {}
            }
        }

        // Combining marks are stripped before display, and text longer than four lines ends in an
        // ellipsis.
        Text(
            removeCombiningMarks(state.name),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spaceS()),
            color = colorResource(R.color.foreground_primary_default),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
            style = JKTextStyle.subheadRegular.copy(textMotion = TextMotion.Animated)
        )
    }
}

// Preview composable
@Composable
@Preview(
    name = "Grid Layout - 4 per row",
    showBackground = true,
    widthDp = 360
)
/**
 * Items are split into rows of four, and weight(1f) shares each row equally among the items in it,
 * so with six items the second row has two buttons, each half the width.
 */
fun SymbolTextButtonPreview() {
    val previewData = SymbolTextButtonParameterProvider().values.toList()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spaceM()),
    ) {
        // One row per group of 4 SymbolTextButtons
        previewData.chunked(4).forEach { rowItems ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                rowItems.forEach { item ->
                    SymbolTextButton(
                        state = item,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

/**
 * Reads LocalContext, so it can only be called during composition, and it returns a new
 * CirclePainter in the shimmer colour on every call.
 */
@Composable
fun getPlaceholder(): CirclePainter {
    return CirclePainter(
        ContextCompat.getColor(
            LocalContext.current,
            R.color.shimmer_foreground_primary_default
        )
    )
}

private fun removeCombiningMarks(text: String): String {
    // Only NON_SPACING_MARK characters are dropped: "e" followed by the combining acute U+0301
    // becomes "e", while the precomposed "é" U+00E9 is a lowercase letter and is kept.
    return text.filterNot { it.category == CharCategory.NON_SPACING_MARK }
}

/*
 * Draws one toolbar action, with its look picked by the Widget2State subtype. The four looks are a
 * single-line text, a drawable icon, a 24dp circular drawable, and a 24dp circular image that coil
 * loads from a URL. Each branch calls onClick only while state.enable is true and shows a ripple
 * tinted with LocalContentColor. Colours come from the widgetColor resource id when it is set, and
 * otherwise from a fallback that differs by branch.
 */
package com.altetor.jkoviews.toolbar.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.spaceL

/**
 * Each branch remembers its own MutableInteractionSource at its own place in the composition.
 * Moving from one subtype to another therefore starts a fresh interaction state.
 */
@Composable
fun Widget2(state: Widget2State, onClick: () -> Unit) {
    // Shared by the three image branches, so each gets at least the minimum touch target even when
    // its visible size is smaller. The text branch builds its own chain instead.
    val modifier = Modifier.minimumInteractiveComponentSize()
    // In the text branch, padding comes before clickable, so the end spaceL gap lies outside the
    // touch and ripple area. A null widgetColor falls back to foreground_primary_default. A null
    // textSize gives TextUnit.Unspecified, so the inherited size applies. Long text is cut to one
    // line with an ellipsis.
    when (state) {
        is Widget2State.Text -> Text(
            modifier = Modifier
                .padding(end = spaceL())
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = true,
                        color = LocalContentColor.current
                    ),
                    enabled = state.enable,
                    onClick = onClick
                )
                .minimumInteractiveComponentSize(),
            text = state.text,
            color = state.widgetColor?.run { colorResource(id = color) }
                ?: colorResource(id = R.color.foreground_primary_default),
            fontSize = state.textSize?.sp ?: TextUnit.Unspecified,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        is Widget2State.Image -> {
            // The only branch with an unbounded ripple, so the ripple may spread past the icon's
            // bounds. When widgetColor is null, no colour filter is set and the drawable keeps its
            // own colours.
            Image(
                modifier = modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = false,
                        color = LocalContentColor.current
                    ),
                    onClick = onClick,
                    enabled = state.enable
                ),
                painter = painterResource(id = state.image),
                contentDescription = state.contentDescription,
                contentScale = ContentScale.Crop,
                colorFilter = state.widgetColor?.run {
                    // When widgetColor is set, the tint redraws the icon's shape in that single
                    // resource colour.
                    ColorFilter.tint(
                        color = colorResource(id = color)
                    )
                },
            )
        }
        is Widget2State.CircleImage -> {
            // clip comes before clickable, so the bounded ripple stays inside the circle. When
            // widgetColor is null, the background behind the image is Color.White. The URL branch
            // below uses the same chain. There placeHolder is passed only as coil's error painter,
            // so it shows when loading fails.
            Image(
                modifier = modifier
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = true,
                            color = LocalContentColor.current
                        ),
                        onClick = onClick,
                        enabled = state.enable
                    )
                    .size(24.dp)
                    .background(
                        color = state.widgetColor?.run { colorResource(id = color) } ?: Color.White
                    ),
                painter = painterResource(id = state.image),
                contentDescription = state.contentDescription,
                contentScale = ContentScale.Crop,
            )
        }
        is Widget2State.CircleUrlImage -> AsyncImage(
            modifier = modifier
                .clip(CircleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = true,
                        color = LocalContentColor.current
                    ),
                    onClick = onClick,
                    enabled = state.enable
                )
                .size(24.dp)
                .background(
                    color = state.widgetColor?.run { colorResource(id = color) } ?: Color.White
                ),
            model = state.imageUrl,
            contentDescription = state.contentDescription,
            error = painterResource(id = state.placeHolder),
            contentScale = ContentScale.Crop,
        )
    }
}

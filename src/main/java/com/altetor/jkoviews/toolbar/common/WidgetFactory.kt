/*
 * Draws one toolbar widget from a WidgetType value, with a separate Compose element for each
 * variant: text, a tinted drawable, a round drawable, a round image loaded from a URL, or a
 * caller-supplied composable. The four built-in variants share the same click handling. The click
 * is turned on or off by `type.enable`, and a tap calls the optional `onClickedWidgetListener`, so
 * a null listener just shows the ripple. Colours come from resource ids read through
 * `widgetColor.color`.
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.spaceL

@Composable
fun Widget(type: WidgetType) {

    when (type) {
        is WidgetType.Text -> {
            // The end padding is applied before `clickable`, so this gap sits outside the tappable
            // and rippling area and only separates the text from the next widget.
            val widgetEndPadding: Dp = spaceL()

            // When `widgetColor` is null the text uses `foreground_primary_default`. When
            // `textSize` is null, `Unspecified` leaves the inherited text style's size in place.
            // The text is cut to one line with an ellipsis, and it uses a bounded ripple, unlike
            // the image variants.
            Text(
                modifier = Modifier
                    .padding(end = widgetEndPadding)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true, color = LocalContentColor.current),
                        enabled = type.enable,
                        onClick = {
                            type.onClickedWidgetListener?.invoke()
                        }
                    )
                    .minimumInteractiveComponentSize(),
                text = type.text,
                color = type.widgetColor?.let { colorResource(it.color) }
                    ?: colorResource(R.color.foreground_primary_default),
                fontSize = type.textSize?.sp ?: TextUnit.Unspecified,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        is WidgetType.Image -> {
            // `minimumInteractiveComponentSize` comes before `clickable`, so the touch target is
            // enlarged to the minimum interactive size even for a small drawable. The tint is
            // applied only when `widgetColor` is set; otherwise the drawable keeps its own
            // colours.
            Image(
                modifier = Modifier
                    .minimumInteractiveComponentSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, color = LocalContentColor.current),
                        enabled = type.enable,
                        onClick = {
                            type.onClickedWidgetListener?.invoke()
                        }
                    ),
                painter = painterResource(type.image),
                contentDescription = "Image",
                contentScale = ContentScale.Crop,
                colorFilter = type.widgetColor?.let { ColorFilter.tint(colorResource(it.color)) },
            )
        }

        is WidgetType.CircleImage -> {
            // `size(24.dp)` fixes the drawn image at 24dp while the outer modifier keeps the touch
            // target larger. The background is declared as a rectangle, but it falls inside the
            // circular clip, so it shows as a filled circle behind the image. It is transparent
            // when `widgetColor` is null.
            Image(
                modifier = Modifier
                    .minimumInteractiveComponentSize()
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, color = LocalContentColor.current),
                        enabled = type.enable,
                        onClick = {
                            type.onClickedWidgetListener?.invoke()
                        }
                    )
                    .size(24.dp)
                    .background(
                        type.widgetColor?.let { colorResource(it.color) } ?: Color.Transparent,
                        RectangleShape,
                    ),
                painter = painterResource(type.image),
                contentDescription = "CircleImage",
                contentScale = ContentScale.Crop,
            )
        }

        is WidgetType.CircleUrlImage -> {
            // Coil loads `imageUrl` asynchronously and shows the `placeHolder` drawable until the
            // image is ready. The size, circular clip, background and click rules match the
            // CircleImage branch.
            AsyncImage(
                modifier = Modifier
                    .minimumInteractiveComponentSize()
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, color = LocalContentColor.current),
                        enabled = type.enable,
                        onClick = {
                            type.onClickedWidgetListener?.invoke()
                        }
                    )
                    .size(24.dp)
                    .background(
                        type.widgetColor?.let { colorResource(it.color) } ?: Color.Transparent,
                        RectangleShape,
                    ),
                model = type.imageUrl,
                placeholder = painterResource(type.placeHolder),
                contentDescription = "CircleUrlImage",
                contentScale = ContentScale.Crop,
            )
        }

        is WidgetType.View -> {
            // The caller's composable is invoked as is, so no padding, clipping, colour or click
            // handling from this function is applied to it.
            type.compose()
        }
    }
}

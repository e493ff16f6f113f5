/*
 * Turns an IconType into a composable: None draws an empty Box, Image and Icon paint a drawable
 * resource with an optional color-resource tint, and AsyncImage loads its URL through Coil.
 */
@file:JvmName("IconTypeKt")

package com.altetor.jkoviews.compose.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

/**
 * Image applies a tint only when one is set, while Icon falls back to LocalContentColor, so an
 * untinted Icon follows the surrounding content color.
 */
@Composable
fun IconTypeFactory(type: IconType, modifier: Modifier = Modifier) {
    when (type) {
        // Empty box; the given modifier is not applied here
        is IconType.None -> Box {}
        is IconType.Image -> Image(
            painter = painterResource(id = type.image),
            contentDescription = null,
            modifier = modifier,
            colorFilter = type.tint?.let { ColorFilter.tint(colorResource(id = it)) }
        )

        is IconType.Icon -> Icon(
            painter = painterResource(id = type.icon), contentDescription = null, modifier = modifier, tint = if (type.tint != null) colorResource(
                id = type.tint
            ) else LocalContentColor.current
        )

        is IconType.AsyncImage -> {
            // The same painter serves as the error image, so a failed load shows the placeholder,
            // or nothing when no resource id is given.
            val placeholder = type.placeHolderResId?.run { painterResource(this) }
            AsyncImage(
                model = type.imageUrl,
                contentDescription = "AsyncImage",
                modifier = modifier,
                placeholder = placeholder,
                error = placeholder,
                contentScale = type.contentScale,
                colorFilter = type.colorFilter
            )
        }
    }
}

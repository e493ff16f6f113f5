/*
 * Declares the content a list's top area can hold: here, an optional icon button with a click
 * handler.
 */
package com.altetor.jkoviews.list.shared

import com.altetor.jkoviews.compose.shared.IconType

sealed class TopContentType {
    data class IconButton(
        val iconType: IconType? = null,
        val onClick: () -> Unit = {}
    ) : TopContentType()
}

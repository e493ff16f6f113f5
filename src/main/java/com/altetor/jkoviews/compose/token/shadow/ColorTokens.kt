/*
 * Holds the opaque black used as the shadow colour within the shadow tokens package.
 */
package com.altetor.jkoviews.compose.token.shadow

import androidx.compose.ui.graphics.Color

/** Shadow colour of the down-facing token (Material's neutral 0, black). */
internal object ColorTokens {
    val Shadow: Color = Color(0xFF000000)
}

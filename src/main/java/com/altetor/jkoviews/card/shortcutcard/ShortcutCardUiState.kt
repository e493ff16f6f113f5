/*
 * Holds the display data for a shortcut card: an icon, a title, a button label, and how
 * overflowing text is clipped.
 */
package com.altetor.jkoviews.card.shortcutcard

import androidx.compose.ui.text.style.TextOverflow
import com.altetor.jkoviews.compose.shared.IconType

data class ShortcutCardUiState(
    val iconType: IconType,
    val title: String,
    val buttonText: String,
    val overflow: TextOverflow = TextOverflow.Ellipsis,
    val maxLines: Int = Int.MAX_VALUE
)

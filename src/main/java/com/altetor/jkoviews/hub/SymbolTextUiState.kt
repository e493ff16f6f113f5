/*
 * Holds the label, icon, badge, click action and enabled flag for one symbol-text button.
 */
package com.altetor.jkoviews.hub

import com.altetor.jkoviews.compose.shared.IconType

data class SymbolTextUiState(
    val name: String,
    val iconType: IconType,
    val badge: BadgeType = BadgeType.None,
    val onClick: () -> Unit,
    val enable: Boolean = true
) {
    /**
     * This is computed once at construction. A blank name such as " " is invalid only when no
     * badge is set.
     */
    val isInValid = name.isBlank() && badge is BadgeType.None
}

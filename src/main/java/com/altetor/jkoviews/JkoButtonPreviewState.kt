/*
 * Holds one combination of size, color type and enabled flag for a preview.
 */
package com.altetor.jkoviews

data class JkoButtonPreviewState(
    val style: JkoButtonStyle,
    val type: JkoButtonType,
    val isEnabled: Boolean
)

/*
 * Groups modifiers for a section's left side, right side and left text area.
 */
package com.altetor.jkoviews.list

import androidx.compose.ui.Modifier

internal data class SectionModifiers(
    val left: Modifier,
    val right: Modifier,
    val leftTextArea: Modifier
)

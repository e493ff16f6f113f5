/*
 * Immutable per-option state for the check menu: label, selection flag, and whether taps are
 * accepted.
 */
package com.altetor.jkoviews.input.checkmenu

data class CheckMenuOptionState(
    val text: String,
    val isSelected: Boolean = false,
    val isEnabledClick: Boolean = true
)

/*
 * Immutable holder of a title, optional subtext and a composable slot that by default emits
 * nothing.
 */
package com.altetor.jkoviews.form

import androidx.compose.runtime.Composable

data class FormState(
    val title: String = "",
    val subtext: String? = null,
    val slot: @Composable () -> Unit = {}
)

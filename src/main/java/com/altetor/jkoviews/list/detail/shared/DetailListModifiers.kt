/*
 * Groups a left and a right Compose Modifier into one data-class value.
 */
package com.altetor.jkoviews.list.detail.shared

import androidx.compose.ui.Modifier

data class DetailListModifiers(
    val left: Modifier,
    val right: Modifier
)

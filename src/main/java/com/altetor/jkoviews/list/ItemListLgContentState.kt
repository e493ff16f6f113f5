/*
 * Holds the immutable inputs ItemListLgContent reads. Only title, iconType and content are
 * required, and a null subContent or chevronMessage drops the caption or the chevron text.
 */
package com.altetor.jkoviews.list

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.LayoutWeight

data class ItemListLgContentState(
    val title: String,
    val iconType: IconType,
    val iconSize: Dp = 20.dp,
    val content: String,
    val subContent: String? = null,
    val chevronMessage: String? = null,
    val weight: LayoutWeight = LayoutWeight.Left(),
)

/*
 * Holds the data that one PlainText row reads when it is drawn.
 */
package com.altetor.jkoviews.list

import androidx.annotation.ColorRes
import androidx.compose.ui.Alignment

import com.altetor.jkoviews.R
import com.altetor.jkoviews.list.shared.RightActionState

/**
 * Only title and rightActionState lack defaults, and alignment defaults to CenterEnd.
 */
data class PlainTextState(
    val title: String,
    @ColorRes
    val titleColor: Int = R.color.foreground_secondary_default,
    val rightActionState: RightActionState,
    val alignment: Alignment = Alignment.CenterEnd,
)

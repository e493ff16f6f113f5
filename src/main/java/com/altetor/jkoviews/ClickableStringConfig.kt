/*
 * Pairs a target string with a required color resource, a click callback that receives the View,
 * and an underline flag.
 */
package com.altetor.jkoviews

import android.view.View
import androidx.annotation.ColorRes

data class ClickableStringConfig(
    val targetString: String,
    @param:ColorRes
    val color: Int,
    val onClick: (View) -> Unit,
    val isUnderLine: Boolean = false
)

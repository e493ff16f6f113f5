/*
 * Bundles a target string, its color resource id, an underline flag and a no-argument click
 * callback.
 */
package com.altetor.jkoviews

import androidx.annotation.ColorRes

data class ClickTargetConfig(
    val targetText: String,
    @param:ColorRes
    val targetTextColor: Int = R.color.foreground_link_default,
    val isUnderline: Boolean = false,
    val onClick: () -> Unit,
)

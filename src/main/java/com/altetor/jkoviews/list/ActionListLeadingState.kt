/*
 * Holds the leading content of an action-list row: a required title plus an optional subtitle and
 * icon, with default text styles and color resources that callers can override.
 */
package com.altetor.jkoviews.list

import androidx.compose.runtime.Stable
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.style.JKTextStyle
import androidx.compose.ui.text.TextStyle

/**
 * Color fields hold color resource ids, not resolved color values.
 */
@Stable
data class ActionListLeadingState(
    val title: String,
    val titleStyle: TextStyle = JKTextStyle.titleRegular,
    val titleColor: Int = R.color.foreground_primary_default,
    val subtitle: String? = null,
    val subtitleStyle: TextStyle = JKTextStyle.captionRegular,
    val subtitleColor: Int = R.color.foreground_tertiary_default,
    val leadingIcon: IconType? = null
)

/*
 * Describes one notice: its message plus colour and icon resource IDs, which default to the
 * warning status colours and an exclamation icon.
 */
package com.altetor.jkoviews.notice

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.altetor.jkoviews.R

data class NoticeData(
    val message: String,
    @ColorRes val messageColor: Int = R.color.foreground_status_warning,
    @ColorRes val containerColor: Int = R.color.background_status_warning,
    @DrawableRes val icon: Int = R.drawable.exclamation_circle_fill,
    @ColorRes val iconColor: Int = R.color.foreground_status_warning
)

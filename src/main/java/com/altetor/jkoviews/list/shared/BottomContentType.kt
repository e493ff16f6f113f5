/*
 * Describes three kinds of bottom text content, each with its text and color defaults from
 * UiForegroundColors, so a when over the sealed class must handle all three variants.
 */
package com.altetor.jkoviews.list.shared

import com.altetor.jkoviews.compose.shared.UiForegroundColors

sealed class BottomContentType {
    data class NoticeText(
        val text: String,
        val noticeColor: UiForegroundColors = UiForegroundColors.StatusWarning
    ) : BottomContentType()

    /**
     * Both colors default to HighLight, and onClick has no default, so every caller must pass it,
     * even as null.
     */
    data class HighlightText(
        val text: String,
        val targetText: String,
        val titleTextColor: UiForegroundColors = UiForegroundColors.HighLight,
        val targetTextColor: UiForegroundColors = UiForegroundColors.HighLight,
        val onClick: (() -> Unit)?
    ) : BottomContentType()

    /**
     * Unlike HighlightText, targetText may be null and defaults to null, and the target span
     * defaults to link color with underlining on.
     */
    data class ClickableText(
        val text: String,
        val targetText: String? = null,
        val titleTextColor: UiForegroundColors = UiForegroundColors.Tertiary,
        val targetTextColor: UiForegroundColors = UiForegroundColors.LinkTextColor,
        val isUnderline: Boolean = true,
        val onClick: (() -> Unit)?
    ) : BottomContentType()
}

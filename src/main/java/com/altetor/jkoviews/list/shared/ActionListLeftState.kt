package com.altetor.jkoviews.list.shared

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.altetor.jkoviews.label.PillLabelState

/**
 * State class for displaying the left content of a list row.
 *
 * @param text The primary text to display.
 * @param icon (Optional) Resource ID for an icon to display.
 * @param iconTint (Optional) Resource ID for the color resource used to tint the icon.
 */
sealed class ActionListLeftState(
    open val text: String,

    @DrawableRes
    open val icon: Int?,

    @ColorRes
    open val iconTint: Int?,
) {
    /**
     * State representing a simple supporting text, optionally highlighted.
     *
     * @param supportText Supporting text displayed with [text].
     * @param isSupportTextHighlight Whether to highlight the support text. Default is `false`.
     */
    data class SupportingText(
        override val text: String,

        @DrawableRes
        override val icon: Int? = null,

        @ColorRes
        override val iconTint: Int? = null,

        val supportText: String?,
        val isSupportTextHighlight: Boolean = false
    ) : ActionListLeftState(text, icon, iconTint)

    /**
     * State representing text alongside a label/pill.
     *
     * @param pillLabelState The state of the label/pill.
     */
    data class HeadlineAssetsLabel(
        override val text: String,

        @DrawableRes
        override val icon: Int? = null,

        @ColorRes
        override val iconTint: Int? = null,

        val pillLabelState: PillLabelState?
    ) : ActionListLeftState(text, icon, iconTint)

    /**
     * State representing text alongside content that may display a notice.
     *
     * @param noticeText The text to be displayed as a notice.
     */
    data class ContentSlotNotice(
        override val text: String,

        @DrawableRes
        override val icon: Int? = null,

        @ColorRes
        override val iconTint: Int? = null,

        val noticeText: String?
    ) : ActionListLeftState(text, icon, iconTint)
}

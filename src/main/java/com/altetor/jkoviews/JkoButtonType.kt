/*
 * Defines seven button color schemes as singletons holding Android color resource IDs for the
 * normal, disabled and loading states. Each object sets a background, an optional border, a text
 * color and a progress indicator color. In every object, the border color and its disabled
 * counterpart are either both null or both set.
 */
package com.altetor.jkoviews

import androidx.annotation.ColorRes

/**
 * The two border fields are the only nullable ones, and every other field holds a color resource
 * ID. The loading state has its own background here but no separate text or border color.
 */
sealed class JkoButtonType(
    val name: String,
    @ColorRes val backgroundColor: Int,
    @ColorRes val borderColor: Int?,
    @ColorRes val textColor: Int,
    @ColorRes val disabledBackgroundColor: Int,
    @ColorRes val disabledBorderColor: Int?,
    @ColorRes val disabledTextColor: Int,
    @ColorRes val loadingBackgroundColor: Int,
    @ColorRes val progressIndicatorColor: Int
) {
    /**
     * A filled scheme with no border, whose progress indicator uses the same resource as its text
     * color.
     */
    object Primary : JkoButtonType(
        name = "Primary",
        backgroundColor = R.color.background_highlight_default,
        borderColor = null,
        textColor = R.color.foreground_inverted_primary_default,
        disabledBackgroundColor = R.color.button_background_disabled,
        disabledBorderColor = null,
        disabledTextColor = R.color.foreground_primary_disabled,
        loadingBackgroundColor = R.color.background_highlight_active,
        progressIndicatorColor = R.color.foreground_inverted_primary_default
    )

    /**
     * When disabled, this outline scheme keeps its background and changes only the border and
     * text. The indicator uses the active highlight foreground instead of the default one used for
     * the text.
     */
    object PrimaryOutline : JkoButtonType(
        name = "Primary Outline",
        backgroundColor = R.color.background_normal_default,
        borderColor = R.color.stroke_highlight_default,
        textColor = R.color.foreground_highlight_default,
        disabledBackgroundColor = R.color.background_normal_default,
        disabledBorderColor = R.color.stroke_secondary_disabled,
        disabledTextColor = R.color.foreground_primary_disabled,
        loadingBackgroundColor = R.color.background_normal_active,
        progressIndicatorColor = R.color.foreground_highlight_active
    )

    /**
     * The disabled background equals the enabled one, so only the text color changes when the
     * button is disabled.
     */
    object Secondary : JkoButtonType(
        name = "Secondary",
        backgroundColor = R.color.button_background_default,
        borderColor = null,
        textColor = R.color.foreground_link_default,
        disabledBackgroundColor = R.color.button_background_default,
        disabledBorderColor = null,
        disabledTextColor = R.color.foreground_primary_disabled,
        loadingBackgroundColor = R.color.button_background_active,
        progressIndicatorColor = R.color.foreground_link_default
    )

    /**
     * Has the same backgrounds and disabled colors as PrimaryOutline, but uses a secondary border
     * and link-colored text and indicator.
     */
    object SecondaryOutline : JkoButtonType(
        name = "Secondary Outline",
        backgroundColor = R.color.background_normal_default,
        borderColor = R.color.stroke_secondary_default,
        textColor = R.color.foreground_link_default,
        disabledBackgroundColor = R.color.background_normal_default,
        disabledBorderColor = R.color.stroke_secondary_disabled,
        disabledTextColor = R.color.foreground_primary_disabled,
        loadingBackgroundColor = R.color.background_normal_active,
        progressIndicatorColor = R.color.foreground_link_default
    )

    /**
     * Shares Secondary's backgrounds and borderless setup, but uses the primary foreground for its
     * text and indicator.
     */
    object Tertiary : JkoButtonType(
        name = "Secondary",
        backgroundColor = R.color.button_background_default,
        borderColor = null,
        textColor = R.color.foreground_primary_default,
        disabledBackgroundColor = R.color.button_background_default,
        disabledBorderColor = null,
        disabledTextColor = R.color.foreground_primary_disabled,
        loadingBackgroundColor = R.color.button_background_active,
        progressIndicatorColor = R.color.foreground_primary_default
    )

    /**
     * Matches SecondaryOutline except that the text and indicator use the primary foreground.
     */
    object TertiaryOutline : JkoButtonType(
        name = "Secondary Outline",
        backgroundColor = R.color.background_normal_default,
        borderColor = R.color.stroke_secondary_default,
        textColor = R.color.foreground_primary_default,
        disabledBackgroundColor = R.color.background_normal_default,
        disabledBorderColor = R.color.stroke_secondary_disabled,
        disabledTextColor = R.color.foreground_primary_disabled,
        loadingBackgroundColor = R.color.background_normal_active,
        progressIndicatorColor = R.color.foreground_primary_default
    )

    /**
     * Transparent in the normal and disabled states, but the loading background is a button fill,
     * so a background appears only while loading.
     */
    object Plain : JkoButtonType(
        name = "Secondary Outline",
        backgroundColor = R.color.transparency,
        borderColor = null,
        textColor = R.color.foreground_link_default,
        disabledBackgroundColor = R.color.transparency,
        disabledBorderColor = null,
        disabledTextColor = R.color.foreground_primary_disabled,
        loadingBackgroundColor = R.color.button_background_active,
        progressIndicatorColor = R.color.foreground_link_default
    )
}

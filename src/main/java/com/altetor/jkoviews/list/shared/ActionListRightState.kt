/*
 * Describes what the right side of an action list row shows: a blank space, a check, a switch, a
 * right arrow or a down arrow. Each variant may also carry text and a color resource, both null by
 * default, so a `when` over this sealed set is exhaustive.
 */
package com.altetor.jkoviews.list.shared

import androidx.annotation.ColorRes

/**
 * The properties are open so each data class redeclares them in its own constructor, which puts
 * text and textColor into its equals, copy and toString.
 */
sealed class ActionListRightState private constructor(open val text: String?,
                                                      @ColorRes open val textColor: Int?) {
    data class Space(override val text: String? = null,
                     @ColorRes override val textColor: Int? = null): ActionListRightState(text, textColor)
    /**
     * Check and Switch are the only variants that also carry an on/off flag.
     */
    data class Check(val isCheck: Boolean,
                     override val text: String? = null,
                     @ColorRes override val textColor: Int? = null): ActionListRightState(text, textColor)
    data class Switch(val isSwitchOn: Boolean,
                      override val text: String? = null,
                      @ColorRes override val textColor: Int? = null): ActionListRightState(text, textColor)
    data class RightArrow(override val text: String? = null,
                          @ColorRes override val textColor: Int? = null): ActionListRightState(text, textColor)
    data class DownArrow(override val text: String? = null,
                         @ColorRes override val textColor: Int? = null): ActionListRightState(text, textColor)
}

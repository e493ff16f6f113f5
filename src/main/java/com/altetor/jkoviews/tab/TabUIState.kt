/*
 * Maps a tab's kind and an elevation flag to the text colour, background drawable and card
 * elevation the tab is drawn with. Callers build states through getTab, which picks the resources
 * in one place, and TabView applies the resulting state to a card.
 */
package com.altetor.jkoviews.tab

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.altetor.jkoviews.R

data class TabUIState(
    val id: String,
    val name: String,
    @ColorRes
    val textColor: Int,
    @DrawableRes
    val backgroundDrawable: Int,
    val cardElevation: Float
) {

    enum class TabType {
        Default,
        Active,
        Selected
    }

    companion object {
        fun getTab(
            id: String,
            name: String,
            isElevated: Boolean,
            tabType: TabType
        ): TabUIState {
            // Elevated tabs get an elevation of 3 and flat tabs get none, so isElevated = true
            // gives 3f.
            val cardElevation = if (isElevated) 3f else 0f

            // Selected uses the same text colour as Default and differs from it only in its
            // background.
            val textColor = when (tabType) {
                TabType.Default, TabType.Selected -> R.color.foreground_primary_default
                TabType.Active -> R.color.foreground_inverted_primary_active
            }

            // Only Default tabs change their background with isElevated. Active and Selected each
            // use a single drawable whatever the flag is.
            val backgroundDrawable = when (tabType) {
                TabType.Default -> {
                    if (isElevated) {
                        R.drawable.bg_tab_default_elevated
                    } else {
                        R.drawable.bg_tab_default_flat
                    }
                }

                TabType.Active -> R.drawable.bg_tab_active
                TabType.Selected -> R.drawable.bg_tab_selected
            }

            return TabUIState(
                id = id,
                name = name,
                textColor = textColor,
                backgroundDrawable = backgroundDrawable,
                cardElevation = cardElevation
            )
        }
    }
}

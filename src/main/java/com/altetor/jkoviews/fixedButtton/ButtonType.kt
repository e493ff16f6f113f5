/*
 * Models the settings for a one-button or two-button layout as a closed set of data variants, so
 * code that receives a ButtonType can match Single and TwoButton exhaustively. Both variants carry
 * the background color resource and padding declared on the base.
 */
package com.altetor.jkoviews.fixedButtton

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.JkoButtonType
import com.altetor.jkoviews.R

/**
 * Each subclass overrides both properties and passes its own values up, so the base defaults apply
 * only through the subclass defaults that copy them; the padding is start 16dp, top 0dp, end 16dp,
 * bottom 12dp.
 */
sealed class ButtonType(
    open val backgroundColor: Int = R.color.background_normal_default,
    open val padding: PaddingValues = PaddingValues(16.dp, 0.dp, 16.dp, 12.dp)
) {
    /**
     * Starts disabled with empty text unless told otherwise. Because this is a data class,
     * equality includes the listener lambda, so two otherwise equal instances holding different
     * lambda objects compare unequal.
     */
    data class Single(
        override val backgroundColor: Int = R.color.background_normal_default,
        override val padding: PaddingValues = PaddingValues(16.dp, 0.dp, 16.dp, 12.dp),
        val buttonText: String = "",
        val isEnabled: Boolean = false,
        val jkoButtonType: JkoButtonType = JkoButtonType.Primary,
        val onClickedButtonListener: () -> Unit = {}
    ) : ButtonType(backgroundColor, padding)

    /**
     * Both labels are required, with no defaults. The primary button defaults to disabled, the
     * secondary to enabled, and both weights default to 1f.
     */
    data class TwoButton(
        override val backgroundColor: Int = R.color.background_normal_default,
        override val padding: PaddingValues = PaddingValues(16.dp, 0.dp, 16.dp, 12.dp),
        val primaryButtonText: String,
        val isPrimaryButtonEnabled: Boolean = false,
        val primaryButtonWeight: Float = 1f,
        val primaryJkoButtonType: JkoButtonType = JkoButtonType.Primary,
        val secondaryButtonText: String,
        val isSecondaryButtonEnabled: Boolean = true,
        val secondaryButtonWeight: Float = 1f,
        val secondaryJkoButtonType: JkoButtonType = JkoButtonType.Secondary,
        val onClickedPrimaryButtonListener: () -> Unit = {},
        val onClickedSecondaryButtonListener: () -> Unit = {}
    ) : ButtonType(backgroundColor, padding)
}

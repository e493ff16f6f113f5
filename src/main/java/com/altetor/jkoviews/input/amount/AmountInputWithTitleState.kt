/*
 * Holds a titled amount input's data: title, optional subtitle, optional style overrides, and the
 * nested amount-input state it wraps.
 */
package com.altetor.jkoviews.input.amount

import com.altetor.jkoviews.input.amount.shared.CommonAmountInputState
import androidx.compose.ui.text.TextStyle

data class AmountInputWithTitleState(
    val title: String,
    val subtitle: String? = null,
    val titleTextStyle: TextStyle? = null,
    val subtitleTextStyle: TextStyle? = null,
    val commonAmountInputState: CommonAmountInputState
)

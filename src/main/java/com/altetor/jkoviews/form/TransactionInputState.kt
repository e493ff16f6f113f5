/*
 * Immutable holder of a title, optional subtext and an amount input state; every field has a
 * default, so the no-argument constructor works.
 */
package com.altetor.jkoviews.form

import com.altetor.jkoviews.input.amount.shared.CommonAmountInputState

data class TransactionInputState(
    val title: String = "",
    val subtext: String? = null,
    val amountInputState: CommonAmountInputState = CommonAmountInputState(),
)

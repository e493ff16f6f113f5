/*
 * Holds a prefix placeholder string and an optional suffix, null by default.
 */
package com.altetor.jkoviews.input.amount.shared

data class CommonInputPlaceHolderState(
    val prefixPlaceHolder: String,
    val suffixPlaceHolder: String? = null,
)

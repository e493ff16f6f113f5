/*
 * Defines how many decimal places an amount may have: any number, none, or a set maximum.
 */
package com.altetor.jkoviews.input.amount.shared

sealed class DecimalConfig {
    object NoLimit : DecimalConfig()

    object IntegerOnly : DecimalConfig()

    data class Limited(
        val maxDecimalPlaces: Int,
    ) : DecimalConfig()

    /**
     * Only IntegerOnly yields false; Limited yields true whatever its maxDecimalPlaces.
     */
    val allowsDecimal: Boolean
        get() = this !is IntegerOnly
}

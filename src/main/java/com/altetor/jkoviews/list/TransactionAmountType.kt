/*
 * The sign of a transaction amount, either POSITIVE or NEGATIVE.
 */
package com.altetor.jkoviews.list

enum class TransactionAmountType {
    POSITIVE,
    NEGATIVE
}

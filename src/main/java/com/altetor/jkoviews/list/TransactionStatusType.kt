/*
 * Lists the status styles for a pill label; DEFAULT is PillLabel's fallback.
 */
package com.altetor.jkoviews.list

enum class TransactionStatusType {
    SUCCESS,
    DEFAULT,
}

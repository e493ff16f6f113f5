/*
 * Carries one purchase's query result, with its total amount and whether it is refundable.
 */
package com.soltafen.merchant.model.transactionRecord

import kotlinx.serialization.Serializable

/**
 * Serialized keys match the Kotlin property names.
 */
@Serializable
data class QueryPurchaseResponse (
    val transactionSeq: String,
    val purchaseNo: String,
    val purchaseStatus: Int,
    val totalAmount: Double,
    val refundable: Boolean
)

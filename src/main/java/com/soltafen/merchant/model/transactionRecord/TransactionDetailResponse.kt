/*
 * Describes one serializable transaction: its identifiers, a numeric history type and a list of
 * detail blocks.
 */
package com.soltafen.merchant.model.transactionRecord

import kotlinx.serialization.Serializable

@Serializable
data class TransactionDetailResponse(
    val transactionSeq: String,
    val purchaseNo: String,
    val transactionHistoryType: Int,
    val blocks: List<DetailBlock>
)

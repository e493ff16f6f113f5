/*
 * One page of transaction records with nullable cursors beside the item list.
 */
package com.soltafen.merchant.model.transactionRecord

import kotlinx.serialization.Serializable

@Serializable
data class TransactionRecordResponse(
    val pageCursor: String?,
    val idCursor: Long?,
    val list: List<TransactionRecordItem>
)

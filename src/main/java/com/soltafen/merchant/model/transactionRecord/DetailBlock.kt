/*
 * Serializable group of BlockItem entries tagged with a BlockType; title is optional and defaults
 * to null.
 */
package com.soltafen.merchant.model.transactionRecord

import kotlinx.serialization.Serializable

@Serializable
data class DetailBlock(
    val type: BlockType,
    val title: String? = null,
    val items: List<BlockItem>
)

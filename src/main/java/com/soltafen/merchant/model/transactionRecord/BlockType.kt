/*
 * Serializable set of the three kinds that DetailBlock's type field can take.
 */
package com.soltafen.merchant.model.transactionRecord

import kotlinx.serialization.Serializable

@Serializable
enum class BlockType {
    MAIN,
    BLOCK,
    BUTTON
}

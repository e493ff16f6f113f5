/*
 * Pairs a page id with its name, serializable through kotlinx.serialization.
 */
package com.soltafen.merchant.model.mkt

import kotlinx.serialization.Serializable

@Serializable
data class AdFeedPageResponse(
    val pageId: Long,
    val name: String
)

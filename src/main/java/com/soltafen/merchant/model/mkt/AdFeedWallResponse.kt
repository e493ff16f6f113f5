/*
 * Describes one kotlinx-serializable wall entry: a required name plus a required list of Long
 * placement values.
 */
package com.soltafen.merchant.model.mkt

import kotlinx.serialization.Serializable

@Serializable
data class AdFeedWallResponse(
    val name: String,
    val placementList: List<Long>
)

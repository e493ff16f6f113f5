/*
 * Holds a kotlinx-serializable preload payload with a list of ad walls and a list of placements.
 */
package com.soltafen.merchant.model.mkt

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either list is missing from the input.
 */
@Serializable
data class AdFeedPreloadResponse(
    val wallList: List<AdFeedWallResponse>,
    val placementList: List<AdFeedPlacementResponse>
)

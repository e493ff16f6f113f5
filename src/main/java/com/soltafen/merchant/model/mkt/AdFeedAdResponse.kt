package com.soltafen.merchant.model.mkt

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One ad of a feed placement, as the ad-feed preload returns it; adExtra keeps the raw JSON values.
 */
@Serializable
data class AdFeedAdResponse(
    val id: Long,
    val adId: Long,
    val name: String,
    val imageSize: String?,
    val imageUrl: String,
    val startAt: Long,
    val endAt: Long,
    val clickAction: String,
    val clickLink: String?,
    val clickMessage: String?,
    val adExtra: Map<String, JsonElement?>?,
    val seq: Long,
    val region: List<String>,
    val pageId: Long?
)

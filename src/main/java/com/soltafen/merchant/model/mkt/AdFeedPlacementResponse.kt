/*
 * Models one ad feed placement decoded with kotlinx.serialization, including optional title-bar
 * button fields and nested page and ad lists.
 */
package com.soltafen.merchant.model.mkt

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key must be present in the input, even nullable ones, or
 * decoding fails.
 */
@Serializable
data class AdFeedPlacementResponse(
    val placementId: Long,
    val name: String,
    val displayName: String,
    val type: String,
    val style: String?,
    val size: String,
    val title: String?,
    val subTitle: String?,
    val titleBarButtonMessage: String?,
    val titleBarButtonAction: String?,
    val titleBarButtonLink: String?,
    val seq: Long,
    val limit: Int?,
    val pageList: List<AdFeedPageResponse>,
    val adList: List<AdFeedAdResponse>
)

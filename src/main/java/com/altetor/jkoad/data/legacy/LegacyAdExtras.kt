package com.altetor.jkoad.data.legacy

import kotlinx.serialization.Serializable

/**
 * Extra information for ad component drawing.
 *
 * @constructor Create Extra for Ad.
 */
@Serializable
data class LegacyAdExtras (
    val smallImgUrl: String? = null
)

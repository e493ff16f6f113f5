/*
 * Serializable record of one flag: its id, chosen variation and match reason.
 */
package com.soltafen.merchant.model

import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlag(
    val id: String,
    val variation: String,
    val matchReason: String
)

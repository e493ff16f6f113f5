/*
 * Serializable evaluation result whose user key id and flag list both accept JSON null.
 */
package com.soltafen.merchant.model

import kotlinx.serialization.Serializable

@Serializable
data class EvaluateResponse(
    val userKeyId: String?,
    val featureFlags: List<FeatureFlag>?,
)

/*
 * kotlinx.serialization request body whose properties list is encoded under the JSON name
 * customizedProperties.
 */
package com.soltafen.merchant.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EvaluateRequest(
    val keyId: String,
    @SerialName("customizedProperties")
    val properties: List<PropertyItem>
)

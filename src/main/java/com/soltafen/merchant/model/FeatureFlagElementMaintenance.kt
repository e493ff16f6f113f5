/*
 * Serializable maintenance state: a mutable on/off flag plus optional text.
 */
package com.soltafen.merchant.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlagElementMaintenance(
    var isMaintaining: Boolean,
    @SerialName("Title")
    val title: String? = null,
    @SerialName("Desc")
    val desc: String? = null
)

/*
 * A name/value string pair that kotlinx.serialization can encode and decode.
 */
package com.soltafen.merchant.model

import kotlinx.serialization.Serializable

@Serializable
data class PropertyItem(
    val name: String,
    val value: String
)

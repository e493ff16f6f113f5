/*
 * Envelope for a JSON reply: a numeric result code, an optional message and a payload whose type
 * is chosen by the caller.
 */
package com.soltafen.merchant.api

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The same keys are mapped for both kotlinx.serialization and Gson, so either library reads this
 * shape.
 */
@Serializable
data class JkopayResponse<T>(
    @SerialName("Result")
    @SerializedName("Result")
    val result: Int,
    @SerialName("Message")
    @SerializedName("Message")
    val message: String?,
    // Serialized with the serializer supplied for T
    @SerialName("ResultObject")
    @SerializedName("ResultObject")
    val resultObject: T
)

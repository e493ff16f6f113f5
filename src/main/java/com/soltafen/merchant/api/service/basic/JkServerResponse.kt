/*
 * Generic reply envelope with a Result string, an optional Message and a typed ResultObject. It
 * carries both Gson and kotlinx.serialization names, so either library maps the capitalised JSON
 * keys.
 */
package com.soltafen.merchant.api.service.basic

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class JkServerResponse<T>(
    @SerializedName("Result")
    @SerialName("Result")
    val result: String,
    @SerializedName("Message")
    @SerialName("Message")
    val message: String?,
    @SerializedName("ResultObject")
    @SerialName("ResultObject")
    val resultObject: T
)

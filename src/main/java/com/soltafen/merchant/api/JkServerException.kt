/*
 * Server error body decoded from the JSON keys Result, Message and ResultObject and thrown as an
 * IOException; xCorrelationId defaults to null and can be set afterwards.
 */
package com.soltafen.merchant.api

import java.io.IOException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement as JsonValue

@Serializable
data class JkServerException(
    @SerialName("Result")
    val result: String,

    @SerialName("Message")
    override val message: String?,

    @SerialName("ResultObject")
    val resultObject: JsonValue,

    override var xCorrelationId: String? = null
) : IOException(), JkAPIException

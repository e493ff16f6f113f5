/*
 * Error reply with the same Result, Message and ResultObject keys, thrown as an IOException and
 * keeping the payload as untyped JSON.
 */
package com.soltafen.merchant.api

import java.io.IOException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement as LegacyResultObject

/**
 * xCorrelationId has a default and is a var, so it may be missing from the JSON and can be set
 * after decoding.
 */
@Serializable
data class LegacyException(
        @SerialName("Result")
        val result: Int,
        @SerialName("Message")
        override val message: String?,
        @SerialName("ResultObject")
        val resultObject: LegacyResultObject,
        override var xCorrelationId: String? = null
) : IOException(), JkAPIException

/*
 * Gson maps the hyphenated JSON keys onto version and url.
 */
package com.soltafen.merchant.model

import com.google.gson.annotations.SerializedName

data class MposUpdateInfo(
    @SerializedName("mpos-version")
    val version: String = "1.0.0",
    @SerializedName("update-location")
    val url: String = ""
)

/*
 * Gson request body that swaps a device token for a new one; tokens default to null and type to 2.
 */
package com.soltafen.merchant.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateDeviceTokenRequest(
    @Expose @SerializedName("DeviceToken") val deviceToken: String? = null,
    @Expose @SerializedName("NewDeviceToken") val newDeviceToken: String? = null,
    @Expose @SerializedName("DeviceType") val deviceType: Int = 2
)

/*
 * Serializable update notice whose raw Status string is exposed as a typed UpdateStatus, falling
 * back to Normal for unknown or missing values.
 */
package com.soltafen.merchant.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlagElementUpdate(
    @SerialName("Status")
    private val _status: String?,
    @SerialName("Title")
    val title: String? = null,
    @SerialName("Desc")
    val desc: String? = null
) {
    /**
     * Recomputed on each read by matching the raw string against each entry's statusString, so
     * "forceUpdate" gives ForceUpdate.
     */
    val status: UpdateStatus
        get() {
            return when (_status) {
                UpdateStatus.Normal.statusString -> UpdateStatus.Normal
                UpdateStatus.ForceUpdate.statusString -> UpdateStatus.ForceUpdate
                UpdateStatus.SuggestUpdate.statusString -> UpdateStatus.SuggestUpdate
                else -> UpdateStatus.Normal
            }
        }
    companion object {
        /**
         * Builds a Normal instance with null title and description.
         */
        fun createDefaultObj() = FeatureFlagElementUpdate(_status = UpdateStatus.Normal.statusString)
    }

    /**
     * statusString values are the exact, case-sensitive strings expected under the Status key.
     */
    enum class UpdateStatus(val statusString: String){
        Normal("normal"),
        ForceUpdate("forceUpdate"),
        SuggestUpdate("suggestUpdate")
    }
}

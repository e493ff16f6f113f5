package unnamed

import kotlinx.serialization.Serializable

/** Evaluated flags as cached on the device (a null list: the server sent none). */
@Serializable
data class FeatureFlagLocalData(
    val userKeyId: String?,
    val featureFlags: List<LocalFeatureFlag>?,
)

/** One evaluated flag: its key, the variation (text, often JSON) and why it matched. */
@Serializable
data class LocalFeatureFlag(val key: String, val value: String?, val matchReason: String? = null)

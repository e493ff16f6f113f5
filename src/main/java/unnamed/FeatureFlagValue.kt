package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** A versioned flag value: {"version": ..., "value": {...}}. */
@Serializable
data class FeatureFlagValue(val version: String? = null, val value: JsonElement? = null)

/** A gate flag and the value read from its companion flag. */
data class FeatureFlagResult(val flagEnabled: Boolean, val version: String?, val value: JsonElement?)

/** Descriptive data of a flag. */
@Serializable
data class FeatureFlagMetadata(val title: String? = null, val desc: String? = null)

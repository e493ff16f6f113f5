/*
 * Serves the evaluated flags for each type, first from an in-memory map and otherwise from the
 * JSON stored in DataStore.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/** Flags of the running session, backed by the last evaluation persisted in DataStore. */
class FeatureFlagLocalCache(val dataStore: DataStore<Preferences>) {
    val jsonFormat = Json { ignoreUnknownKeys = true }
    val cache = HashMap<FeatureFlagType, FeatureFlagLocalData>()

    /** This session's flags, else the persisted ones, else none. */
    suspend fun evaluateData(type: FeatureFlagType): FeatureFlagLocalData {
        cache[type]?.let { return it }
        val stored = dataStore.data.first()[type.cacheKey]
        // A missing key or undecodable JSON yields empty data that is not cached, so the next call
        // reads DataStore again. ignoreUnknownKeys lets stored JSON carry extra fields.
        val data = stored?.let { runCatching { jsonFormat.decodeFromString(FeatureFlagLocalData.serializer(), it) }.getOrNull() }
            ?: return FeatureFlagLocalData(null, null)
        cache[type] = data
        return data
    }
}

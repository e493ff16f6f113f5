package unnamed

import androidx.datastore.preferences.core.edit
import com.altetor.jkoandroidmanager.featureflag.property.PropertyProvider
import com.altetor.jkoandroidmanager.featureflag.remote.FeatureFlagRemoteDataSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json

/**
 * Coordinates remote evaluation with [localCache] for read paths and cross-session persistence.
 * Cache mutations emit on [updates] (no replay, one buffered event, oldest dropped).
 */
public class FeatureFlagRepository(
    private val remoteDataSource: FeatureFlagRemoteDataSource,
    private val localCache: FeatureFlagLocalCache,
    private val propertyProvider: PropertyProvider,
) {
    // Decodes flag values that are stored as JSON strings.
    private val jsonFormat = Json { ignoreUnknownKeys = true }

    // Emits the app whose cached flags changed.
    public val updates =
        MutableSharedFlow<FeatureFlagType>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    /**
     * Refreshes the cache from the backup evaluation and emits on [updates]. Failures leave the
     * cache unchanged.
     */
    suspend fun fetchBackup(appKind: FeatureFlagType) {
        // Only a successful result replaces the cache and emits; a failure leaves the cache and
        // the stream untouched.
        remoteDataSource.evaluateBackup(appKind).onSuccess { data ->
            localCache.cache[appKind] = data
            // tryEmit never suspends; with one buffer slot and DROP_OLDEST, a slow collector sees
            // only the most recent app.
            updates.tryEmit(appKind)
        }
    }

    /**
     * Caches evaluate output, persists it when it carries flags, and emits [updates] for
     * [appKind]. On failure falls back to [fetchBackup].
     */
    suspend fun evaluateAndCache(
        appKind: FeatureFlagType,
        flags: FeatureFlagSet,
    ) {
        remoteDataSource.evaluate(appKind, flags).fold(
            onSuccess = { data ->
                localCache.cache[appKind] = data
                if (data.featureFlags != null) {
                    // An encoding failure becomes null, so the in-memory cache is still updated
                    // even when nothing can be persisted.
                    val encoded =
                        runCatching {
                            localCache.jsonFormat.encodeToString(FeatureFlagLocalData.serializer(), data)
                        }.getOrNull()
                    // When encoding failed, the edit still runs but writes nothing, so the
                    // previously persisted value for this app stays.
                    localCache.dataStore.edit { preferences ->
                        if (encoded != null) {
                            preferences[appKind.cacheKey] = encoded
                        }
                    }
                }
                updates.tryEmit(appKind)
            },
            onFailure = { fetchBackup(appKind) },
        )
    }

    /**
     * A missing list, a missing key or a null value all give false; otherwise only "true",
     * ignoring case, gives true.
     */
    public suspend fun getBooleanFlag(
        appKind: FeatureFlagType,
        key: String,
    ): Boolean =
        localCache.evaluateData(appKind).featureFlags
            ?.find { it.key == key }
            ?.value
            .toBoolean()

    /**
     * The flag under key gates the result; the JSON value is read from the separate flag under
     * valueKey.
     */
    public suspend fun getFlagValue(
        appKind: FeatureFlagType,
        key: String,
        valueKey: String,
    ): FeatureFlagResult {
        // Skip decoding the value when the flag is disabled
        if (!getBooleanFlag(appKind, key)) return FeatureFlagResult(false, null, null)
        // A missing or undecodable value gives an enabled result with null version and value.
        val flagValue =
            localCache
                .evaluateData(appKind)
                .featureFlags
                ?.find { it.key == valueKey }
                ?.value
                ?.let { runCatching { jsonFormat.decodeFromString(FeatureFlagValue.serializer(), it) }.getOrNull() }
        return FeatureFlagResult(
            flagEnabled = true,
            version = flagValue?.version,
            value = flagValue?.value,
        )
    }

    /**
     * Missing or undecodable metadata falls back to a default FeatureFlagMetadata.
     */
    public suspend fun getFlagMetadata(
        appKind: FeatureFlagType,
        key: String,
    ): FeatureFlagMetadata =
        localCache.evaluateData(appKind).featureFlags
            ?.find { it.key == key }
            ?.value
            ?.let { runCatching { jsonFormat.decodeFromString(FeatureFlagMetadata.serializer(), it) }.getOrNull() }
            ?: FeatureFlagMetadata()

    public suspend fun getStringFlag(
        appKind: FeatureFlagType,
        key: String,
    ): String? =
        localCache.evaluateData(appKind).featureFlags
            ?.find { it.key == key }
            ?.value

    /**
     * Computes runtime props, builds one [FeatureFlagSet], then evaluates each app in turn.
     */
    public suspend fun evaluateFlags(
        userKeyId: String,
        appVersion: String,
        buildVersion: String,
        appKinds: List<FeatureFlagType>,
        extraProperties: List<FeatureFlagProperty>,
    ) {
        // One set is built and shared by every app; extraProperties come after the provider's
        // properties.
        val flags =
            FeatureFlagSet(
                userKeyId = userKeyId,
                featureFlags =
                    propertyProvider
                        .getProperties(appVersion, buildVersion) + extraProperties,
            )

        // Apps are evaluated one after another, in list order.
        appKinds.forEach { evaluateAndCache(it, flags) }
    }
}

/*
 * Each constant names its own DataStore string key; two types sharing a key would overwrite each
 * other's cache.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The flag sets the app evaluates; each is cached under its own DataStore key. */
enum class FeatureFlagType(val cacheKey: Preferences.Key<String>) {
    APP(stringPreferencesKey("feature_flag_app"))
}

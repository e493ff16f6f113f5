/*
 * Stores the ad SDK's local state in one private SharedPreferences file: a preload timestamp, a
 * comma-joined list of blocked ad-feed ids, and a JSON-encoded list of cached ad placements. Each
 * getter falls back to an empty value when nothing is stored. The blocked-list and placement
 * readers also delete their field when reading it throws, so a broken entry is dropped instead of
 * failing every time. Writes use apply(), which updates the in-memory preferences at once and
 * saves to disk in the background.
 */
package com.altetor.jkoad.data

import android.content.Context
import com.altetor.jkoad.data.legacy.LegacyAdPlacement
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class JkoAdSharedPreference private constructor(
    private val applicationContext: Context
) {
    /**
     * ignoreUnknownKeys lets cached JSON with extra fields still decode into LegacyAdPlacement.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private fun getString(context: Context, key: String): String? {
        return context.getSharedPreferences(JKO_AD_SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE)
            .getString(key, null)
    }

    private fun putString(context: Context, key: String, value: String) {
        val sharePreference = context.getSharedPreferences(
            JKO_AD_SHARED_PREFERENCE_KEY,
            Context.MODE_PRIVATE
        )
        val editor = sharePreference.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Returns 0 when the key is absent, so getLastPreloadTimestamp gives 0 until a preload time is
     * recorded.
     */
    private fun getLong(context: Context, key: String): Long {
        return context.getSharedPreferences(JKO_AD_SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE)
            .getLong(key, 0L)
    }

    private fun putLong(context: Context, key: String, value: Long) {
        val sharePreference =
            context.getSharedPreferences(JKO_AD_SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE)
        val editor = sharePreference.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun getLastPreloadTimestamp(): Long {
        return getLong(
            context = applicationContext,
            key = KEY_JKO_AD_PRELOAD_TRIGGER_TIME
        )
    }

    fun putLastPreloadTimeStamp(value: Long) {
        putLong(
            context = applicationContext,
            key = KEY_JKO_AD_PRELOAD_TRIGGER_TIME,
            value = value
        )
    }

    /**
     * A null string (nothing stored) and JSON that fails to decode both yield an empty list;
     * decode errors are caught here, so they never reach the catch in loadPersistenceAd and the
     * field is kept.
     */
    private fun convertJsonStringToAdObjectList(jsonString: String?): List<LegacyAdPlacement> {
        return jsonString?.let {
            runCatching {
                json.decodeFromString(ListSerializer(LegacyAdPlacement.serializer()), it)
            }.getOrDefault(emptyList())
        } ?: listOf()
    }

    /**
     * Parses each comma-separated part as a Long, so "12,34" gives [12, 34]; a part that is not a
     * number throws, and the catch then removes the whole field and returns an empty list.
     */
    fun getAdFeedBlockedAdList(): List<GlobalAdId> {
        return try {
            val text = getString(applicationContext, KEY_JKO_AD_AD_FEED_BLOCKED)
            text?.split(JKO_AD_BLOCKED_SEPARATOR)?.map { it.toLong() }
                ?: emptyList()
        } catch (e: Exception) {
            clearAdFeedBlockedAd()
            emptyList()
        }
    }

    /**
     * Drops the oldest id (index 0) only when more than BLOCKED_AD_LIMIT are stored, then appends
     * and saves; the saved list is returned so callers can mirror it. With 500 stored nothing is
     * dropped and the list grows to 501, and from 501 on one is dropped per add, so it stays at
     * 501. Duplicate ids are not checked.
     */
    fun putAdFeedBlockedAd(adId: GlobalAdId): List<GlobalAdId> {
        val blockedAdList = getAdFeedBlockedAdList().toMutableList()
        if (blockedAdList.size > BLOCKED_AD_LIMIT) {
            blockedAdList.removeAt(0)
        }
        blockedAdList.add(adId)
        val new = blockedAdList.joinToString(JKO_AD_BLOCKED_SEPARATOR)
        putString(
            context = applicationContext,
            key = KEY_JKO_AD_AD_FEED_BLOCKED,
            value = new
        )
        return blockedAdList
    }

    fun clearAdFeedBlockedAd() {
        val sharePreference = applicationContext.getSharedPreferences(
            JKO_AD_SHARED_PREFERENCE_KEY,
            Context.MODE_PRIVATE
        )
        val editor = sharePreference.edit()
        editor.remove(KEY_JKO_AD_AD_FEED_BLOCKED)
        editor.apply()
    }

    /**
     * Replaces the whole cached placement JSON with the given list.
     */
    fun updatePersistenceAd(legacyAdPlacementList: List<LegacyAdPlacement>) {
        val jsonString = json.encodeToString(
            ListSerializer(LegacyAdPlacement.serializer()),
            legacyAdPlacementList
        )
        val sharePreference =
            applicationContext.getSharedPreferences(JKO_AD_SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE)
        val editor = sharePreference.edit()
        editor.putString(JKO_AD_FIELD_PERSISTENCE, jsonString)
        editor.apply()
    }

    /**
     * This catch covers errors raised while reading the stored value, and it removes the cached
     * field so the next call starts empty.
     */
    fun loadPersistenceAd(): List<LegacyAdPlacement> {
        return try {
            val jsonString = loadPersistenceAdJsonString()
            convertJsonStringToAdObjectList(jsonString)
        } catch (e: Exception) {
            removePersistenceAd()
            emptyList()
        }
    }

    fun removePersistenceAd() {
        val sharePreference =
            applicationContext.getSharedPreferences(JKO_AD_SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE)
        val editor = sharePreference.edit()
        editor.remove(JKO_AD_FIELD_PERSISTENCE)
        editor.apply()
    }

    private fun loadPersistenceAdJsonString(): String? {
        return applicationContext.getSharedPreferences(
            JKO_AD_SHARED_PREFERENCE_KEY,
            Context.MODE_PRIVATE
        ).getString(JKO_AD_FIELD_PERSISTENCE, null)
    }

    // Clears the older blocked-ad field.
    fun removeBlockedAd() {
        val sharePreference =
            applicationContext.getSharedPreferences(JKO_AD_SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE)
        val editor = sharePreference.edit()
        editor.remove(JKO_AD_FIELD_BLOCKED)
        editor.apply()
    }

    companion object {
        private const val JKO_AD_SHARED_PREFERENCE_KEY = "JkoAdSharePreference"
        private const val JKO_AD_FIELD_PERSISTENCE = "JKO_AD_FIELD_CACHE"
        private const val JKO_AD_FIELD_BLOCKED = "JKO_AD_FIELD_BLOCKED"

        private const val KEY_JKO_AD_AD_FEED_BLOCKED = "KEY_JKO_AD_AD_FEED_BLOCKED"
        private const val JKO_AD_BLOCKED_SEPARATOR = ","
        private const val BLOCKED_AD_LIMIT = 500

        private const val KEY_JKO_AD_PRELOAD_TRIGGER_TIME =
            "KEY_JKO_AD_PRELOAD_TRIGGER_TIME"
        @Volatile
        private var INSTANCE: JkoAdSharedPreference? = null

        /**
         * Double-checked locking; the context from the first call is kept for all later reads and
         * writes, and later arguments are ignored.
         */
        fun sharedInstance(context: Context): JkoAdSharedPreference {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val instance = JkoAdSharedPreference(context)
                    INSTANCE = instance
                    instance
                }
            }
        }
    }
}

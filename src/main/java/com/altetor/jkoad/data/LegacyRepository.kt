/*
 * Holds ad placements in memory, keyed by placement name, and hands them out with ad lists
 * filtered by region and cut to the placement's limit. preloadLegacyAd first fills the map from
 * the stored cache and then asks the remote provider. On success, the placements for which
 * isAdExpired is false replace both the map and the cache and are posted to onLoadAdSuccess. On
 * failure, the cached placements stay in use and nothing is posted.
 */
package com.altetor.jkoad.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.altetor.jkoad.JkoAd
import com.altetor.jkoad.data.legacy.LegacyAd
import com.altetor.jkoad.data.legacy.LegacyAdPlacement
import com.altetor.jkoad.data.remote.JkoAdRemoteDataProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The repository replaces its data set on each fetch,
 * and after each fetch syncs the data with [JkoAdSharedPreference].
 */

internal class LegacyRepository private constructor(
    private val jkoAdRemoteDataProvider: JkoAdRemoteDataProvider,
    private val jkoAdSharedPreference: JkoAdSharedPreference,
    private val adBlockManager: AdBlockManager
) {
    private val _onLoadAdSuccess = MutableLiveData<List<LegacyAdPlacement>>()

    internal val onLoadAdSuccess: LiveData<List<LegacyAdPlacement>>
        get() = _onLoadAdSuccess

    private val legacyAdPlacementMap: MutableMap<String, LegacyAdPlacement> = mutableMapOf()

    /**
     * Takes the first key that starts with the given name, in map order, which follows the list
     * last loaded, so "home" can match "home_banner". The returned copy carries the filtered list,
     * and the stored entry is left unchanged.
     */
    fun getAdPlacement(adPlacementName: String): LegacyAdPlacement? {
        return legacyAdPlacementMap.filter {
            it.key.startsWith(adPlacementName)
        }.values.firstOrNull()?.let { legacyAdPlacement ->
            legacyAdPlacement.copy(
                _adList = getValidAdList(legacyAdPlacement)
            )
        }
    }

    /**
     * Keeps the first limit ads when limit is positive and smaller than the list, so limit 3 with
     * 5 ads gives 3. A null, zero or negative limit keeps all ads, and a null placement or null
     * list yields an empty list.
     */
    private fun getValidAdList(legacyAdPlacement: LegacyAdPlacement?): ArrayList<LegacyAd> {
        legacyAdPlacement?.getAvailableAdList(
            JkoAd.userRegion.region
        )?.let { availableList ->
            val limit = legacyAdPlacement.limit
            return if (limit != null && availableList.size > limit && limit > 0) {
                ArrayList(availableList.subList(0, limit))
            } else {
                ArrayList(availableList)
            }
        }
        return arrayListOf()
    }

    suspend fun preloadLegacyAd() {
        updateInMemoryAdList(loadFilePersistenceAdList())
        val result = jkoAdRemoteDataProvider.getAdPlacementList()

        if (result.isSuccess) {
            result.getOrThrow().filterNot {
                it.isAdExpired()
            }.let { apiDataListValid ->
                updateInMemoryAdList(apiDataListValid)
                jkoAdSharedPreference.updatePersistenceAd(apiDataListValid)
                // LiveData.value may only be set on the main thread.
                withContext(Dispatchers.Main) {
                    _onLoadAdSuccess.value = apiDataListValid
                }
            }
        }
    }

    private fun loadFilePersistenceAdList(): List<LegacyAdPlacement> {
        return jkoAdSharedPreference.loadPersistenceAd().filterNot {
            it.isAdExpired()
        }
    }

    /**
     * The new map is built before the swap, so a placement name that appears twice keeps its last
     * entry.
     */
    private fun updateInMemoryAdList(dataList: List<LegacyAdPlacement>) {
        val map = mutableMapOf<String, LegacyAdPlacement>()
        dataList.forEach {
            map[it.placementName] = it
        }
        legacyAdPlacementMap.clear()
        legacyAdPlacementMap.putAll(map)
    }

    /**
     * The ad-feed blocked list held by AdBlockManager is not touched here.
     */
    fun clearAllData() {
        legacyAdPlacementMap.clear()
        jkoAdSharedPreference.removePersistenceAd()
        jkoAdSharedPreference.removeBlockedAd()
    }

    companion object {
        @Volatile
        private var INSTANCE: LegacyRepository? = null

        fun sharedInstance(
            jkoAdRemoteDataProvider: JkoAdRemoteDataProvider,
            jkoAdSharedPreference: JkoAdSharedPreference,
            adBlockManager: AdBlockManager
        ): LegacyRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val instance = LegacyRepository(
                        jkoAdRemoteDataProvider,
                        jkoAdSharedPreference,
                        adBlockManager
                    )
                    INSTANCE = instance
                    instance
                }
            }
        }
    }
}

/*
 * Keeps an in-memory copy of the ad-feed blocked ids so isAdFeedBlocked never reads storage. Each
 * change goes to JkoAdSharedPreference first, and the copy is then replaced with the list that
 * storage returns, so both stay in step, trimming included.
 */
package com.altetor.jkoad.data

internal class AdBlockManager private constructor(
    private val jkoAdSharedPreference: JkoAdSharedPreference
) {
    private val blockedAdFeedList: MutableList<GlobalAdId> = mutableListOf()

    init {
        blockedAdFeedList.clear()
        blockedAdFeedList.addAll(jkoAdSharedPreference.getAdFeedBlockedAdList())
    }

    fun addAdFeedBlockedAd(adId: GlobalAdId) {
        val list = jkoAdSharedPreference.putAdFeedBlockedAd(adId)
        blockedAdFeedList.clear()
        blockedAdFeedList.addAll(list)
    }

    fun isAdFeedBlocked(adId: GlobalAdId): Boolean {
        return blockedAdFeedList.contains(adId)
    }

    fun clearAdFeedBlockedAd() {
        jkoAdSharedPreference.clearAdFeedBlockedAd()
        blockedAdFeedList.clear()
    }

    companion object {

        @Volatile
        private var INSTANCE: AdBlockManager? = null

        /**
         * Double-checked locking; the preference passed on the first call is kept, and later
         * arguments are ignored.
         */
        fun sharedInstance(
            jkoAdSharedPreference: JkoAdSharedPreference
        ): AdBlockManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val instance = AdBlockManager(jkoAdSharedPreference)
                    INSTANCE = instance
                    instance
                }
            }
        }
    }
}

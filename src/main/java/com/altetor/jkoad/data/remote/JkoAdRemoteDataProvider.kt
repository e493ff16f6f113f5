/*
 * Suspend calls that fetch placements, ads and preload data remotely and report a count increase,
 * each returning a Result for the caller to check.
 */
package com.altetor.jkoad.data.remote

import com.altetor.jkoad.data.legacy.LegacyAdPlacement
import com.altetor.jkoad.data.local.Ad
import com.altetor.jkoad.data.local.AdPlacement

interface JkoAdRemoteDataProvider {
    suspend fun getAdPlacementList(): Result<List<LegacyAdPlacement>>
    suspend fun getAdPreload(): Result<AdPreload>
    suspend fun getAdFeedPreload(): Result<AdPreload>
    suspend fun postAdIncreaseCount(adId: Long): Result<Any?>
    /**
     * Returns one placement paired with its ads for the given transaction sequence.
     */
    suspend fun getAdAfterPayment(transactionSeq: String): Result<Pair<AdPlacement, List<Ad>>>
}

/*
 * Stores ad placements, ads, walls and pages in Room, along with extend rows that hold per-ad seen
 * counts and per-placement last-seen data. handleAd and handleAdFeed replace one app type's rows
 * by deleting and then inserting inside one transaction. The extend tables are not touched by
 * those refreshes; they are cleared only by deleteAllData or, for ad rows, by the expiry delete.
 */
package com.altetor.jkoad.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.altetor.jkoad.data.local.relation.AdPlacementWithAdsAdnPages

@Dao
interface AdDao {
    /**
     * REPLACE overwrites any row whose primary key already exists, and the transaction commits
     * both lists together.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertAll(adPlacementList: List<AdPlacement>, adList: List<Ad>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertAllAdFeed(
        wallList: List<Wall>,
        adPlacementList: List<AdPlacement>,
        adList: List<Ad>,
        pageList: List<Page>
    )

    /**
     * Inserting with REPLACE works as an upsert: the first call adds the row, and later calls with
     * the same key overwrite the whole row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePlacementLastSeen(adPlacementExtend: AdPlacementExtend)

    /**
     * This is the same upsert, keyed by ad_id, so each ad has one row and the caller must pass the
     * new total count rather than an increment.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAdTimesSeen(adExtend: AdExtend)

    @Query("SELECT * FROM ad WHERE ad_id = :adId")
    suspend fun getAd(adId: String): Ad?

    @Query("SELECT * FROM ad WHERE placement_name = :adPlacementName AND :timeNow >= start_at AND :timeNow < end_at ORDER BY seq ASC")
    suspend fun getTimeValidAds(adPlacementName: String, timeNow: Long): List<Ad>

    @Query("SELECT * FROM ad_placement WHERE name == :adPlacementName")
    suspend fun getAdPlacement(adPlacementName: String): AdPlacement?

    @Query("SELECT * FROM ad_placement_extend WHERE placement_name = :adPlacementName")
    suspend fun getAdPlacementExtend(adPlacementName: String): List<AdPlacementExtend>?

    @Query("SELECT * FROM ad_extend WHERE ad_id IN (:adIds)")
    suspend fun getAdExtendList(adIds: List<Long>): List<AdExtend>

    @Query("SELECT * FROM ad_placement WHERE placement_id IN (:placementIds)")
    suspend fun getAdPlacementWithAdsAndPages(placementIds: List<Long>): List<AdPlacementWithAdsAdnPages>

    @Query("SELECT * FROM ad_extend WHERE ad_id = :adId")
    suspend fun getAdExtend(adId: Long): List<AdExtend>

    @Query("SELECT * FROM wall WHERE name = :wallName")
    suspend fun getWall(wallName: String): Wall?

    @Query("DELETE FROM ad WHERE app_type = :appType")
    suspend fun deleteAd(appType: String)

    @Query("DELETE FROM ad_placement WHERE app_type = :appType")
    suspend fun deleteAdPlacement(appType: String)

    /**
     * Deletes rows whose end_at is at or before timeNow, so end_at 1000 with timeNow 1000 is
     * removed; this matches the exclusive end bound used when selecting valid ads.
     */
    @Query("DELETE FROM ad_extend WHERE :timeNow >= end_at")
    suspend fun deleteExpiredAdExtend(timeNow: Long)

    @Query("DELETE FROM page")
    suspend fun deleteAllPage()

    @Query("DELETE FROM wall")
    suspend fun deleteAllWall()

    @Query("DELETE FROM ad")
    suspend fun deleteAllAd()

    @Query("DELETE FROM ad_placement")
    suspend fun deleteAllAdPlacement()

    @Query("DELETE FROM ad_extend")
    suspend fun deleteAllAdExtend()

    @Query("DELETE FROM ad_placement_extend")
    suspend fun deleteAllAdPlacementExtend()

    /**
     * Deleting first drops ads that are missing from the new list, while APP_TYPE_AD_FEED rows and
     * seen counters stay untouched.
     */
    @Transaction
    suspend fun handleAd(adPlacementList: List<AdPlacement>, adList: List<Ad>) {
        deleteAd("APP_TYPE_AD")
        deleteAdPlacement("APP_TYPE_AD")
        insertAll(adPlacementList, adList)
    }

    /**
     * Walls and pages are wiped entirely, but only feed-type ads and placements are deleted, so
     * APP_TYPE_AD rows remain.
     */
    @Transaction
    suspend fun handleAdFeed(
        wallList: List<Wall>,
        adPlacementList: List<AdPlacement>,
        adList: List<Ad>,
        pageList: List<Page>
    ) {
        deleteAllWall()
        deleteAllPage()
        deleteAd("APP_TYPE_AD_FEED")
        deleteAdPlacement("APP_TYPE_AD_FEED")
        insertAllAdFeed(wallList, adPlacementList, adList, pageList)
    }

    @Transaction
    suspend fun deleteAllData() {
        deleteAllAdExtend()
        deleteAllAdPlacementExtend()
        deleteAllAd()
        deleteAllAdPlacement()
        deleteAllWall()
        deleteAllPage()
    }
}

package com.altetor.jkoad.data.remote

/**
 * Every call wraps its outcome in Result, so callers check failure instead of catching.
 */
interface JkoAdRemoteDataProvider {
    suspend fun getAdPlacementList(): Result<Any?>
    suspend fun getAdPreload(): Result<Any?>
    suspend fun getAdFeedPreload(): Result<Any?>
    suspend fun postAdIncreaseCount(adId: Long): Result<Any?>
    suspend fun getAdAfterPayment(transactionSeq: String): Result<Any?>
}

/*
 * Retrofit suspend calls for a store's transaction history: look up one purchase, total the
 * amounts for a filter, page through records, and fetch one record's detail. Each call sends the
 * Authenticate header and returns a JkServerResponse.
 */
package com.soltafen.merchant.api.service

import com.soltafen.merchant.api.service.basic.JkServerResponse
import com.soltafen.merchant.model.transactionRecord.QueryPurchaseResponse
import com.soltafen.merchant.model.transactionRecord.TransactionAmountResponse
import com.soltafen.merchant.model.transactionRecord.TransactionDetailResponse
import com.soltafen.merchant.model.transactionRecord.TransactionRecordResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TransactionRecordService {
    @GET("Pay/storeTransactionHistory/queryPurchase")
    suspend fun queryPurchase(
        @Header("Authenticate") authenticate: String,
        @Query("purchaseNo") purchaseNo: String
    ): JkServerResponse<QueryPurchaseResponse>

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so a null type,
     * startAt or endAt is simply not sent.
     */
    @GET("Pay/storeTransactionHistory/amount")
    suspend fun queryTransactionAmount(
        @Header("Authenticate") authenticate: String,
        @Query("storeId") storeId: String,
        @Query("type") type: Int?,
        @Query("startAt") startAt: String?,
        @Query("endAt") endAt: String?
    ): JkServerResponse<TransactionAmountResponse>

    /**
     * Takes the same filters as the amount call, plus pageCursor and idCursor; each is left out of
     * the URL when null.
     */
    @GET("Pay/storeTransactionHistory/query")
    suspend fun queryTransactionHistory(
        @Header("Authenticate") authenticate: String,
        @Query("storeId") storeId: String,
        @Query("type") type: Int?,
        @Query("startAt") startAt: String?,
        @Query("endAt") endAt: String?,
        @Query("pageCursor") pageCursor: String?,
        @Query("idCursor") idCursor: Long?,
    ): JkServerResponse<TransactionRecordResponse>

    /**
     * A record can be identified by transactionSeq, by purchaseNo, or by both; any null argument
     * among the last three is omitted from the query.
     */
    @GET("Pay/storeTransactionHistory/detail")
    suspend fun queryTransactionHistoryDetail(
        @Header("Authenticate") authenticate: String,
        @Query("storeId") storeId: String,
        @Query("transactionSeq") transactionSeq: String?,
        @Query("purchaseNo") purchaseNo: String?,
        @Query("transactionHistoryType") transactionHistoryType: Int?,
    ): JkServerResponse<TransactionDetailResponse>
}

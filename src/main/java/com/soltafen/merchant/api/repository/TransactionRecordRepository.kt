/*
 * Exposes transaction queries and refunds for a store as suspend calls that return Result, plus a
 * paged transaction history as a Flow. Each suspend call reads the access token inside the block
 * it hands to the base repository's process or processLegacy helper, and that block returns the
 * service response. The history pager builds a TransactionRecordPagingSource from the same filters
 * each time it needs a source.
 */
package com.soltafen.merchant.api.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.soltafen.merchant.api.paging.TransactionRecordPagingSource
import com.soltafen.merchant.api.service.RefundService
import com.soltafen.merchant.api.service.TransactionRecordService
import com.soltafen.merchant.api.service.basic.JkServerResponse
import com.soltafen.merchant.api.JkopayResponse
import com.soltafen.merchant.model.transactionRecord.QueryPurchaseResponse
import com.soltafen.merchant.model.transactionRecord.RefundRequest
import com.soltafen.merchant.model.transactionRecord.RefundResponse
import com.soltafen.merchant.model.transactionRecord.TransactionAmountResponse
import com.soltafen.merchant.model.transactionRecord.TransactionDetailResponse

class TransactionRecordRepository(
    private val transactionRecordService: TransactionRecordService,
    private val refundService: RefundService
) : BaseJkoResponseRepository() {

    suspend fun getTransactionAmount(
        storeId: String,
        type: Int?,
        startAt: String?,
        endAt: String?,
    ): Result<TransactionAmountResponse?> {

        // The token is read inside the block, so it is fetched only when process runs the block.
        // Optional filters reach the service unchanged, including null.
        return process {
            val accessToken = accessToken()
            transactionRecordService.queryTransactionAmount(
                accessToken,
                storeId,
                type,
                startAt,
                endAt
            )
        }
    }

    /**
     * Returns the Pager's Flow of PagingData and requests pages of 25 items. The factory is called
     * whenever paging needs a new source, for example after invalidation, and every source gets
     * the storeId, dates and status captured here.
     */
    fun getTransactionHistoryPaging(
        storeId: String,
        startDate: String?,
        endDate: String?,
        status: Int,
    ) = Pager(
        config = PagingConfig(pageSize = 25),
        pagingSourceFactory = {
            TransactionRecordPagingSource(
                transactionRecordService = transactionRecordService,
                storeId = storeId,
                startDate = startDate,
                endDate = endDate,
                status = status,
            )
        }
    ).flow

    suspend fun queryPurchase(
        purchaseNo: String
    ): Result<QueryPurchaseResponse?> {

        return process {
            val accessToken = accessToken()
            transactionRecordService.queryPurchase(accessToken, purchaseNo)
        }
    }

    /**
     * transactionSeq, purchaseNo and transactionHistoryType may each be null and are passed
     * through as given. This method does not check which combination the service needs.
     */
    suspend fun queryTransactionHistoryDetail(
        storeId: String,
        transactionSeq: String?,
        purchaseNo: String?,
        transactionHistoryType: Int?,
    ): Result<TransactionDetailResponse?> {

        return process {
            val accessToken = accessToken()
            transactionRecordService.queryTransactionHistoryDetail(
                accessToken,
                storeId,
                transactionSeq,
                purchaseNo,
                transactionHistoryType
            )
        }
    }

    /**
     * This is the only method here that goes through processLegacy instead of process. Amount
     * strings lose their thousands separators, so "1,250" becomes "1250". Only commas are removed,
     * and reason is sent exactly as entered.
     */
    suspend fun refund(
        storeId: String,
        orderId: String,
        orderNo: String,
        memberId: String,
        amount: String,
        payAmount: String,
        jkosCoin: String,
        reason: String,
    ): Result<RefundResponse?> {
        return processLegacy {
            val accessToken = accessToken()
            refundService.refund(
                authenticate = accessToken,
                request = RefundRequest(
                    orderId = orderId,
                    orderNo = orderNo,
                    storeId = storeId,
                    memberId = memberId,
                    amount = amount.replace(",", ""),
                    payAmount = payAmount.replace(",", ""),
                    jkosCoin = jkosCoin.replace(",", ""),
                    reason = reason
                )
            )
        }
    }
}

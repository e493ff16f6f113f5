/*
 * Loads a store's transaction records page by page for the Paging library. Each load sends the
 * previous page's cursor pair to the service and builds the next key from the cursors in the
 * reply. Paging runs forward only: every page has a null previous key. Loading stops when a reply
 * is empty, has no cursor, repeats the request's cursors, or is shorter than the load size.
 * Service error codes and thrown exceptions both become error results.
 */
package com.soltafen.merchant.api.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.soltafen.merchant.api.service.TransactionRecordService
import com.soltafen.merchant.model.transactionRecord.TransactionRecordItem

import unnamed.AppConfig

class TransactionRecordPagingSource(
    private val transactionRecordService: TransactionRecordService,
    private val storeId: String,
    private val startDate: String?,
    private val endDate: String?,
    private val status: Int,
) : PagingSource<PagingKey, TransactionRecordItem>() {

    companion object {
        /**
         * The result code string that marks success; any other value gives an error result with
         * the server's message.
         */
        private const val RESULT_CODE_SUCCESS = "0001"
    }

    // Refresh 時從當前位置找出所在頁，但不提供 refresh key（一律回傳 null）
    override fun getRefreshKey(state: PagingState<PagingKey, TransactionRecordItem>): PagingKey? {
        val anchorPosition = state.anchorPosition ?: return null
        val pages = state.pages
        if (pages.isEmpty()) return null
        if (pages.all { it.data.isEmpty() }) return null

        // 把 anchorPosition 還原成「在非 placeholder 清單中的索引」。
        // the leading placeholder count is not public in PagingState; this source sets no placeholders
        var targetIndex = anchorPosition
        var pageIndex = 0

        // Subtracts each page's size from the anchor until the anchor falls inside a page. The
        // last page is never skipped, so pageIndex stays in range; for example, pages of 20 and 20
        // with anchor 25 end at pageIndex 1, targetIndex 5.
        for (i in 0 until pages.size - 1) {
            val size = pages[i].data.size
            if (targetIndex <= size - 1) break
            targetIndex -= size
            pageIndex++
        }

        if (targetIndex < 0) {
            pages.first()
            return null
        }

        pages[pageIndex]
        return null
    }

    override suspend fun load(params: LoadParams<PagingKey>): LoadResult<PagingKey, TransactionRecordItem> {
        val key = params.key

        return try {
            val token = AppConfig.getToken()
            val response =
                transactionRecordService.queryTransactionHistory(
                    authenticate = token,
                    storeId = storeId,
                    type = status,
                    startAt = startDate,
                    endAt = endDate,
                    pageCursor = key?.pageCursor,
                    idCursor = key?.idCursor,
                )

            if (response.result != RESULT_CODE_SUCCESS) {
                return LoadResult.Error(Exception(response.message ?: "Unknown error"))
            }

            // On success the payload is asserted non-null; a null throws, and the catch below
            // turns it into an error result.
            val payload = response.resultObject!!
            val items = payload.list
            val prevKey: PagingKey? = null

            val isValidCursor = !payload.pageCursor.isNullOrEmpty() || payload.idCursor != null
            // Catches a server that echoes back the request's cursors, which would otherwise
            // request the same page again and again.
            val isNoProgress = payload.pageCursor == key?.pageCursor && payload.idCursor == key?.idCursor
            // True when the page is full. For example, a loadSize of 20 and 12 returned items
            // gives false, so nextKey is null and paging ends.
            val isLastPageData = items.size >= params.loadSize

            val nextKey = when {
                items.isEmpty() -> null
                !isValidCursor -> null
                isNoProgress -> null
                !isLastPageData -> null
                else -> PagingKey(payload.pageCursor, payload.idCursor)
            }

            LoadResult.Page(
                data = items,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}

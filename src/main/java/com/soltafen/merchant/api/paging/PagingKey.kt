/*
 * Cursor pair handed from one page load to the next in the transaction pager.
 */
package com.soltafen.merchant.api.paging

data class PagingKey(val pageCursor: String?, val idCursor: Long?)

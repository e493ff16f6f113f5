/*
 * Holds a loaded detail's fields as immutable values, plus the two detail states: a singleton
 * before loading and a wrapper once loaded.
 */
package unnamed

import com.soltafen.merchant.model.transactionRecord.DetailBlock

/** A loaded transaction detail; the refund takes its amount (digits only) and coin redeem from the blocks. */
class TransactionDetail(
    @JvmField val transactionSeq: String,
    @JvmField val purchaseNo: String,
    @JvmField val amount: String,
    @JvmField val jkoCoinRedeem: String,
    @JvmField val refundable: Boolean,
    @JvmField val blocks: List<DetailBlock>,
)

/** The detail is not loaded (yet). */
object EmptyDetailState

/**
 * Not a data class, so two states compare by identity.
 */
class LoadedDetailState(@JvmField val detail: TransactionDetail)

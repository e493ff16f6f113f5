/*
 * Screen requests of the record list: go back, or open one transaction's detail with its ids and
 * history type.
 */
package unnamed

/** What the record view model asks its screen to do. */
sealed interface TransactionRecordEvent

object TransactionRecordBackEvent : TransactionRecordEvent

class OpenTransactionDetailEvent(
    val storeId: String?,
    val transactionSeq: String?,
    val purchaseNo: String?,
    val historyType: Int,
) : TransactionRecordEvent

/** The confirm event of the record screen's error dialogs. */
object RetryEvent

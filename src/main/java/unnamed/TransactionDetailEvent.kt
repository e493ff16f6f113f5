/*
 * Three screen requests: go back, open the refund form with three strings, or open a URL.
 */
package unnamed

/** What the detail view model asks its screen to do. */
sealed interface TransactionDetailEvent

object TransactionDetailBackEvent : TransactionDetailEvent

class OpenRefundApplyEvent(val amount: String, val purchaseNo: String, val jkoCoinRedeem: String) : TransactionDetailEvent

class OpenDeepLinkEvent(val url: String) : TransactionDetailEvent

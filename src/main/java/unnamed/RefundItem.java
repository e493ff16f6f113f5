/*
 * Plain holder of one refund's number, date, reason and amounts as unvalidated strings, each null
 * until set.
 */
package unnamed;

/**
 * One refund of an mPOS transaction; amounts are negative, as the detail inquiry gives them.
 */
public final class RefundItem {
    public String refundNumber;
    public String refundDate;
    public String reason;
    public String refundAmount;
    /** The refund total of a JKO pay transaction. */
    public String jkoRefundAmount;
}

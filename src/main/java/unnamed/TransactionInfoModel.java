/*
 * Holds one transaction's answer fields as public, mutable values: codes as ints, amounts, card
 * data and times as strings, and its refunds in a list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One mPOS transaction as the detail inquiry answers it (Store/Detail/Inquiry/), with its refunds.
 */
public final class TransactionInfoModel {
    /** 1 = JKO pay, other values a card payment. */
    public int payType;
    /** 1 paid, 7 partly refunded, 4 refunded, 5 a refund. */
    public int status;
    public int transactionType;
    public String orderId;
    public String orderNumber;
    public String transactionId;
    public String paymentNumber;
    public String storeId;
    public String storeName;
    public String cardType;
    public String amount;
    public String payPrice;
    public String cardNumber;
    public String cardExpire;
    public String transactionTime;
    public String jkosCoin;
    public String discount;
    public String storeVoucherDiscount;
    public String officialVoucherDiscount;
    public String deliveryFee;
    public String customer;
    public String merchantCoinsReward;
    public String authCode;
    public String acquireBank;
    public String memberId;
    /**
     * Searched by refund number when a refund receipt is reprinted; the first matching entry wins.
     */
    public ArrayList<RefundItem> refunds;
}

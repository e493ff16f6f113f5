/*
 * Parses a transaction-detail response into a TransactionInfoModel and totals its refunds.
 * parseTransactionInfo reads ResultObject and copies each key that is present into the model,
 * turning a Refunds array into RefundItem entries. sumRefunds then picks which refund amount
 * string to add, based on the parsed payment method. A wrongly typed JSON value raises
 * JSONException to the caller. A non-numeric MerchantCoinsReward raises NumberFormatException.
 */
package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.api.JkosServiceImpl;
import com.soltafen.merchant.mpos.model.ReceiptModel;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RefundItem;
import unnamed.TransactionDetailCallback;
import unnamed.TransactionInfoModel;

public final class TransactionInfoPresenter implements TransactionInfoContract.Presenter {
    public TransactionInfoActivity screen;
    public TransactionInfoActivity activity;
    public JkosServiceImpl service;
    public ReceiptModel receipt;
    public TransactionDetailCallback detailCallback;

    public static TransactionInfoModel parseTransactionInfo(TransactionInfoPresenter presenter, JSONObject jSONObject) throws JSONException {
        TransactionInfoModel transactionInfo = new TransactionInfoModel();
        // Method 1 is the default, so a response without PaymentMethod, or without ResultObject at
        // all, is summed as method 1.
        transactionInfo.payType = 1;
        if (jSONObject.has("ResultObject")) {
            JSONObject resultObject = jSONObject.getJSONObject("ResultObject");
            // refunds is assigned only when the Refunds key is present.
            if (resultObject.has("Refunds")) {
                ArrayList<RefundItem> refunds = new ArrayList<>();
                JSONArray refundArray = resultObject.getJSONArray("Refunds");
                for (int i = 0; i < refundArray.length(); i++) {
                    RefundItem refunder = new RefundItem();
                    JSONObject object = refundArray.getJSONObject(i);
                    if (object.has("RefundNo")) {
                        refunder.refundNumber = object.getString("RefundNo");
                    }
                    if (object.has("RefundTime")) {
                        refunder.refundDate = object.getString("RefundTime");
                    }
                    if (object.has("RefundReason")) {
                        String refundReason = object.getString("RefundReason");
                        // Android's org.json getString returns "null" for a JSON null, and that
                        // value is shown as empty text here.
                        if (refundReason != null && !refundReason.equals("null")) {
                            refunder.reason = refundReason;
                        } else {
                            refunder.reason = "";
                        }
                    }
                    if (object.has("RefundAmount")) {
                        refunder.refundAmount = object.getString("RefundAmount");
                    }
                    if (object.has("RefundTotalAmount")) {
                        refunder.jkoRefundAmount = object.getString("RefundTotalAmount");
                    }
                    refunds.add(refunder);
                }
                transactionInfo.refunds = refunds;
            }
            if (resultObject.has("PaymentMethod")) {
                transactionInfo.payType = resultObject.getInt("PaymentMethod");
            }
            if (resultObject.has("PurchaseStatus")) {
                transactionInfo.status = resultObject.getInt("PurchaseStatus");
            }
            if (resultObject.has("Type")) {
                transactionInfo.transactionType = resultObject.getInt("Type");
            }
            if (resultObject.has("OrderID")) {
                transactionInfo.orderId = resultObject.getString("OrderID");
            }
            if (resultObject.has("OrderNo")) {
                // The screen reads the order number as the order, transaction and payment number.
                transactionInfo.orderNumber = transactionInfo.transactionId = transactionInfo.paymentNumber = resultObject.getString("OrderNo");
            }
            if (resultObject.has("StoreID")) {
                transactionInfo.storeId = resultObject.getString("StoreID");
            }
            if (resultObject.has("Icon")) {
                // The Icon value is stored as the card type.
                transactionInfo.cardType = resultObject.getString("Icon");
            }
            if (resultObject.has("StoreName")) {
                transactionInfo.storeName = resultObject.getString("StoreName");
            }
            if (resultObject.has("PayAmount")) {
                transactionInfo.payPrice = resultObject.getString("PayAmount");
            }
            if (resultObject.has("TxnAmount")) {
                transactionInfo.amount = resultObject.getString("TxnAmount");
            }
            if (resultObject.has("CreditCardNo")) {
                transactionInfo.cardNumber = resultObject.getString("CreditCardNo");
            }
            if (resultObject.has("CreditCardExp")) {
                transactionInfo.cardExpire = resultObject.getString("CreditCardExp");
            }
            if (resultObject.has("DateTime")) {
                transactionInfo.transactionTime = resultObject.getString("DateTime");
            }
            if (resultObject.has("JKOSCoin")) {
                transactionInfo.jkosCoin = resultObject.getString("JKOSCoin");
            }
            if (resultObject.has("EventRedemption")) {
                transactionInfo.discount = resultObject.getString("EventRedemption");
            }
            if (resultObject.has("CouponStoreRedeem")) {
                transactionInfo.storeVoucherDiscount = resultObject.getString("CouponStoreRedeem");
            }
            if (resultObject.has("CouponJKORedeem")) {
                transactionInfo.officialVoucherDiscount = resultObject.getString("CouponJKORedeem");
            }
            if (resultObject.has("DeliveryFee")) {
                transactionInfo.deliveryFee = resultObject.getString("DeliveryFee");
            }
            if (resultObject.has("Phone")) {
                transactionInfo.customer = resultObject.getString("Phone");
            }
            if (resultObject.has("MerchantCoinsReward")) {
                String merchantCoinsReward = resultObject.getString("MerchantCoinsReward");
                // An empty reward is treated as 0, and the value is rounded to the nearest whole
                // number. For example, "12.5" becomes "13" and "12.4" becomes "12".
                if (merchantCoinsReward.equals("")) {
                    merchantCoinsReward = "0";
                }
                transactionInfo.merchantCoinsReward = Integer.toString(Math.round(Float.parseFloat(merchantCoinsReward)));
            }
            if (resultObject.has("AuthCode")) {
                transactionInfo.authCode = resultObject.getString("AuthCode");
            }
            if (resultObject.has("AcquiringBank")) {
                transactionInfo.acquireBank = resultObject.getString("AcquiringBank");
            }
            if (resultObject.has("MemberID")) {
                transactionInfo.memberId = resultObject.getString("MemberID");
            }
        }
        return transactionInfo;
    }

    // Payment method 1 sums the refund totals, other methods the single refund amounts.
    public final int sumRefunds(TransactionInfoModel transactionInfoModel) {
        int total = 0;
        // refunds must have been set, because iterating a null list throws NullPointerException.
        Iterator it = transactionInfoModel.refunds.iterator();
        int refundAmount;
        while (it.hasNext()) {
            RefundItem next = (RefundItem) it.next();
            if (transactionInfoModel.payType == 1) {
                // Amount strings must be plain integers and a null string counts as 0. For
                // example, totals "120" and "80" with method 1 give 200, while "100.0" throws
                // NumberFormatException.
                refundAmount = next.jkoRefundAmount != null ? Integer.parseInt(next.jkoRefundAmount) : 0;
            } else {
                refundAmount = next.refundAmount != null ? Integer.parseInt(next.refundAmount) : 0;
            }
            total += refundAmount;
        }
        return total;
    }
}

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

    /**
     * Payment method defaults to 1 when absent; refunds stay unset when the response has no
     * Refunds array.
     */
    public static TransactionInfoModel parseTransactionInfo(TransactionInfoPresenter presenter, JSONObject jSONObject) throws JSONException {
        TransactionInfoModel transactionInfo = new TransactionInfoModel();
        transactionInfo.paymentMethod = 1;
        if (jSONObject.has("ResultObject")) {
            JSONObject resultObject = jSONObject.getJSONObject("ResultObject");
            if (resultObject.has("Refunds")) {
                ArrayList<RefundItem> refunds = new ArrayList<>();
                JSONArray refundArray = resultObject.getJSONArray("Refunds");
                for (int i = 0; i < refundArray.length(); i++) {
                    RefundItem refunder = new RefundItem();
                    JSONObject object = refundArray.getJSONObject(i);
                    if (object.has("RefundNo")) {
                        refunder.refundNo = object.getString("RefundNo");
                    }
                    if (object.has("RefundTime")) {
                        refunder.refundTime = object.getString("RefundTime");
                    }
                    if (object.has("RefundReason")) {
                        String refundReason = object.getString("RefundReason");
                        // A literal "null" string from the server becomes an empty reason.
                        if (refundReason != null && !refundReason.equals("null")) {
                            refunder.refundReason = refundReason;
                        } else {
                            refunder.refundReason = "";
                        }
                    }
                    if (object.has("RefundAmount")) {
                        refunder.refundAmount = object.getString("RefundAmount");
                    }
                    if (object.has("RefundTotalAmount")) {
                        refunder.refundTotalAmount = object.getString("RefundTotalAmount");
                    }
                    refunds.add(refunder);
                }
                transactionInfo.refunds = refunds;
            }
            if (resultObject.has("PaymentMethod")) {
                transactionInfo.paymentMethod = resultObject.getInt("PaymentMethod");
            }
            if (resultObject.has("PurchaseStatus")) {
                transactionInfo.purchaseStatus = resultObject.getInt("PurchaseStatus");
            }
            if (resultObject.has("Type")) {
                transactionInfo.type = resultObject.getInt("Type");
            }
            if (resultObject.has("OrderID")) {
                transactionInfo.orderId = resultObject.getString("OrderID");
            }
            if (resultObject.has("OrderNo")) {
                transactionInfo.orderNo = resultObject.getString("OrderNo");
            }
            if (resultObject.has("StoreID")) {
                transactionInfo.storeId = resultObject.getString("StoreID");
            }
            if (resultObject.has("Icon")) {
                transactionInfo.icon = resultObject.getString("Icon");
            }
            if (resultObject.has("StoreName")) {
                transactionInfo.storeName = resultObject.getString("StoreName");
            }
            if (resultObject.has("PayAmount")) {
                transactionInfo.payAmount = resultObject.getString("PayAmount");
            }
            if (resultObject.has("TxnAmount")) {
                transactionInfo.txnAmount = resultObject.getString("TxnAmount");
            }
            if (resultObject.has("CreditCardNo")) {
                transactionInfo.creditCardNo = resultObject.getString("CreditCardNo");
            }
            if (resultObject.has("CreditCardExp")) {
                transactionInfo.creditCardExp = resultObject.getString("CreditCardExp");
            }
            if (resultObject.has("DateTime")) {
                transactionInfo.dateTime = resultObject.getString("DateTime");
            }
            if (resultObject.has("JKOSCoin")) {
                transactionInfo.jkoCoin = resultObject.getString("JKOSCoin");
            }
            if (resultObject.has("EventRedemption")) {
                resultObject.getString("EventRedemption");
            }
            if (resultObject.has("CouponStoreRedeem")) {
                transactionInfo.couponStoreRedeem = resultObject.getString("CouponStoreRedeem");
            }
            if (resultObject.has("CouponJKORedeem")) {
                transactionInfo.couponJkoRedeem = resultObject.getString("CouponJKORedeem");
            }
            if (resultObject.has("DeliveryFee")) {
                transactionInfo.deliveryFee = resultObject.getString("DeliveryFee");
            }
            if (resultObject.has("Phone")) {
                transactionInfo.phone = resultObject.getString("Phone");
            }
            if (resultObject.has("MerchantCoinsReward")) {
                String merchantCoinsReward = resultObject.getString("MerchantCoinsReward");
                // An empty reward becomes "0"; others round to the nearest integer, e.g. "12.5"
                // gives "13". A non-numeric value throws.
                if (merchantCoinsReward.equals("")) {
                    merchantCoinsReward = "0";
                }
                transactionInfo.merchantCoinsReward = Integer.toString(Math.round(Float.parseFloat(merchantCoinsReward)));
            }
            if (resultObject.has("AuthCode")) {
                transactionInfo.authCode = resultObject.getString("AuthCode");
            }
            if (resultObject.has("AcquiringBank")) {
                transactionInfo.acquiringBank = resultObject.getString("AcquiringBank");
            }
            if (resultObject.has("MemberID")) {
                transactionInfo.memberId = resultObject.getString("MemberID");
            }
        }
        return transactionInfo;
    }

    // Payment method 1 sums the refund totals, other methods the single refund amounts.
    public final int sumRefundAmounts(TransactionInfoModel transactionInfoModel) {
        int total = 0;
        Iterator it = transactionInfoModel.refunds.iterator();
        int refundAmount;
        while (it.hasNext()) {
            RefundItem next = (RefundItem) it.next();
            if (transactionInfoModel.paymentMethod == 1) {
                refundAmount = next.refundTotalAmount != null ? Integer.parseInt(next.refundTotalAmount) : 0;
            } else {
                refundAmount = next.refundAmount != null ? Integer.parseInt(next.refundAmount) : 0;
            }
            total += refundAmount;
        }
        return total;
    }
}

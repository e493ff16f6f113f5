/*
 * Holds refund totals as display strings plus an int count. The JSON constructor reads each amount
 * key as an int and stores the text that AmountFormatter.format returns for it, so the getters
 * return formatted strings rather than numbers. Count stays a raw int. The no-arg constructor
 * leaves every string null and count 0, for use through setters.
 */
package com.soltafen.merchant.model;

import org.json.JSONObject;

import unnamed.AmountFormatter;

public class NewTotalRefund {
    private String amount;
    private int count;

    public String getCoupon() {
        return coupon;
    }

    public String getJkosCoin() {
        return jkosCoin;
    }

    public String getPromotionDiscount() {
        return promotionDiscount;
    }

    private String coupon;
    private String jkosCoin;
    private String promotionDiscount;
    private String payAmount;
    private String orderAmount;
    private String deliveryAmount;
    private String storeCouponRedeem;

    public String getPayAmount() {
        return payAmount;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getDeliveryAmount() {
        return deliveryAmount;
    }

    public String getStoreCouponRedeem() {
        return storeCouponRedeem;
    }

    public String getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setJkosCoin(String jkosCoin) {
        this.jkosCoin = jkosCoin;
    }

    public void setPromotionDiscount(String promotionDiscount) {
        this.promotionDiscount = promotionDiscount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setDeliveryAmount(String deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public void setStoreCouponRedeem(String storeCouponRedeem) {
        this.storeCouponRedeem = storeCouponRedeem;
    }

    /**
     * Keys are read in a fixed order, each only when it is present and non-null, and an absent key
     * leaves its string null, not a formatted zero. One catch wraps the whole block, so the first
     * failure stops parsing there. For example, a non-integer PayAmount leaves Amount through
     * PromotionDiscount set, while PayAmount, OrderAmount, DeliveryAmount, StoreCouponRedeem and
     * Count stay unset.
     */
    public NewTotalRefund(JSONObject info) {
        try {
            if (!info.isNull("Amount")) {
                amount = AmountFormatter.format(info.getInt("Amount"));
            }
            if (!info.isNull("Coupon")) {
                coupon = AmountFormatter.format(info.getInt("Coupon"));
            }
            if (!info.isNull("JKOSCoin")) {
                jkosCoin = AmountFormatter.format(info.getInt("JKOSCoin"));
            }
            if (!info.isNull("PromotionDiscount")) {
                promotionDiscount = AmountFormatter.format(info.getInt("PromotionDiscount"));
            }
            if (!info.isNull("PayAmount")) {
                payAmount = AmountFormatter.format(info.getInt("PayAmount"));
            }
            if (!info.isNull("OrderAmount")) {
                orderAmount = AmountFormatter.format(info.getInt("OrderAmount"));
            }
            if (!info.isNull("DeliveryAmount")) {
                deliveryAmount = AmountFormatter.format(info.getInt("DeliveryAmount"));
            }
            if (!info.isNull("StoreCouponRedeem")) {
                storeCouponRedeem = AmountFormatter.format(info.getInt("StoreCouponRedeem"));
            }
            // Count is stored unformatted, unlike the amounts above.
            if (!info.isNull("Count")) {
                count = info.getInt("Count");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NewTotalRefund() {
    }
}

/*
 * Holds refund item values: amounts, a date and a phone as strings, plus an int type. Every field
 * is filled only through setters and starts as null or 0.
 */
package com.soltafen.merchant.model;

import org.json.JSONObject;

public class NewRefundItem {
    private String actionPay;

    public String getActionPay() {
        return actionPay;
    }

    public String getActivityDiscount() {
        return activityDiscount;
    }

    public String getDate() {
        return date;
    }

    public String getJkosCoin() {
        return jkosCoin;
    }

    public String getPhone() {
        return phone;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getType() {
        return type;
    }

    private String activityDiscount;
    private String date;
    private String jkosCoin;
    private String phone;
    private String totalAmount;
    private int type;

    public void setActionPay(String actionPay) {
        this.actionPay = actionPay;
    }

    public void setActivityDiscount(String activityDiscount) {
        this.activityDiscount = activityDiscount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setJkosCoin(String jkosCoin) {
        this.jkosCoin = jkosCoin;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The info argument is never dereferenced, so null is accepted. Every field stays null, and
     * type stays 0, until a setter runs.
     */
    public NewRefundItem(JSONObject info) {
    }
}

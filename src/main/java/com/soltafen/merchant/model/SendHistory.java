/*
 * Parses one JSON record into a coupon identifier, a name, coupon type text, a numeric coupon type
 * code and a send date. An empty constructor also allows the record to be built through setters.
 */
package com.soltafen.merchant.model;

import org.json.JSONObject;

public class SendHistory {
    private String couponID;
    private String name;

    private String couponType;
    private int couponTypeCode;

    private String sendDate;
    /**
     * Each key is copied only when it is present and not JSON null. Absent keys leave the strings
     * null and couponTypeCode at 0, so a code of 0 cannot be told apart from a missing one.
     */
    public SendHistory(JSONObject object) {
        try {
            if (!object.isNull("CouponID")) {
                couponID = object.getString("CouponID");
            }
            if (!object.isNull("Name")) {
                name = object.getString("Name");
            }
            if (!object.isNull("CouponType")) {
                couponType = object.getString("CouponType");
            }
            if (!object.isNull("CouponTypeCode")) {
                couponTypeCode = object.getInt("CouponTypeCode");
            }
            if (!object.isNull("SendDate")) {
                sendDate = object.getString("SendDate");
            }
        } catch (Exception e) {
            // Parsing stops at the first key that throws: earlier fields keep their values, later
            // ones stay at their defaults, and no exception reaches the caller.
            e.printStackTrace();
        }
    }


    public String getCouponID() {
        return couponID;
    }

    public String getCouponType() {
        return couponType;
    }

    public int getCouponTypeCode() {
        return couponTypeCode;
    }

    public String getName() {
        return name;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setCouponID(String couponID) {
        this.couponID = couponID;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeCode(int couponTypeCode) {
        this.couponTypeCode = couponTypeCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public SendHistory() {
        super();
    }
}

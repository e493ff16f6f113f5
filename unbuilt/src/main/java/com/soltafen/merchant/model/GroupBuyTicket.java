/*
 * Holds one coupon's fields parsed from a JSONObject. The integer Status is converted through
 * StatusType.byId into an enum, and IsSet is read as a boolean. Getters and setters expose each
 * field; the boolean's accessors are isSet and setSet.
 */
package com.soltafen.merchant.model;

import com.soltafen.merchant.enums.StatusType;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupBuyTicket {

    private String couponID;
    private String couponName;
    private String couponType;
    private int couponTypeCode;
    private String deadLine;
    private StatusType status;
    private boolean isSet;

    /**
     * A key is copied only when it is present and not JSON null, so missing ones leave the strings
     * null, couponTypeCode 0, status null and isSet false. Only JSONException is caught, so an
     * exception of any other type leaves the constructor instead of being printed.
     */
    public GroupBuyTicket(JSONObject retObj) {
        try {
            if (!retObj.isNull("CouponID")) {
                this.couponID = retObj.getString("CouponID");
            }
            if (!retObj.isNull("CouponName")) {
                this.couponName = retObj.getString("CouponName");
            }
            if (!retObj.isNull("CouponType")) {
                this.couponType = retObj.getString("CouponType");
            }
            if (!retObj.isNull("CouponTypeCode")) {
                this.couponTypeCode = retObj.getInt("CouponTypeCode");
            }
            if (!retObj.isNull("DeadLine")) {
                this.deadLine = retObj.getString("DeadLine");
            }
            if (!retObj.isNull("Status")) {
                // The raw int code is not kept; only the StatusType returned by byId is stored, so
                // getStatus is the only way to read it afterwards.
                this.status = StatusType.byId(retObj.getInt("Status"));
            }
            if (!retObj.isNull("IsSet")) {
                this.isSet = retObj.getBoolean("IsSet");
            }
        }  catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getCouponID() {
        return couponID;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public int getCouponTypeCode() {
        return couponTypeCode;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public StatusType getStatus() {
        return status;
    }

    public boolean isSet() {
        return isSet;
    }

    public void setCouponID(String couponID) {
        this.couponID = couponID;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeCode(int couponTypeCode) {
        this.couponTypeCode = couponTypeCode;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public void setSet(boolean set) {
        isSet = set;
    }

    public void setStatus(StatusType status) {
        this.status = status;
    }
}

/*
 * Turns one JSON object describing a coupon into a flat record of strings and ints, with the store
 * list built as UseStore objects. Price and count values arrive as integers and are kept only as
 * the string returned by AmountFormatter.format, so the getters return that text and the raw
 * integers are not stored. Every key is optional. All parsing runs inside one try block, so a
 * failing key ends the parse and leaves every later field unset. An empty constructor lets callers
 * fill the record through setters instead.
 */
package com.soltafen.merchant.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AmountFormatter;

public class SendHistoryTicketDetail {
    private String id;
    private String img;
    private String imgThumb;
    private String name;

    private String couponType;
    /**
     * originalPrice and bargainPrice hold strings produced from integer JSON values, not numbers.
     */
    private String originalPrice;
    private String bargainPrice;

    private String worthlessType;
    private String targetAmount;

    /**
     * Like the prices, these four counts hold the string form of an integer value, so any
     * comparison needs the JSON numbers rather than these fields.
     */
    private String maxCount;
    private String issueCnt;
    private String auditCnt;
    private String refundCnt;

    private String deadLine;
    private String onlineDate;
    private String description;

    private String useCondition;
    private String otherCondition;
    /**
     * This stays null both when the Store key is missing and when its array is empty; otherwise it
     * holds one UseStore per array element, in array order.
     */
    private List<UseStore> useStoreList;

    /**
     * status and couponTypeCode stay 0 when their keys are absent, so 0 also means the value was
     * not supplied.
     */
    private int status;

    private int couponTypeCode;

    private String brandName;

    /**
     * Keys are processed top to bottom in the order shown. Because Status, CouponTypeCode and
     * BrandName come after the Store array, a malformed store entry leaves those three at their
     * defaults.
     */
    public SendHistoryTicketDetail(JSONObject object) {
        try {
            if (!object.isNull("ID")) {
                id = object.getString("ID");
            }
            if (!object.isNull("Img")) {
                img = object.getString("Img");
            }

            if (!object.isNull("ImgThumb")) {
                imgThumb = object.getString("ImgThumb");
            }
            if (!object.isNull("Name")) {
                name = object.getString("Name");
            }

            if (!object.isNull("CouponType")) {
                couponType = object.getString("CouponType");
            }
            if (!object.isNull("OriginalPrice")) {
                // getInt must succeed before formatting, so a value that getInt rejects throws
                // here and stops the rest of the parse.
                originalPrice = AmountFormatter.format(object.getInt("OriginalPrice"));
            }
            if (!object.isNull("BargainPrice")) {
                bargainPrice = AmountFormatter.format(object.getInt("BargainPrice"));
            }

            if (!object.isNull("WorthlessType")) {
                worthlessType = object.getString("WorthlessType");
            }
            if (!object.isNull("TargetAmount")) {
                targetAmount = AmountFormatter.format(object.getInt("TargetAmount"));
            }
            if (!object.isNull("MaxCount")) {
                maxCount =  AmountFormatter.format(object.getInt("MaxCount"));
            }
            if (!object.isNull("IssueCnt")) {
                issueCnt = AmountFormatter.format(object.getInt("IssueCnt"));
            }

            if (!object.isNull("AuditCnt")) {
                auditCnt = AmountFormatter.format(object.getInt("AuditCnt"));
            }
            if (!object.isNull("RefundCnt")) {
                refundCnt = AmountFormatter.format(object.getInt("RefundCnt"));
            }
            if (!object.isNull("DeadLine")) {
                deadLine = object.getString("DeadLine");
            }
            if (!object.isNull("OnlineDate")) {
                onlineDate = object.getString("OnlineDate");
            }
            if (!object.isNull("Description")) {
                description = object.getString("Description");
            }
            if (!object.isNull("UseCondition")) {
                useCondition = object.getString("UseCondition");
            }
            if (!object.isNull("OtherCondition")) {
                otherCondition = object.getString("OtherCondition");
            }
            // The Store value must be a JSON array whose elements are objects. If getJSONObject
            // throws partway through, useStoreList is already assigned and keeps the entries added
            // before the failing one.
            if (!object.isNull("Store")) {
                JSONArray useStoreArr = object.getJSONArray("Store");
                int iCount = useStoreArr.length();
                // Skipping creation for an empty array keeps useStoreList null, so callers test
                // for null rather than for an empty list.
                if (iCount > 0) {
                    useStoreList = new ArrayList<UseStore>();
                    for (int i = 0; i < iCount; i++) {
                        JSONObject useStore = useStoreArr.getJSONObject(i);
                        // Each element goes to the UseStore constructor unchanged; this class does
                        // not inspect the store fields itself.
                        UseStore store = new UseStore(useStore);
                        useStoreList.add(store);
                    }
                }
            }

            if (!object.isNull("Status")) {
                status = object.getInt("Status");
            }

            if (!object.isNull("CouponTypeCode")) {
                couponTypeCode = object.getInt("CouponTypeCode");
            }

            if (!object.isNull("BrandName")) {
                brandName = object.getString("BrandName");
            }
        } catch (Exception e) {
            // The stack trace is printed and the constructor returns normally, so callers get a
            // partly filled object rather than an exception.
            e.printStackTrace();
        }
    }


    public String getAuditCnt() {
        return auditCnt;
    }


    public String getBargainPrice() {
        return bargainPrice;
    }


    public String getBrandName() {
        return brandName;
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


    public String getDescription() {
        return description;
    }


    public String getId() {
        return id;
    }


    public String getImg() {
        return img;
    }


    public String getImgThumb() {
        return imgThumb;
    }


    public String getIssueCnt() {
        return issueCnt;
    }


    public String getMaxCount() {
        return maxCount;
    }


    public String getName() {
        return name;
    }


    public String getOnlineDate() {
        return onlineDate;
    }


    public String getOriginalPrice() {
        return originalPrice;
    }


    public String getOtherCondition() {
        return otherCondition;
    }


    public String getRefundCnt() {
        return refundCnt;
    }

    public int getStatus() {
        return status;
    }

    public String getTargetAmount() {
        return targetAmount;
    }


    public String getUseCondition() {
        return useCondition;
    }


    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<UseStore> getUseStoreList() {
        return useStoreList;
    }


    public String getWorthlessType() {
        return worthlessType;
    }


    public void setAuditCnt(String auditCnt) {
        this.auditCnt = auditCnt;
    }


    public void setBargainPrice(String bargainPrice) {
        this.bargainPrice = bargainPrice;
    }


    public void setBrandName(String brandName) {
        this.brandName = brandName;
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


    public void setDescription(String description) {
        this.description = description;
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setImg(String img) {
        this.img = img;
    }


    public void setImgThumb(String imgThumb) {
        this.imgThumb = imgThumb;
    }


    public void setIssueCnt(String issueCnt) {
        this.issueCnt = issueCnt;
    }


    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }


    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }


    public void setOtherCondition(String otherCondition) {
        this.otherCondition = otherCondition;
    }


    public void setRefundCnt(String refundCnt) {
        this.refundCnt = refundCnt;
    }


    public void setStatus(int status) {
        this.status = status;
    }


    public void setTargetAmount(String targetAmount) {
        this.targetAmount = targetAmount;
    }


    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }


    /**
     * Stores the caller's list reference without copying it; passing null puts the record back in
     * its no-store state.
     */
    public void setUseStoreList(List<UseStore> useStoreList) {
        this.useStoreList = useStoreList;
    }


    public void setWorthlessType(String worthlessType) {
        this.worthlessType = worthlessType;
    }


    /**
     * All fields start null or 0, and the setters are then the only way to fill them.
     */
    public SendHistoryTicketDetail() {
        super();
    }
}

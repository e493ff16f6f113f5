/*
 * Holds one coupon record read from a JSON object, with a getter and setter per field. The
 * constructor copies each key that is present and not JSON null into the field of the same name.
 * Missing keys leave String fields null and int fields 0. Nothing is validated, so callers must
 * allow for null strings and for 0 meaning either a real value or an absent key.
 */
package com.soltafen.merchant.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Ticket {
    private String ID;
    /**
     * Zero both when the JSON gives 0 and when the key is missing or null.
     */
    private int CouponTypeCode;
    private String Img;
    private String ImgThumb;
    private String Name;
    private String CouponType;
    /**
     * The prices, the deadline and the target amount stay the strings the JSON gave; none is
     * parsed into a number or date.
     */
    private String OriginalPrice;
    private String BargainPrice;
    private String DeadLine;
    private String UseCondition;
    private String Description;
    private String OtherCondition;
    private String TargetAmount;
    private String WorthlessType;
    private int IsSuitableStore;

    /**
     * Keys are read one after another in the order shown. A JSONException, such as getInt on a
     * value that cannot be read as a number, stops reading at that key. Fields before it are
     * already set, and every field after it keeps its default. The exception is only printed and
     * the object is still built.
     */
    public Ticket(JSONObject jsonObject) {
        try{
            // isNull is true both for an absent key and for an explicit JSON null, so either case
            // skips the assignment.
            if (!jsonObject.isNull("ID"))
                this.ID = jsonObject.getString("ID");
            if (!jsonObject.isNull("CouponTypeCode"))
                this.CouponTypeCode = jsonObject.getInt("CouponTypeCode");
            if (!jsonObject.isNull("Img"))
                this.Img = jsonObject.getString("Img");
            if (!jsonObject.isNull("ImgThumb"))
                this.ImgThumb = jsonObject.getString("ImgThumb");
            if (!jsonObject.isNull("Name"))
                this.Name = jsonObject.getString("Name");
            if (!jsonObject.isNull("CouponType"))
                this.CouponType = jsonObject.getString("CouponType");
            if (!jsonObject.isNull("OriginalPrice"))
                this.OriginalPrice = jsonObject.getString("OriginalPrice");
            if (!jsonObject.isNull("BargainPrice"))
                this.BargainPrice =  jsonObject.getString("BargainPrice");
            if (!jsonObject.isNull("DeadLine"))
                this.DeadLine = jsonObject.getString("DeadLine");
            if (!jsonObject.isNull("UseCondition"))
                this.UseCondition = jsonObject.getString("UseCondition");
            if (!jsonObject.isNull("Description"))
                this.Description = jsonObject.getString("Description");
            if (!jsonObject.isNull("OtherCondition"))
                this.OtherCondition = jsonObject.getString("OtherCondition");
            if (!jsonObject.isNull("TargetAmount"))
                this.TargetAmount = jsonObject.getString("TargetAmount");
            if (!jsonObject.isNull("WorthlessType"))
                this.WorthlessType = jsonObject.getString("WorthlessType");
            if (!jsonObject.isNull("IsSuitableStore"))
                this.IsSuitableStore = jsonObject.getInt("IsSuitableStore");
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * The accessors say Id while the field and the JSON key say ID; both refer to the same value.
     */
    public String getId() {
        return ID;
    }

    public void setId(String ID) {
        this.ID = ID;
    }

    public int getCouponTypeCode() {
        return CouponTypeCode;
    }

    public void setCouponTypeCode(int couponTypeCode) {
        CouponTypeCode = couponTypeCode;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getImgThumb() {
        return ImgThumb;
    }

    public void setImgThumb(String imgThumb) {
        ImgThumb = imgThumb;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCouponType() {
        return CouponType;
    }

    public void setCouponType(String couponType) {
        CouponType = couponType;
    }

    public String getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        OriginalPrice = originalPrice;
    }

    public String getBargainPrice() {
        return BargainPrice;
    }

    public void setBargainPrice(String bargainPrice) {
        BargainPrice = bargainPrice;
    }

    public String getDeadLine() {
        return DeadLine;
    }

    public void setDeadLine(String deadLine) {
        DeadLine = deadLine;
    }

    public String getUseCondition() {
        return UseCondition;
    }

    public void setUseCondition(String useCondition) {
        UseCondition = useCondition;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getOtherCondition() {
        return OtherCondition;
    }

    public void setOtherCondition(String otherCondition) {
        OtherCondition = otherCondition;
    }

    public String getTargetAmount() {
        return TargetAmount;
    }

    public void setTargetAmount(String targetAmount) {
        TargetAmount = targetAmount;
    }

    public String getWorthlessType() {
        return WorthlessType;
    }

    public void setWorthlessType(String worthlessType) {
        WorthlessType = worthlessType;
    }

    /**
     * Returns the raw int from IsSuitableStore; the code gives its values no meaning, and 0 also
     * stands for a missing key.
     */
    public int getIsSuitableStore() {
        return IsSuitableStore;
    }

    public void setIsSuitableStore(int isSuitableStore) {
        IsSuitableStore = isSuitableStore;
    }
}

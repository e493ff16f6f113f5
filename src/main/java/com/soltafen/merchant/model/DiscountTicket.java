/*
 * Holds one ticket record read from a JSONObject: the constructor copies TemplateID, Name and
 * CreateDate as strings, and the getters and setters expose them afterwards.
 */
package com.soltafen.merchant.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscountTicket {
    private String templateID;
    private String name;
    private String createDate;

    /**
     * A key is copied only when it is present and not JSON null, so a missing key leaves its field
     * null. A JSONException is printed and swallowed, leaving the later fields null. A null object
     * throws NullPointerException at the first isNull call, and that is not caught.
     */
    public DiscountTicket(JSONObject object) {
        try {
            if (!object.isNull("TemplateID")) {
                this.templateID = object.getString("TemplateID");
            }
            if (!object.isNull("Name")) {
                this.name = object.getString("Name");
            }
            if (!object.isNull("CreateDate")) {
                this.createDate = object.getString("CreateDate");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getName() {
        return name;
    }

    public String getTemplateID() {
        return templateID;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTemplateID(String templateID) {
        this.templateID = templateID;
    }
}

/*
 * Holds a dated news entry with a title and body text parsed from a JSONObject.
 */
package com.soltafen.merchant.model;

import org.json.JSONObject;

public class News {
    private String date;
    private String discription;
    private String title;

    public String getDate() {
        return date;
    }

    public String getDiscription() {
        return discription;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The Content key feeds the discription field, so getDiscription returns the JSON Content
     * text. Missing or null keys leave their fields null, and any Exception is printed and
     * swallowed.
     */
    public News(JSONObject jsonObject) {
        try {
            if (!jsonObject.isNull("Date")) {
                this.date = jsonObject.getString("Date");
            }
            if (!jsonObject.isNull("Title")) {
                this.title = jsonObject.getString("Title");
            }
            if (!jsonObject.isNull("Content")) {
                this.discription = jsonObject.getString("Content");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Holds one news item parsed from a JSONObject, with text fields, an int type and status, and an
 * optional list of image URLs. The JSON constructor fills the fields key by key in a fixed order.
 * The no-arg constructor leaves everything at its default for callers that fill the object through
 * setters.
 */
package com.soltafen.merchant.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicNews {
    private String id;
    private int type;
    private String date;
    private String content;
    private String icon;
    private String name;
    private ArrayList<String> imageList;
    private String url;
    private String buttonDescription;
    private int status;

    /**
     * Keys that are absent or JSON null are skipped, so their String fields stay null and Type and
     * Status stay 0. The first JSONException, such as a non-numeric Type, is printed and
     * swallowed, and every field read after it is left unset.
     */
    public DynamicNews(JSONObject object) {
        try {
            if (!object.isNull("ID")) {
                this.id = object.getString("ID");
            }
            if (!object.isNull("Type")) {
                this.type = object.getInt("Type");
            }
            if (!object.isNull("Date")) {
                this.date = object.getString("Date");
            }
            if (!object.isNull("Content")) {
                this.content = object.getString("Content");
            }
            if (!object.isNull("Icon")) {
                this.icon = object.getString("Icon");
            }
            if (!object.isNull("Name")) {
                this.name = object.getString("Name");
            }
            // imageList is created only when ImageUrl holds at least one entry, so both a missing
            // key and an empty array leave it null rather than empty, and callers must null-check
            // getImageList. For ["a","b"] the list becomes [a, b] in array order.
            if (!object.isNull("ImageUrl")) {
                JSONArray array = object.getJSONArray("ImageUrl");
                int length = array.length();
                if (length > 0) {
                    imageList = new ArrayList<>();
                    for (int index = 0; index < length; index++) {
                        // A failure on one entry ends the loop with imageList holding only the
                        // entries before it. Url, ButtonDescription and Status are then never
                        // read.
                        imageList.add(array.getString(index));
                    }
                }
            }
            if (!object.isNull("Url")) {
                this.url = object.getString("Url");
            }
            if (!object.isNull("ButtonDescription")) {
                this.buttonDescription = object.getString("ButtonDescription");
            }
            if (!object.isNull("Status")) {
                this.status = object.getInt("Status");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getButtonDescription() {
        return buttonDescription;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public ArrayList<String> getImageList() {
        return imageList;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setButtonDescription(String buttonDescription) {
        this.buttonDescription = buttonDescription;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves every field at its default, imageList included as null.
     */
    public DynamicNews() {
    }

}

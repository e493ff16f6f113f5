/*
 * Fills public fields straight from the object in the constructor. images is final and always
 * non-null, so an object without images yields an empty list.
 */
package com.soltafen.merchant.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A push campaign the merchant sent, parsed from one server JSON object: its date, text, the
 * images shown with it and the page it links to; a missing key leaves the field empty.
 */
public class Gcm {
    public String date;
    public String content;
    public final ArrayList<String> images = new ArrayList<>();
    public String url;

    public Gcm(JSONObject jsonObject) {
        try {
            date = jsonObject.isNull("Date") ? null : jsonObject.getString("Date");
            content = jsonObject.isNull("Content") ? null : jsonObject.getString("Content");
            url = jsonObject.isNull("Url") ? null : jsonObject.getString("Url");
            // optJSONArray returns null for a missing or non-array value, which the loop condition
            // treats as no images.
            JSONArray array = jsonObject.optJSONArray("Images");
            for (int i = 0; array != null && i < array.length(); i++) {
                images.add(array.getString(i));
            }
        } catch (Exception e) {
            // Any other failure is only printed, leaving the fields read so far set and the later
            // ones null.
            e.printStackTrace();
        }
    }
}

/*
 * Holds an image's id, URL and int type parsed from a JSONObject, with setters to change them
 * later.
 */
package com.soltafen.merchant.model;

import org.json.JSONObject;

public class ImageManagePhoto {
    private String imageId;
    private String imageUrl;
    private int imageType;

    /**
     * Each key is read only when it is present and not null, so a missing ImageType leaves
     * imageType at 0. Any Exception, including a non-integer ImageType, is printed and swallowed,
     * so the object is still built with the fields read before it.
     */
    public ImageManagePhoto(JSONObject retObj) {
        try {
            if (!retObj.isNull("ImageID")) {
                this.imageId = retObj.getString("ImageID");
            }
            if (!retObj.isNull("ImageUrl")) {
                this.imageUrl = retObj.getString("ImageUrl");
            }
            if (!retObj.isNull("ImageType")) {
                this.imageType = retObj.getInt("ImageType");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getImageId() {
        return imageId;
    }

    public int getImageType() {
        return imageType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

/*
 * Plain holder pairing an Android Bitmap with a String and an int type, filled only through
 * setters; a new instance has both references null and type 0.
 */
package com.soltafen.merchant.model;

import android.graphics.Bitmap;

public class DynamicPhoto {
    private Bitmap bitmapPhoto;
    private String encodeString;
    private int type;

    public Bitmap getBitmapPhoto() {
        return bitmapPhoto;
    }

    public String getEncodeString() {
        return encodeString;
    }

    public int getType() {
        return type;
    }

    public void setBitmapPhoto(Bitmap bitmapPhoto) {
        this.bitmapPhoto = bitmapPhoto;
    }

    public void setEncodeString(String encodeString) {
        this.encodeString = encodeString;
    }

    public void setType(int type) {
        this.type = type;
    }
}

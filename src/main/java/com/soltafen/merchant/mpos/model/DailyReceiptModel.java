/*
 * Carries a date, merchant name and amount as strings plus a list of items, and writes all four
 * into a Parcel, with the CREATOR supplied by the shared factory.
 */
package com.soltafen.merchant.mpos.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ParcelCreatorFactory;

public class DailyReceiptModel implements Parcelable {

    public String date;
    public String merchantName;
    public String totalAmount;
    public ArrayList items;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(date);
        out.writeString(merchantName);
        out.writeString(totalAmount);
        // writeTypedList needs every element of items to be Parcelable; the raw ArrayList type
        // does not check this.
        out.writeTypedList(items);
    }

    public static final Creator<DailyReceiptModel> CREATOR = new ParcelCreatorFactory(2);
}

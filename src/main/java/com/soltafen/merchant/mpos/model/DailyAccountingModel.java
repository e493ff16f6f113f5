/*
 * Holds a date string and four integer tallies (total, success and refund counts plus a total
 * amount), all starting at 0, and writes them into an Android Parcel; the CREATOR comes from the
 * shared factory.
 */
package com.soltafen.merchant.mpos.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorFactory;

public class DailyAccountingModel implements Parcelable {

    public String date;
    public int totalCount = 0;
    public int successCount = 0;
    public int refundCount = 0;
    public int totalAmount = 0;

    public DailyAccountingModel(){}

    public DailyAccountingModel(int i) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Write order is the parcel format: whatever rebuilds this object must read date, the
        // three counts and totalAmount in this sequence, or values land in the wrong fields.
        out.writeString(date);
        out.writeInt(totalCount);
        out.writeInt(successCount);
        out.writeInt(refundCount);
        out.writeInt(totalAmount);
    }

    public static final Creator<DailyAccountingModel> CREATOR = new ParcelCreatorFactory(1);
}

/*
 * Carries a refund record as eight string fields (order, transaction and refund ids, amount,
 * currency, status, creation time and reason) and writes them into a Parcel for passing between
 * components, with the CREATOR from the shared factory.
 */
package com.soltafen.merchant.mpos.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorFactory;

public class JkoRefundModel implements Parcelable {

    public String orderId;
    public String transactionId;
    public String refundId;
    public String amount;
    public String currency;
    public String status;
    public String createTime;
    public String reason;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Amount and time are strings like the rest, so nothing is converted here; writeString
        // accepts null, so unset fields stay null after a round trip.
        out.writeString(orderId);
        out.writeString(transactionId);
        out.writeString(refundId);
        out.writeString(amount);
        out.writeString(currency);
        out.writeString(status);
        out.writeString(createTime);
        out.writeString(reason);
    }

    public static final Creator<JkoRefundModel> CREATOR = new ParcelCreatorFactory(5);
}

/*
 * Carries one transaction row between screens as a Parcelable. The parcel holds no field names, so
 * writeToParcel and CREATOR must handle the fields in the same order and with the same types.
 * paymentMethod, type, purchaseStatus and payAmount are ints, and the rest are strings. A new
 * field has to be added at the same place in both.
 */
package com.soltafen.merchant.mpos.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the mPOS daily transaction list (Store/Daily/Inquiry), passed on to the search screen.
 */
public class ListItemContent implements Parcelable {
    /** 1 = JKO pay, 2 = credit card. */
    public int paymentMethod;
    public String paymentLabel;
    public String dateTime;
    /** 1 = pay, 3 = order, 5 = takeout. */
    public int type;
    /** 1 = paid, 4 = refunded, 5 = refund, 7 = partly refunded. */
    public int purchaseStatus;
    public String cardOrPhone;
    /**
     * An int, so no cents are carried; HistoryListAdapter formats it with grouping.
     */
    public int payAmount;
    public String orderNo;
    public String orderId;
    /** The card brand of a card payment (VISA, MASTERCARD, JCB). */
    public String icon;

    /**
     * Used by CREATOR, which then fills the fields one by one.
     */
    public ListItemContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(paymentMethod);
        out.writeString(paymentLabel);
        out.writeString(dateTime);
        out.writeInt(type);
        out.writeInt(purchaseStatus);
        out.writeString(cardOrPhone);
        out.writeInt(payAmount);
        out.writeString(orderNo);
        out.writeString(orderId);
        // Any of the strings may be null; writeString and readString carry null through.
        out.writeString(icon);
    }

    public static final Creator<ListItemContent> CREATOR = new Creator<ListItemContent>() {
        @Override
        public ListItemContent createFromParcel(Parcel in) {
            ListItemContent item = new ListItemContent();
            item.paymentMethod = in.readInt();
            item.paymentLabel = in.readString();
            item.dateTime = in.readString();
            item.type = in.readInt();
            item.purchaseStatus = in.readInt();
            item.cardOrPhone = in.readString();
            item.payAmount = in.readInt();
            item.orderNo = in.readString();
            item.orderId = in.readString();
            item.icon = in.readString();
            return item;
        }

        @Override
        public ListItemContent[] newArray(int size) {
            // Used by the platform when an array of these is read from a parcel.
            return new ListItemContent[size];
        }
    };
}

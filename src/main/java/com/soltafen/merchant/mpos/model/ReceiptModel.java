/*
 * Passes a card payment's receipt between screens. Only the first nine fields travel in the
 * parcel. The Parcel constructor and writeToParcel handle them in the same order, so the two must
 * change together. After the object is rebuilt from a parcel, refundNo through orderId are null.
 */
package com.soltafen.merchant.mpos.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Receipt of a card payment, handed from the processing screen to the result screen (only the
 * fields the card-payment screens use; card part).
 */
public class ReceiptModel implements Parcelable {
    public String storeName;
    public String serialNo;
    public String acquiringBank;
    public String cardType;
    public String cardNumber;
    public String authCode;
    public String ticketNo;
    public String time;
    public String amount;
    // txinfo part (reprint and refund receipts; not parcelled)
    public String refundNo;
    public String refundId;
    public String paymentNumber;
    public String customer;
    public String orderId;

    public ReceiptModel() {
    }

    /**
     * Reads in the order writeToParcel writes, storeName first and amount last. One field out of
     * place would shift every field after it.
     */
    protected ReceiptModel(Parcel in) {
        storeName = in.readString();
        serialNo = in.readString();
        acquiringBank = in.readString();
        cardType = in.readString();
        cardNumber = in.readString();
        authCode = in.readString();
        ticketNo = in.readString();
        time = in.readString();
        amount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(storeName);
        out.writeString(serialNo);
        out.writeString(acquiringBank);
        out.writeString(cardType);
        out.writeString(cardNumber);
        out.writeString(authCode);
        out.writeString(ticketNo);
        out.writeString(time);
        out.writeString(amount);
    }

    public static final Creator<ReceiptModel> CREATOR = new Creator<ReceiptModel>() {
        @Override
        public ReceiptModel createFromParcel(Parcel in) {
            // Goes through the protected constructor, so the reading order lives in one place.
            return new ReceiptModel(in);
        }

        @Override
        public ReceiptModel[] newArray(int size) {
            return new ReceiptModel[size];
        }
    };
}

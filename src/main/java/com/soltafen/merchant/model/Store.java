/*
 * Holds a store's identity, nine on/off flags for booking, waiting and meal orders and services,
 * partner status and new transactions, plus a waiting time string, and moves them between Android
 * components through Parcelable. writeToParcel and the Parcel constructor form a pair: CREATOR
 * hands each incoming parcel to that constructor, which must read the fields in exactly the order
 * they were written.
 */
package com.soltafen.merchant.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Store implements Parcelable {
    private String storeID;
    private String name;

    private boolean bookingNewOrder;
    private boolean waitingNewOrder;
    private boolean mealNewOrder;

    private boolean bookingServiceOpen;
    private boolean waitingServiceOpen;
    private boolean mealServiceOpen;
    private boolean isPartner;
    private boolean isMPosPartner;
    private boolean newTransaction;
    /**
     * Kept as a string throughout, including in the parcel, so no numeric parsing happens in this
     * class.
     */
    private String perWaitingTime;

    /**
     * Only the ID and the name are set here; every flag starts false and perWaitingTime starts
     * null.
     */
    public Store(String ID, String Name) {
        super();
        this.storeID = ID;
        this.name = Name;
    }

    /**
     * Reads back storeID, name, nine bytes and then perWaitingTime, in the same order
     * writeToParcel writes them. Any change to the order or count in one method must be mirrored
     * in the other, or each later field would read another field's bytes.
     */
    public Store(Parcel in) {
        storeID = in.readString();
        name = in.readString();
        // Each byte becomes a boolean by comparison with zero, so the 1 written for true reads as
        // true and the 0 written for false reads as false.
        bookingNewOrder = in.readByte() != 0;
        waitingNewOrder = in.readByte() != 0;
        mealNewOrder = in.readByte() != 0;
        bookingServiceOpen = in.readByte() != 0;
        waitingServiceOpen = in.readByte() != 0;
        mealServiceOpen = in.readByte() != 0;
        isPartner = in.readByte() != 0;
        isMPosPartner = in.readByte() != 0;
        newTransaction = in.readByte() != 0;
        perWaitingTime = in.readString();
    }

    /**
     * Android requires this public static field to recreate Store objects, and arrays of them,
     * from a parcel.
     */
    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel in) {
            return new Store(in);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getPerWaitingTime() {
        return perWaitingTime;
    }

    public String getStoreID() {
        return storeID;
    }

    public boolean isBookingNewOrder() {
        return bookingNewOrder;
    }

    public boolean isBookingServiceOpen() {
        return bookingServiceOpen;
    }

    public boolean isMPosPartner() {
        return isMPosPartner;
    }

    public boolean isMealNewOrder() {
        return mealNewOrder;
    }

    public boolean isMealServiceOpen() {
        return mealServiceOpen;
    }

    public boolean isNewTransaction() {
        return newTransaction;
    }

    public boolean isPartner() {
        return isPartner;
    }

    public boolean isWaitingNewOrder() {
        return waitingNewOrder;
    }

    public boolean isWaitingServiceOpen() {
        return waitingServiceOpen;
    }

    public void setBookingNewOrder(boolean bookingNewOrder) {
        this.bookingNewOrder = bookingNewOrder;
    }

    public void setBookingServiceOpen(boolean bookingServiceOpen) {
        this.bookingServiceOpen = bookingServiceOpen;
    }

    public void setIsPartner(boolean isPartner) {
        this.isPartner = isPartner;
    }

    public void setMPosPartner(boolean MPosPartner) {
        isMPosPartner = MPosPartner;
    }

    public void setMealNewOrder(boolean mealNewOrder) {
        this.mealNewOrder = mealNewOrder;
    }

    public void setMealServiceOpen(boolean mealServiceOpen) {
        this.mealServiceOpen = mealServiceOpen;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewTransaction(boolean newTransaction) {
        this.newTransaction = newTransaction;
    }

    public void setPerWaitingTime(String perWaitingTime) {
        this.perWaitingTime = perWaitingTime;
    }

    public void setStoreID(String storeID) {
        this.storeID = storeID;
    }

    public void setWaitingNewOrder(boolean waitingNewOrder) {
        this.waitingNewOrder = waitingNewOrder;
    }

    public void setWaitingServiceOpen(boolean waitingServiceOpen) {
        this.waitingServiceOpen = waitingServiceOpen;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeID);
        dest.writeString(name);
        // Booleans go out as single bytes, 1 for true and 0 for false, which matches the != 0 test
        // on the reading side.
        dest.writeByte((byte) (bookingNewOrder ? 1 : 0));
        dest.writeByte((byte) (waitingNewOrder ? 1 : 0));
        dest.writeByte((byte) (mealNewOrder ? 1 : 0));
        dest.writeByte((byte) (bookingServiceOpen ? 1 : 0));
        dest.writeByte((byte) (waitingServiceOpen ? 1 : 0));
        dest.writeByte((byte) (mealServiceOpen ? 1 : 0));
        dest.writeByte((byte) (isPartner ? 1 : 0));
        dest.writeByte((byte) (isMPosPartner ? 1 : 0));
        dest.writeByte((byte) (newTransaction ? 1 : 0));
        dest.writeString(perWaitingTime);
    }

    public Store() {
        super();
    }

}

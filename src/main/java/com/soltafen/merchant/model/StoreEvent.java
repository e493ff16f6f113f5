/*
 * Carries either a store's ID, name and two partner flags, or a single isBack flag. Each
 * constructor fills only its own group and leaves the other group null or false.
 */
package com.soltafen.merchant.model;

public class StoreEvent {
    private String storeName;
    private String storeID;
    private boolean isPartner;
    private boolean isMPosParterner;
    private boolean isBack;
    /**
     * The argument order puts storeID before storeName, although the fields are declared the other
     * way round; isBack stays false here.
     */
    public StoreEvent(String storeID, String storeName, boolean isPartner, boolean isMPosParterner) {
        this.storeName = storeName;
        this.storeID = storeID;
        this.isPartner = isPartner;
        this.isMPosParterner = isMPosParterner;
    }

    /**
     * Here storeID and storeName stay null and both partner flags stay false.
     */
    public StoreEvent(boolean isBack) {
        this.isBack = isBack;
    }

    public String getStoreID() {
        return storeID;
    }

    public String getStoreName() {
        return storeName;
    }

    public boolean isBack() {
        return isBack;
    }

    public boolean isMPosParterner() {
        return isMPosParterner;
    }

    public boolean isPartner() {
        return isPartner;
    }

    public void setBack(boolean back) {
        isBack = back;
    }

    public void setMPosParterner(boolean MPosParterner) {
        isMPosParterner = MPosParterner;
    }

    public void setPartner(boolean partner) {
        isPartner = partner;
    }

    public void setStoreID(String storeID) {
        this.storeID = storeID;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}

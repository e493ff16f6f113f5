// Stand-in for the Sunmi pay SDK's CardInfo (not the real library): the card data the payment screen reads.
package com.sunmi.pay.hardware.aidl.bean;

public class CardInfo {
    /** Card number. */
    public String e;
    /** Expiry date as YYMM. */
    public String j;
}

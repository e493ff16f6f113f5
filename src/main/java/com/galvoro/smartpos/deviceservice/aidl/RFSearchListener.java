/*
 * Declares a method-less Binder interface type; IRFCardReader.searchCard and stopReading take it
 * as their listener.
 */
package com.galvoro.smartpos.deviceservice.aidl;

import android.os.IInterface;

public interface RFSearchListener extends IInterface {
}

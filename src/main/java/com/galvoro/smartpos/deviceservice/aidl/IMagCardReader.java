/*
 * Declares a Binder interface type with no members, extending IInterface alone.
 */
package com.galvoro.smartpos.deviceservice.aidl;

import android.os.IInterface;

public interface IMagCardReader extends IInterface {
}

/*
 * Declares an empty Binder interface type that inherits only IInterface's asBinder contract.
 */
package com.galvoro.smartpos.deviceservice.aidl;

import android.os.IInterface;

public interface MagCardListener extends IInterface {
}

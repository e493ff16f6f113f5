/*
 * Declares an empty Binder interface type that inherits only IInterface's asBinder method.
 */
package com.galvoro.smartpos.deviceservice.aidl;

import android.os.IInterface;

public interface PinInputListener extends IInterface {

}

/*
 * Declares an empty Binder interface type that inherits only IInterface's asBinder method.
 */
package com.galvoro.smartpos.deviceservice.aidl;

import android.os.IInterface;

/**
 * IEMV.checkCard takes this type as the listener for its card search.
 */
public interface CheckCardListener extends IInterface {
}

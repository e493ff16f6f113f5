/*
 * Declares an empty Binder interface type that inherits only IInterface's asBinder contract.
 */
package com.galvoro.smartpos.system_service.aidl;

import android.os.IInterface;

public interface IAppDeleteObserver extends IInterface {
}

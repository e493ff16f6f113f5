/*
 * Declares an empty Binder interface type that inherits only IInterface's asBinder method.
 */
package com.galvoro.smartpos.system_service.aidl.networks;

import android.os.IInterface;

public interface INetworkManager extends IInterface {
}

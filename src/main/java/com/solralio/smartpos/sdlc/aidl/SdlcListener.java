/*
 * Declares an empty Binder interface type that inherits only IInterface's asBinder contract.
 */
package com.solralio.smartpos.sdlc.aidl;

import android.os.IInterface;

public interface SdlcListener extends IInterface {
}

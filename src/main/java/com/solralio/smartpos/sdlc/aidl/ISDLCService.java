/*
 * Declares a method-less Binder interface type whose only contract comes from IInterface.
 */
package com.solralio.smartpos.sdlc.aidl;

import android.os.IInterface;

public interface ISDLCService extends IInterface {
}

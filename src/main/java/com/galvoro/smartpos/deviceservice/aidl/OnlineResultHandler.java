/*
 * Declares a method-less Binder interface type whose only contract comes from IInterface.
 */
package com.galvoro.smartpos.deviceservice.aidl;

import android.os.IInterface;

public interface OnlineResultHandler extends IInterface {
}

/*
 * Declares a method-less Binder interface type whose only contract comes from IInterface.
 */
package com.galvoro.smartpos.deviceservice.aidl.key_manager;

import android.os.IInterface;

public interface IDukpt extends IInterface {
}

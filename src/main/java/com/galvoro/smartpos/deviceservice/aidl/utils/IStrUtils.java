/*
 * Declares a Binder interface type with no members, extending IInterface alone.
 */
package com.galvoro.smartpos.deviceservice.aidl.utils;

import android.os.IInterface;

public interface IStrUtils extends IInterface {
}

/*
 * Declares a Binder interface type with no members, extending IInterface alone.
 */
package com.galvoro.smartpos.system_service.aidl;

import android.os.IInterface;

public interface ISystemManager extends IInterface {
}

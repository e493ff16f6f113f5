/*
 * Declares a method-less Binder interface type whose only contract comes from IInterface.
 */
package com.galvoro.smartpos.system_service.aidl;

import android.os.IInterface;

public interface IAppInstallObserver extends IInterface {
}

/*
 * Declares a method-less Binder interface type; IDeviceService.getPboc returns an instance of it.
 */
package com.galvoro.smartpos.deviceservice.aidl;

import android.os.IInterface;

public interface IPBOC extends IInterface {
}

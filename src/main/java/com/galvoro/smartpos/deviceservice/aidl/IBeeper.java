/*
 * Declares a Binder interface type with one method, beep; IDeviceService.getBeeper returns it.
 */
package com.galvoro.smartpos.deviceservice.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface IBeeper extends IInterface {
    void beep() throws RemoteException;
}

package com.galvoro.smartpos.deviceservice.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Both calls cross process boundaries and can throw RemoteException when the service is
 * unreachable.
 */
public interface IDeviceInfo extends IInterface {
    /**
     * whether current App has the given permission for the device
     * @param deviceName device name
     * @param permission permission name
     * @return true or false
     * @throws RemoteException
     */
    boolean checkPermission(String deviceName, String permission) throws RemoteException;

    /**
     * get serial number
     * @return
     * @throws RemoteException
     */
    String getSerialNumber() throws RemoteException;

    /**
     * set the device date (yyyyMMdd) and time (HHmmss)
     * @return true when the clock was set
     */
    boolean updateSystemTime(String date, String time) throws RemoteException;
}

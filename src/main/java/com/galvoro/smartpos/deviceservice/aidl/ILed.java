package com.galvoro.smartpos.deviceservice.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * LEDs are chosen by an integer index whose valid range is not fixed by this interface.
 */
public interface ILed extends IInterface {
    /**
     * turn on Led
     * @param ledIndex
     */
    void turnOn(int ledIndex) throws RemoteException;

    /**
     * turn off Led
     * @param ledIndex
     */
    void turnOff(int ledIndex) throws RemoteException;
}

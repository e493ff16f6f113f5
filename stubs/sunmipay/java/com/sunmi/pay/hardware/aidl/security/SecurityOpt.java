// Stand-in for the Sunmi pay SDK's SecurityOpt (not the real library): the key-loading call the app makes.
package com.sunmi.pay.hardware.aidl.security;

import android.os.RemoteException;

public interface SecurityOpt {
    /** Stores a key in the device's key slot; returns the device's result code. */
    int Q(int keyType, byte[] keyValue, byte[] checkValue, int keyGroup, int slot, boolean underTmk) throws RemoteException;
}

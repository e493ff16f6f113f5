package com.galvoro.smartpos.deviceservice.aidl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Scanning is asynchronous; results reach the ScannerListener, and stopScan ends a scan still in
 * progress.
 */
public interface IScanner extends IInterface {
    /**
     * start scan barcode or QRCode<br/>
     * @param param
     * @param timeout
     * @param listener
     * @throws RemoteException
     */
    void startScan(Bundle param, long timeout, ScannerListener listener) throws RemoteException;
    /**
     * stop scan<br/>
     */
    void stopScan() throws RemoteException;
}

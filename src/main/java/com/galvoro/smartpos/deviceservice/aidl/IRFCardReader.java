package com.galvoro.smartpos.deviceservice.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 非接触卡接口
 */
public interface IRFCardReader extends IInterface {
    /**
     * search for RF card<br/>
     * @param listener RFSearchListener<br/>
     * @throws RemoteException<br/><br/>
     */
    void searchCard(RFSearchListener listener) throws RemoteException;

    void stopReading(RFSearchListener listener) throws RemoteException;
}

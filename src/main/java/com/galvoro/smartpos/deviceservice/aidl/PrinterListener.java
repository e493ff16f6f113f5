package com.galvoro.smartpos.deviceservice.aidl;

import android.os.IInterface;

/**
 * A print job ends in either onFinish or onError, carrying the device's return code.
 */
public interface PrinterListener extends IInterface {
    /**
     * on printer finish
     */
    void onFinish();

    /**
     * on printer error
     * @param retcode error code
     */
    void onError(int retcode);
}

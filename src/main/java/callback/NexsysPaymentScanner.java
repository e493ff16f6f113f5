/*
 * Starts one code scan on the device scanner and forwards its outcome. Each startScan call builds
 * a new object that holds the listener and creates a binder listener stub. It then passes the
 * Params bundle, which also carries the prompt strings, and the timeout to the scanner's
 * startScan. For every outcome, success, timeout, error or cancel, the stub first calls the
 * matching listener method and then stops the scanner.
 */
package callback;

import android.os.Bundle;
import android.os.RemoteException;

import base.DeviceHelper;

import com.galvoro.smartpos.deviceservice.aidl.IScanner;

import unnamed.ScannerListenerStub;

public class NexsysPaymentScanner {

    /**
     * Taken from DeviceHelper at construction; the stub's callbacks use this same reference to
     * stop the scan.
     */
    private IScanner mScanner;
    private static NexsysPaymentScanner nexsysPaymentScanner;

    private NexsysPaymentScanner(Bundle Params, long timeOut, NexsysScannerListener nexsysScannerListener) {

        mScanner = DeviceHelper.getScanner();
        String topTitleString = Params.getString("topTitleString");
        String upPromptString = Params.getString("upPromptString");
        String downPromptString = Params.getString("downPromptString");
        mlistener = nexsysScannerListener;

        ScannerListenerStub scannerListener = new ScannerListenerStub() {
            {
                // Attaches the stub under the scanner-listener interface descriptor so incoming
                // binder calls for that interface reach these methods.
                this.attachInterface(this, "com.galvoro.smartpos.deviceservice.aidl.ScannerListener");
            }

            @Override
            public void onCancel() {
                // The listener runs before stopScan, on the thread the binder call arrives on; a
                // RemoteException from stopScan is only logged.
                mlistener.onScanCancel();
                try {
                    mScanner.stopScan();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int error, String message) {
                mlistener.onScanError(error, message);
                try {
                    mScanner.stopScan();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String value) {
                mlistener.onScanSuccess(value);
                try {
                    mScanner.stopScan();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTimeout() {
                mlistener.onScanTimeout();
                try {
                    mScanner.stopScan();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        };

        try {
            // A RemoteException is only logged, and the listener gets no call for it.
            mScanner.startScan(Params, timeOut, scannerListener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Assigned in the constructor before the stub exists; the stub reads it each time a callback
     * fires.
     */
    private NexsysScannerListener mlistener;

    //Params:顯示狀態訊息，可更改提示字串。
    //timeOut:超時時間
    public static  void startScan(Bundle Params, long timeOut, NexsysScannerListener nexsysScannerListener){
        // Each call replaces the static reference with a new instance, but an earlier scan's stub
        // still reports to its own listener.
        nexsysPaymentScanner = new NexsysPaymentScanner(Params, timeOut, nexsysScannerListener);
    }
}

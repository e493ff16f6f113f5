/*
 * Cancels an in-progress card payment inside the constructor. It first waits for DeviceHelper to
 * return an EMV handle, retrying every 500 ms with a state check. It then stops the card check
 * through EmvCardFlow, aborts the EMV handle and reports the outcome to the listener. Execute is
 * the only entry point, and it runs everything on the calling thread.
 */
package callback;

import android.os.RemoteException;

import base.DeviceHelper;
import base.Mlog;

import com.galvoro.smartpos.deviceservice.aidl.IEMV;

import io.reactivex.ObservableEmitter;

import unnamed.EmvCardFlow;

public class NexsyPaymentCancel {

    ObservableEmitter<String> emitter;

    private final NexsysPaymentCancelListener gnexsysPaymentCancelListener;
    /**
     * Holds the instance from the latest Execute call; each call replaces it, and the cancel has
     * already finished by the time it is stored.
     */
    private static NexsyPaymentCancel nexsyPaymentCancel;
    private NexsyPaymentCancel(final NexsysPaymentCancelListener nexsysPaymentCancelListener) {

        this.gnexsysPaymentCancelListener = nexsysPaymentCancelListener;

        // Counts failed retries only; once it passes 10 the wait ends, so eleven failures mean
        // about 5.5 seconds of sleeping.
        int fail = 0;
        // A RemoteException on the first check goes on to the same sleeping retry as null; only
        // a failed retry counts toward fail.
        while (true) {
            try {
                IEMV iemv = DeviceHelper.getEMV();
                if (iemv != null)
                    break;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            try {
                Thread.sleep(500);
                DeviceHelper.checkState();
                IEMV iemv = DeviceHelper.getEMV();
                if (iemv != null) {
                    break;
                } else {
                    fail++;
                }
            } catch (RemoteException | InterruptedException e) {
                e.printStackTrace();
                fail++;
            }
            if (fail > 10) {
                Mlog.d("Service get fail");
                gnexsysPaymentCancelListener.CancelError(1);
                break;
            }
        }

        try {
            EmvCardFlow.getInstance(emitter).stopCheckCard();
            // The EMV handle is fetched again because the one found in the loop is a local scoped
            // inside it.
            DeviceHelper.getEMV().abort();
            gnexsysPaymentCancelListener.CancelSuccess();
        } catch (Exception e) {
            gnexsysPaymentCancelListener.CancelError(1);
            e.printStackTrace();
        }
    }
    public static void Execute(final NexsysPaymentCancelListener nexsysPaymentCancelListener) {
         nexsyPaymentCancel = new NexsyPaymentCancel(nexsysPaymentCancelListener);
    }
}

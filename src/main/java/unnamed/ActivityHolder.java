package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import base.DeviceHelper;
import base.Mlog;

import com.galvoro.smartpos.deviceservice.aidl.IPinpad;

import database.greendao.GTrans;

import talverio.CupPinpadListener;

/**
 * PIN entry on the device pinpad for the payment SDK: the listener (target) gets the outcome
 * through PinInputListenerStub. keyManager is the pinpad that holds the working keys.
 */
public final class ActivityHolder {
    private static ActivityHolder instance;
    public static IPinpad keyManager;

    public Object target;

    private ActivityHolder() {
    }

    public static synchronized ActivityHolder getInstance() {
        if (instance == null) {
            instance = new ActivityHolder();
        }
        try {
            keyManager = DeviceHelper.getPinpad();
        } catch (RemoteException e) {
            Mlog.d("getPinpad RemoteException=" + e.getMessage());
        }
        return instance;
    }

    /** Starts PIN entry on the main thread. */
    public void post(CupPinpadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> execute(listener));
    }

    /** Starts PIN entry; a pinpad failure is reported to the listener as an error. */
    public void execute(CupPinpadListener listener) {
        target = listener;
        try {
            Bundle param = new Bundle();
            param.putBoolean("isOnline", true);
            param.putString("pan", GTrans.getInstance().getTrans().getCARD_NO());
            keyManager.inputPin(param, new PinInputListenerStub(this));
        } catch (RemoteException | RuntimeException e) {
            Mlog.d("inputPin error=" + e.getMessage());
            listener.onPinpadError();
        }
    }
}

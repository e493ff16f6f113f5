/*
 * Keeps the payment hardware service handles in public static fields shared by the whole app, and
 * loadKeys passes key bytes decoded from hex strings to securityOpt.
 */
package com.soltafen.merchant.mpos.sunmi;

import hexutil.HexUtil;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.sunmi.pay.hardware.aidl.emv.EMVOpt;
import com.sunmi.pay.hardware.aidl.pinpad.PinPadOpt;
import com.sunmi.pay.hardware.aidl.readcard.ReadCardOpt;
import com.sunmi.pay.hardware.aidl.security.SecurityOpt;
import com.sunmi.pay.hardware.aidl.system.BasicOpt;

public class SunmiApplication extends Application {
    public SunmiApplication(){
        Handler handler = new Handler(Looper.getMainLooper());
    }


    public static PinPadOpt pinPadOpt;
    public static ReadCardOpt readCardOpt;
    public static BasicOpt basicOpt;
    public static EMVOpt emvOpt;
    public static SecurityOpt securityOpt;

    /**
     * Requires securityOpt to be assigned first; a null handle throws NullPointerException, which
     * the RemoteException catch does not intercept.
     */
    public static void loadKeys() {
        byte[] defKey = HexUtil.hexToBytes("YOUR_DEFAULT_KEY_HEX");
        byte[] tmkKey = HexUtil.hexToBytes("YOUR_TMK_KEY_HEX");
        byte[] randomKey = HexUtil.hexToBytes("YOUR_CHECK_VALUE_HEX");
        // The five calls run in order, so a RemoteException from one skips the rest; only the
        // first uses defKey with false, the others use tmkKey with true, and all share randomKey.
        try {
            SunmiApplication.securityOpt.Q(1, defKey, randomKey, 1, 0x0A, false);
            SunmiApplication.securityOpt.Q(2, tmkKey, randomKey, 10, 0x0B, true);
            SunmiApplication.securityOpt.Q(5, tmkKey, randomKey, 11, 0x0C, true);
            SunmiApplication.securityOpt.Q(4, tmkKey, randomKey, 11, 0x0D, true);
            SunmiApplication.securityOpt.Q(3, tmkKey, randomKey, 11, 0x0E, true);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Sets the device's system date and time from the "DATEANDTIME" bundle value, blocking the
 * caller's thread. It first waits for the device-info service, retrying in 500 ms steps. It then
 * splits the value into date and time parts for updateSystemTime and reports SettingsSuccess, or
 * SettingsError(1) for any failure.
 */
package callback;

import android.os.Bundle;
import android.os.RemoteException;

import base.DeviceHelper;
import base.Mlog;

import com.galvoro.smartpos.deviceservice.aidl.IDeviceInfo;

public class NexsysPaymentSettings {

    private static NexsysPaymentSettings nexsysPaymentSettings;

    private NexsysPaymentSettings(Bundle Params, NexsysPaymentSettingsListener nexsysPaymentSettingsListener) {

        String dateTime = Params.getString("DATEANDTIME");

        String strDateTime = dateTime;
        gnexsysPaymentSettingsListener = nexsysPaymentSettingsListener;
        Mlog.d("Set Date and Time" + strDateTime);

        IDeviceInfo deviceInfo = null;
        // Each failed pass sleeps 500 ms, counts a retry, calls checkState and looks again; giving
        // up takes 11 passes, about 5.5 s, and leaves retry at 11.
        int retry = 0;
        do {
            try {
                deviceInfo = DeviceHelper.getDeviceInfo();
                if(deviceInfo != null)
                    break;
                Thread.sleep(500);
                retry++;
                DeviceHelper.checkState();
                if(DeviceHelper.getDeviceInfo() != null)
                    break;
            } catch (RemoteException | InterruptedException e) {
                e.printStackTrace();
            }
        } while (retry <= 10);
        if(retry > 10) {
            Mlog.d("Service get fail");
            gnexsysPaymentSettingsListener.SettingsError(1);
            return;
        } else {
            try {
                // The value needs at least 14 characters, date then time; for example,
                // 20210708142035 splits into 20210708 and 142035. A shorter or null value throws
                // and is reported as SettingsError(1).
                String strDate = dateTime.substring(0, 8);          //ex. 20210708
                String strTime = dateTime.substring(8, 14);         //ex. 142035
                DeviceHelper.getDeviceInfo().updateSystemTime(strDate, strTime);
                gnexsysPaymentSettingsListener.SettingsSuccess();
            } catch (Exception e) {
                gnexsysPaymentSettingsListener.SettingsError(1);
                e.printStackTrace();
            }
        }
    }

    private NexsysPaymentSettingsListener gnexsysPaymentSettingsListener;

    /**
     * Each call builds a new instance and finishes the whole update before returning.
     */
    public static void Execute(Bundle Params, NexsysPaymentSettingsListener nexsysPaymentSettingsListener) {
        nexsysPaymentSettings = new NexsysPaymentSettings(Params, nexsysPaymentSettingsListener);
    }
}

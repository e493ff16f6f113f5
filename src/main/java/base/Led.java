package base;

import android.os.RemoteException;

import com.galvoro.smartpos.deviceservice.aidl.ILed;

/**
 * The four contactless-reader LEDs (index 1 to 4).
 */
public class Led {
    /**
     * Turns off the contactless-reader LEDs 1 to 4 through the device service's ILed. If no LED
     * service is available it does nothing. A RemoteException is only logged, and it ends the
     * loop, so the LEDs after the one that failed stay as they were.
     */
    public static final int RF_LED_COUNT = 4;

    public static void turnOffRfCardLedAll() {
        try {
            ILed led = DeviceHelper.getLed();
            if (led == null) {
                return;
            }
            // Indices run from 1 through RF_LED_COUNT inclusive, so the four calls are turnOff(1)
            // to turnOff(4).
            for (int i = 1; i <= RF_LED_COUNT; i++) {
                led.turnOff(i);
            }
        } catch (RemoteException e) {
            Mlog.d("turnOffRfCardLedAll RemoteException=" + e.getMessage());
        }
    }
}

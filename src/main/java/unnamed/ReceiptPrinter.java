/*
 * Sends each line of the given text to the device printer with the same format bundle, then starts
 * the job with the listener, which later receives the outcome.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import base.DeviceHelper;

import com.galvoro.smartpos.deviceservice.aidl.IPrinter;
import com.galvoro.smartpos.deviceservice.aidl.PrinterListener;

/**
 * Prints text on the payment device's printer, one printer line per text line.
 */
public final class ReceiptPrinter {

    public static void print(Context context, String text, PrinterListener listener) {
        IPrinter printer = DeviceHelper.getPrinter();
        try {
            if (printer == null) {
                throw new IllegalStateException("no printer");
            }
            Bundle format = new Bundle();
            format.putInt("font", 1);
            format.putBoolean("newline", true);
            // split drops trailing empty strings, so the final newline from ReceiptFormatter adds
            // no blank printer line.
            for (String line : text.split("\n")) {
                printer.printText(line, format);
            }
            printer.startPrint(listener);
        } catch (Exception e) {
            e.printStackTrace();
            // A missing printer or any thrown exception is reported as onError(-1) on the calling
            // thread instead of propagating.
            listener.onError(-1);
        }
    }
}

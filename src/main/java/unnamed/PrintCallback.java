package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.galvoro.smartpos.deviceservice.aidl.PrinterListener;

/**
 * Binder side of PrinterListener; subclasses handle the outcome of one print job.
 */
public abstract class PrintCallback extends Binder implements PrinterListener {

    public PrintCallback() {
        attachInterface(this, "com.galvoro.smartpos.deviceservice.aidl.PrinterListener");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

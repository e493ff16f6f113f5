/*
 * Base for scan callbacks sent as a Binder: asBinder returns the object itself, so subclasses only
 * implement the result methods.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.galvoro.smartpos.deviceservice.aidl.ScannerListener;

/**
 * Binder side of ScannerListener; subclasses handle the outcome of one scan.
 */
public abstract class ScannerListenerStub extends Binder implements ScannerListener {

    @Override
    public IBinder asBinder() {
        return this;
    }
}

/*
 * Implements the scanner listener only through asBinder, which returns the IBinder stored in the
 * public field, null until assigned.
 */
package unnamed;

import android.os.IBinder;

import com.galvoro.smartpos.deviceservice.aidl.ScannerListener;

public final class ScannerBinder implements ScannerListener {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}

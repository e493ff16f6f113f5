/*
 * Abstract Binder base for IScanner implementations, defining one flag constant equal to zero.
 */
package unnamed;

import android.os.Binder;

import com.galvoro.smartpos.deviceservice.aidl.IScanner;

public abstract class ScannerStubBase extends Binder implements IScanner {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }
}

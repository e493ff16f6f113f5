/*
 * Receives the outcome of a print job from the device service's printer. The constructor attaches
 * this object under the listener descriptor, so an in-process lookup of that interface returns the
 * object itself, and asBinder hands out the same instance. kind, target and arg are fixed at
 * construction. onFinish does nothing, and onError reports the failure on the screen held by the
 * target presenter.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.galvoro.smartpos.deviceservice.aidl.PrinterListener;

/**
 * Binder side of PrinterListener; subclasses handle the outcome of one print job.
 * The app's receipts use it directly with a kind (4: PaymentResultPresenter and its receipt).
 */
public class PrintCallback extends Binder implements PrinterListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public PrintCallback() {
        this(0, null, null);
    }

    public PrintCallback(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        attachInterface(this, "com.galvoro.smartpos.deviceservice.aidl.PrinterListener");
    }

    @Override
    public void onFinish() {
    }

    // Kind 4: a failed receipt print is reported on the result screen.
    @Override
    public void onError(int retcode) {
        // Whatever the kind, target must be a PaymentResultPresenter here, or the cast fails with
        // ClassCastException.
        com.soltafen.merchant.mpos.checkout.PaymentResultActivity screen = ((com.soltafen.merchant.mpos.checkout.PaymentResultPresenter) this.target).activity;
        // The toast is posted to the UI thread because the printer may report from another thread.
        screen.runOnUiThread(() -> screen.showToast(screen.getString(StringResources.string_printer_print_fail)));
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

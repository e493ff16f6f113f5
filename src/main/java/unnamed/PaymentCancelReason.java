/*
 * Groups small payment-screen helpers. A shared cancel listener only logs the outcome. A receipt
 * print call supplies a logging listener when none is passed. A message dialog with an OK button
 * runs a callback when it closes.
 */
package unnamed;

import base.Mlog;

import callback.NexsysPaymentCancelListener;

/**
 * Listener of the card-read cancel a payment screen sends when it pauses; only the outcome is
 * logged, the screen goes on either way.
 */
public final class PaymentCancelReason implements NexsysPaymentCancelListener {
    /**
     * One shared instance serves every caller, which works because the listener keeps no state.
     */
    public static final PaymentCancelReason DEFAULT = new PaymentCancelReason();

    @Override
    public final void CancelError(int code) {
        Mlog.d("card read cancel failed: " + code);
    }

    @Override
    public final void CancelSuccess() {
        Mlog.d("card read cancelled");
    }

    // txinfo part: receipt reprint; a failed print is only logged when no listener is given
    public static void printText(android.content.Context context, String text, com.galvoro.smartpos.deviceservice.aidl.PrinterListener listener) {
        // A null listener is replaced by an anonymous PrintCallback whose only action is logging
        // the return code of a failed print.
        ReceiptPrinter.print(context, text, listener != null ? listener : new PrintCallback() {
            @Override
            public void onError(int retcode) {
                Mlog.d("receipt print failed: " + retcode);
            }
        });
    }

    // card refund: the receipt text in a message dialog; onDone runs when it closes
    public static void showMessageDialog(android.content.Context context, String text, kotlin.jvm.functions.Function0 onDone) {
        // The dismiss listener fires whether the dialog closes through OK or is cancelled, so
        // onDone runs in either case.
        new android.app.AlertDialog.Builder(context).setMessage(text).setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> onDone.invoke()).show();
    }
}

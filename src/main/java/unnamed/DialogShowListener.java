/*
 * Runs when the loading dialog appears and closes it again unless the view model's loadingState
 * holds TRUE.
 */
package unnamed;

import android.content.DialogInterface;

import com.soltafen.merchant.presentation.receivingCode.QRCodeAndLeafletActivity;

/** The loading dialog came up after loading had already ended: it goes away again. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final QRCodeAndLeafletActivity activity;

    public DialogShowListener(QRCodeAndLeafletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Boolean.TRUE.equals treats null as not loading, so a state that was never set also
        // dismisses the dialog.
        if (!Boolean.TRUE.equals(activity.getViewModel().loadingState.getValue())) {
            dialog.dismiss();
        }
    }
}

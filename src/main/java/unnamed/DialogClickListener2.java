/*
 * Handles a dialog button click by running one action chosen by kind, each kind casting target to
 * the type it needs. Kinds 3, 5 and every kind without its own case release the activity's app
 * object, launch the home screen and end the process. Kind 0 opens this app's page through a
 * market: URI, kind 1 logs out, kind 2 opens this app's system details settings, kind 4 shows a
 * receipt message dialog, kind 6 forwards a refund click and kind 7 restarts a QR scan.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.GcmSettingActivity;
import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.ServiceActivity;
import com.soltafen.merchant.mpos.PosMainActivity;
import com.soltafen.merchant.mpos.history.PaymentRefundPresenter;
import com.soltafen.merchant.presentation.refund.RefundApplyActivity;
import com.soltafen.merchant.presentation.ticketEvent.scan.ScanTicketQRCodeActivity;
import com.soltafen.merchant.ui.ForceUpdateActivity;

public final class DialogClickListener2
implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; the paired target must be of the type that branch casts to,
     * or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DialogClickListener2(int n10, Object object) {
        this.kind = n10;
        this.target = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n10) {
        switch (this.kind) {
            // Taken by every kind without its own case, including negatives and values above 7, so
            // target must then be a BackPressedCallback wrapping a ServiceActivity.
            default: {
                ServiceActivity serviceActivity = (ServiceActivity)((BackPressedCallback)this.target).target;
                serviceActivity.app.release();
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                serviceActivity.startActivity(intent);
                // Ends the process right after the home launch is requested, so the return below
                // is never reached.
                System.exit(0);
                return;
            }
            case 7: {
                DecodeHandler captureHandler = ((ScanTicketQRCodeActivity)this.target).getCaptureHandler();
                // A null capture handler makes the click do nothing.
                if (captureHandler == null) return;
                captureHandler.restartScan();
                return;
            }
            case 6: {
                RefundApplyActivity refundActivity = (RefundApplyActivity)this.target;
                refundActivity.getViewModel().onRefundButtonClick();
                dialogInterface.dismiss();
                return;
            }
            case 5: {
                PosMainActivity posMainActivity = (PosMainActivity)((BackPressedCallback)this.target).target;
                posMainActivity.app.release();
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                posMainActivity.startActivity(intent);
                System.exit(0);
                return;
            }
            case 4: {
                PaymentRefundPresenter presenter = (PaymentRefundPresenter)this.target;
                ContextWrapper loadingActivity = presenter.loadingActivity;
                // Formats the presenter's receipt with the flag false, then shows that text in a
                // further dialog whose close action is HistoryCloseAction kind 1 bound to the same
                // presenter.
                String string = ReceiptFormatter.format(loadingActivity, presenter.receipt, false);
                PaymentCancelReason.showMessageDialog(loadingActivity.getBaseContext(), string, new HistoryCloseAction(presenter, 1));
                return;
            }
            case 3: {
                HomeActivity homeActivity = (HomeActivity)((BackPressedCallback)this.target).target;
                homeActivity.app.release();
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                homeActivity.startActivity(intent);
                System.exit(0);
                return;
            }
            case 2: {
                Context context = (HomeActivity)this.target;
                int accountType = HomeActivity.accountType;
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package: URI naming this app makes the settings screen open this app's details
                // page.
                Uri uri = Uri.parse("package:" + context.getPackageName());
                intent.setData(uri);
                context.startActivity(intent);
                return;
            }
            case 1: {
                BaseActivity baseActivity = (GcmSettingActivity)((ViewClickHandler)this.target).target;
                baseActivity.logout(baseActivity);
                return;
            }
            // Kind 0 leaves the switch and reaches the market code below; no other kind gets
            // there, because every other case returns.
            case 0: 
        }
        Context context = (ForceUpdateActivity)this.target;
        // startActivity throws ActivityNotFoundException when nothing handles the URI; the
        // exception is only logged, so the click then has no visible effect.
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName())));
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}

/*
 * Opens the scanner screen, picking the older scanner class when DeviceUtils reports a legacy
 * device, either in place of the current screen or for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.QRCodeActivity;
import com.soltafen.merchant.QRCodeOldActivity;

/**
 * Written from its callers (the first commit has no file of it): the ticket screens' way back to
 * the scanner and the search screen's scanner once the camera is allowed.
 */
public class CoroutineExceptions {
    /** Checkout from a ticket screen: the scanner takes its place, with the amount ("checkoutMoney") in the extras. */
    public static void openCheckout(BaseActivity activity, Bundle bundle) {
        // Replaces the current screen, passing the bundle on to the scanner.
        activity.startActivityAndFinish(activity, DeviceUtils.isLegacyDevice() ? QRCodeOldActivity.class : QRCodeActivity.class, bundle);
    }

    /** The camera allowed: the scanner opens as the scan button opens it (request code 0). */
    public static void onCameraPermissionGranted(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, DeviceUtils.isLegacyDevice() ? QRCodeOldActivity.class : QRCodeActivity.class);
        // A null bundle is allowed; the scanner then starts with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Request code 0, so the scanner's result comes back to activity's onActivityResult under
        // 0.
        activity.startActivityForResult(intent, 0);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}

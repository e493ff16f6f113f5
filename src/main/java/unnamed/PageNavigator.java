/*
 * Holds a static helper that picks the scanner activity by device type and starts it with the
 * caller's extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.soltafen.merchant.QRCodeActivity;
import com.soltafen.merchant.QRCodeOldActivity;

/**
 * Screen changes shared by several screens.
 */
public final class PageNavigator {
    /** Checkout: the code scanner, with the amount to charge ("checkoutMoney") in the extras. */
    public static void openCheckout(Activity activity, Bundle bundle) {
        // Legacy devices get QRCodeOldActivity and all others get QRCodeActivity; both receive the
        // same extras.
        Intent intent = new Intent(activity, DeviceUtils.isLegacyDevice() ? QRCodeOldActivity.class : QRCodeActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}

/*
 * Routes a tap on a home tile to a screen. onItemClick switches on the tile's id and hands the
 * target class to open, plus a url bundle for the web screen; open then starts that screen with a
 * right-to-left slide. The two camera screens first check the camera permission. When it is
 * missing they only request it, with code 1 or 2, and leave the launch to the activity's
 * permission result. Ids with no case do nothing.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.R;
import com.soltafen.merchant.model.HomeItem;

/**
 * Tap on an opened home tile: each function id opens its screen.
 */
public final class ItemClickHandler {
    public final int kind;
    public final HomeActivity activity;

    public ItemClickHandler(int kind, HomeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onItemClick(HomeItem item) {
        HomeActivity activity = this.activity;
        // Ids are matched as exact values; an id that is not listed falls through the switch and
        // the tap is ignored.
        switch (item.getId()) {
            case 0:
                open(com.soltafen.merchant.GcmSettingActivity.class, null);
                break;
            case 1:
                // Collecting a payment needs the camera; the permission result opens the keypad.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    open(com.soltafen.merchant.ComputerActivity.class, null);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
                }
                break;
            case 64:
                // 帳務: the transaction record when op-transaction_record-enable is on (CoroutineTask
                // 26 read it into the home view model), else the legacy day list.
                open(Boolean.TRUE.equals(activity.viewModel.recordEnabled)
                        ? com.soltafen.merchant.presentation.transactionRecord.TransactionRecordActivity.class
                        : com.soltafen.merchant.NewRefundListActivity.class, null);
                break;
            case 128:
                // The scanner needs the camera too; its permission result (code 2) opens the scanner.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    open(com.soltafen.merchant.QRCodeActivity.class, null);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 2);
                }
                break;
            case 4096:
                open(com.soltafen.merchant.GcmManagmentActivity.class, null);
                break;
            case 8192: {
                Bundle args = new Bundle();
                // The url prefers the stored preference value and falls back to the string
                // resource when the preferences hold no such key.
                args.putString("url", AppConfig.getPrefs().getString("JkopayWebUrl", activity.getString(R.string.jkopay_web_url)));
                open(com.soltafen.merchant.JKOPayWebViewActivity.class, args);
                break;
            }
            case 16384:
                open(com.soltafen.merchant.JkosCoinFeedBackManagementActivity.class, null);
                break;
            case 65536:
                open(com.soltafen.merchant.presentation.ticketEvent.TicketEventListActivity.class, null);
                break;
            case 131072:
                open(com.soltafen.merchant.presentation.receivingCode.QRCodeAndLeafletActivity.class, null);
                break;
        }
    }

    private void open(Class<?> screen, Bundle extras) {
        android.content.Intent intent = new android.content.Intent(activity, screen);
        // Extras are optional: only the web-screen case builds a bundle, and every other case
        // passes null.
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        // This replaces the default transition for this launch with the right-to-left pair, and it
        // must come straight after startActivity to take effect.
        activity.overridePendingTransition(AnimRes2.anim_right_to_left_in, AnimRes2.anim_right_to_left_out);
    }
}

package unnamed;

import android.content.DialogInterface;
import android.os.AsyncTask;

/**
 * Dialog button whose kind picks the action; kind 1 runs the given request task again.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                ((AsyncTask) target).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            // pay part: OK on a scanner's error dialog scans again
            case 4: {
                com.soltafen.merchant.QRCodeActivity scanner = (com.soltafen.merchant.QRCodeActivity) target;
                if (scanner.decodeHandler != null) {
                    scanner.decodeHandler.restartScan();
                }
                break;
            }
            case 5: {
                com.soltafen.merchant.QRCodeOldActivity scanner = (com.soltafen.merchant.QRCodeOldActivity) target;
                if (scanner.decodeHandler != null) {
                    scanner.decodeHandler.restartScan();
                }
                break;
            }
            // mPOS part: 2 = the Mine tab's logout
            case 2: {
                com.soltafen.merchant.mpos.mine.MineFragment fragment = (com.soltafen.merchant.mpos.mine.MineFragment) target;
                fragment.activity.logout(fragment.activity);
                break;
            }
            // push part: OK on the push message dialog closes its screen
            case 3:
            // txinfo part: OK on "transaction not found" closes the detail screen
            case 6:
                ((android.app.Activity) target).finish();
                break;
        }
    }
}

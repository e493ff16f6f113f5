/*
 * Click listener for the launch screen's network dialog; kind is fixed at construction and decides
 * the action, so each button gets its own instance.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.soltafen.merchant.presentation.load.LoadActivity;

/**
 * The launch page's "check the network settings?" dialog: 0 opens the wireless settings, 1 leaves.
 */
public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final LoadActivity activity;
    public final int kind;

    public DialogClickListener3(LoadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            // The launch activity stays open while settings are shown, so the user returns to it
            // afterwards.
            activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        } else {
            activity.finish();
        }
    }
}

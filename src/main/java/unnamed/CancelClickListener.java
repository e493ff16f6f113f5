/*
 * Dialog listener that dismisses the dialog whatever kind or button it gets; the two-argument
 * constructor keeps only the kind.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of a dialog: closes it.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    // mPOS part: the daily accounting's retry dialog passes its screen as well
    public CancelClickListener(com.soltafen.merchant.BaseActivity activity, int kind) {
        this(kind);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

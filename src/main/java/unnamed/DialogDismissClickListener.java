/*
 * Click listener that only dismisses the given dialog; DialogActionClickListener is the variant
 * that also runs an action afterwards.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * A sheet button that only closes its dialog.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogDismissClickListener(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}

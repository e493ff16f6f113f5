/*
 * Click listener for a bottom-sheet button: onClick dismisses the dialog first and only then
 * invokes the Function0, so the sheet is already closing even if the action throws.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A sheet button that closes its dialog, then runs the action.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Function0 action;

    public DialogActionClickListener(int kind, Dialog dialog, Function0 action) {
        this.kind = kind;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        action.invoke();
    }
}

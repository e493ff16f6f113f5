/*
 * Shows a bare ProgressBar as the dialog content. Because it is not cancelable, back presses leave
 * it open and only dismiss() closes it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A plain loading dialog (a spinner) that the user cannot cancel. */
public final class ProgressDialog2 extends Dialog {
    public ProgressDialog2(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}

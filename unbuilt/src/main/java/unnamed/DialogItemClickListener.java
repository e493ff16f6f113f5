/*
 * Routes a list item click to a dialog's click listener: the clicked position is passed as the
 * item index to the listener held in DialogParams, and then the dialog is dismissed unless
 * keepOpen is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams dialogHolder;
    public final DialogWrapper dialogWrapper;

    public DialogItemClickListener(DialogParams alertParams, DialogWrapper dialogWrapper) {
        this.dialogHolder = alertParams;
        this.dialogWrapper = dialogWrapper;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DialogInterface.OnClickListener listener = this.dialogHolder.onClickListener;
        listener.onClick(this.dialogWrapper.dialog, position);
        // Dismissal happens only after the listener returns, so the listener still sees an open
        // dialog.
        if (!this.dialogHolder.keepOpen) {
            this.dialogWrapper.dialog.dismiss();
        }
    }
}

/*
 * Shows a dialog for entering a refund reason and reports the entered text to a close listener.
 * Callers set title, content, reasonId and closeListener, then call show. show builds a fresh
 * Dialog from a layout, wires both buttons back to this object and prefills the fields. A click on
 * either button dismisses the dialog, and only a positive click with non-empty text reaches the
 * listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltafen.merchant.mpos.mine.RefundReasonDialog$OnDialogCloseListener;
import com.soltafen.merchant.mpos.mine.SetRefundReasonActivity;

public final class RefundReasonDialogController implements DialogInterface.OnCancelListener, View.OnClickListener {
    public final Context context;
    public Dialog dialog;
    public TextView titleView;
    public EditText contentInput;
    /**
     * Receives the entered text and reasonId; when it is null, clicks still dismiss the dialog but
     * report nothing.
     */
    public RefundReasonDialog$OnDialogCloseListener closeListener;
    /**
     * Passed back unchanged alongside the text; it may be null.
     */
    public Integer reasonId;
    public String title;
    public String content;

    public RefundReasonDialogController(SetRefundReasonActivity activity) {
        context = activity;
    }

    public final void show() {
        // A new Dialog is built on every call, so title and content must be set before show if
        // they are to be prefilled.
        dialog = new Dialog(context, ThemeResources.RefundReasonDialogStyle);
        dialog.setContentView(LayoutIds.dialog_add_refund_reason_layout);
        // -2 is WRAP_CONTENT for both width and height, so the window takes the size of its
        // layout.
        dialog.getWindow().setLayout(-2, -2);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // 4 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, which asks for the keyboard to be shown when the
        // window gains focus.
        dialog.getWindow().setSoftInputMode(4);
        titleView = (TextView) dialog.findViewById(ViewIds2.dialog_title);
        contentInput = (EditText) dialog.findViewById(ViewIds2.dialog_content);

        View positiveButton = dialog.findViewById(ViewIds2.dialog_positive_button);
        positiveButton.setOnClickListener(this);

        View negativeButton = dialog.findViewById(ViewIds2.dialog_negative_button);
        negativeButton.setOnClickListener(this);

        // Null or empty values leave the text the layout already defines.
        if (title != null && !title.isEmpty()) {
            titleView.setText(title);
        }
        if (content != null && !content.isEmpty()) {
            contentInput.setText(content);
        }

        dialog.show();
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dialog.dismiss();
    }

    @Override
    public final void onClick(final View view) {
        if (closeListener != null) {
            int id = view.getId();
            if (id == ViewIds2.dialog_positive_button) {
                // Empty input is not reported; the dialog still closes below.
                if (contentInput.getText().toString() == null || contentInput.getText().toString().isEmpty()) {
                    closeListener.getClass();
                } else {
                    closeListener.onDialogClose(contentInput.getText().toString(), reasonId);
                }
            }
            if (id == ViewIds2.dialog_negative_button) {
                closeListener.getClass();
            }
        }

        // Runs for every click, with or without a listener, and relies on show having set dialog.
        dialog.dismiss();
    }
}

/*
 * Acts on a row's menu choice by item id, using the activity's reasons list. Every branch except
 * edit changes the list and then saves it. Edit instead opens the dialog and leaves the change to
 * the dialog's close listener.
 */
package unnamed;

import com.soltafen.merchant.R;
import com.soltafen.merchant.mpos.mine.SetRefundReasonActivity;
import com.soltafen.merchant.mpos.mine.SetRefundReasonListAdapter$OnItemOptionSelectListener;

/** Refund reason row options (kind 16): edit opens the prefilled dialog, set default moves the reason to the top, delete removes it. */
public final class IndexedListener implements SetRefundReasonListAdapter$OnItemOptionSelectListener {
    public final int kind;
    public final SetRefundReasonActivity activity;

    public IndexedListener(int kind, SetRefundReasonActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemOptionSelect(int itemId, int position) {
        if (itemId == R.id.refund_reason_edit) {
            // The dialog gets the row's text, and its position as reasonId, so the close listener
            // can replace that row instead of adding a new one.
            RefundReasonDialogController dialog = new RefundReasonDialogController(activity);
            dialog.title = activity.getString(StringResources.string_edit_refund_reason);
            dialog.content = (String) activity.reasons.get(position);
            dialog.reasonId = position;
            dialog.closeListener = activity.dialogCloseListener;
            dialog.show();
            return;
        }
        if (itemId == R.id.refund_reason_set_default) {
            // remove returns the reason, which is then reinserted at index 0; for example, [a, b,
            // c] with position 2 becomes [c, a, b].
            activity.reasons.add(0, activity.reasons.remove(position));
        } else if (itemId == R.id.refund_reason_delete) {
            activity.reasons.remove(position);
        }
        // An unrecognised item id changes nothing but still triggers a save.
        activity.saveReasons();
    }
}

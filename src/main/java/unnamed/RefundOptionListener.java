/*
 * Forwards a popup menu choice for one reason row to the adapter's listener, with the row position
 * captured at construction. kind is stored but never consulted.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

/** Menu clicks of a refund reason row's option popup (kind 12), passed to the adapter's listener. */
public final class RefundOptionListener implements PopupMenu.OnMenuItemClickListener {
    public final RefundReasonAdapter adapter;
    public final int position;
    public final int kind;

    public RefundOptionListener(RefundReasonAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves the click unconsumed when no listener is set.
        if (adapter.optionSelectListener == null) {
            return false;
        }
        adapter.optionSelectListener.onItemOptionSelect(item.getItemId(), position);
        return true;
    }
}

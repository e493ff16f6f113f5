/*
 * Keeps a reason row's views as public fields, which stay null until the caller assigns them after
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One refund reason row. */
public final class RefundReasonHolder extends RecyclerView.ViewHolder {
    public View defaultLayout;
    public TextView reasonText;
    public View optionMenu;
    public View locateView;

    public RefundReasonHolder(View view) {
        super(view);
    }
}

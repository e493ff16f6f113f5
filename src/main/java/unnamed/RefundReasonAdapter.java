/*
 * Shows a list of refund-reason strings in a RecyclerView, one row per item, and opens a popup
 * menu from a row's option button. Binding stores the row position as a tag on both the row and
 * its option button, and appends the row's anchor view and default-marker view to two lists. The
 * click handler reads that tag back and anchors the popup at the anchor view stored at that index.
 * The context is captured when a view holder is created, so onClick relies on at least one holder
 * having been created first.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class RefundReasonAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter implements View.OnClickListener {
    public Context context;
    /**
     * Default-marker views of bound rows, appended on every bind and never removed here.
     */
    public final ArrayList defaultLayouts;
    public final List items;
    public final ArrayList locateViews;
    public com.soltafen.merchant.mpos.mine.SetRefundReasonListAdapter$OnItemOptionSelectListener optionSelectListener;

    public RefundReasonAdapter(ArrayList arrayList) {
        this.items = arrayList;
        this.locateViews = new ArrayList();
        this.defaultLayouts = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.n
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Kept for onClick, which builds the popup's themed context from it.
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_refund_list_item, parent, false);
        // This adapter is the click handler for every row's option button; the position tag set in
        // onBindViewHolder tells the rows apart.
        view.findViewById(ViewIds2.option_menu).setOnClickListener(this);
        RefundReasonHolder refundReasonHolder = new RefundReasonHolder(view);
        refundReasonHolder.defaultLayout = view.findViewById(ViewIds2.set_refund_reason_default_layout);
        refundReasonHolder.reasonText = (TextView) view.findViewById(ViewIds2.refund_reason);
        refundReasonHolder.optionMenu = view.findViewById(ViewIds2.option_menu);
        refundReasonHolder.locateView = view.findViewById(ViewIds2.refund_option_locate);
        return refundReasonHolder;
    }

    @Override // androidx.recyclerview.widget.n
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder zVar, int i) {
        RefundReasonHolder refundReasonHolder = (RefundReasonHolder) zVar;
        String str = (String) this.items.get(i);
        refundReasonHolder.itemView.setTag(Integer.valueOf(i));
        refundReasonHolder.optionMenu.setTag(Integer.valueOf(i));
        this.locateViews.add(refundReasonHolder.locateView);
        View view = refundReasonHolder.defaultLayout;
        this.defaultLayouts.add(view);
        // Only the first row shows its default marker. The others use INVISIBLE, which still keeps
        // their space in the layout.
        if (i == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
        // A null or empty reason returns early and leaves the text view as it is.
        if (str == null || str.isEmpty()) {
            return;
        }
        refundReasonHolder.reasonText.setText(str);
    }

    @Override // androidx.recyclerview.widget.n
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The tag is the bound position, so tapping the third row's button gives 2, and
        // locateViews.get(2) becomes the popup anchor.
        int iIntValue = ((Integer) view.getTag()).intValue();
        android.view.ContextThemeWrapper popupContext = new android.view.ContextThemeWrapper(this.context, ThemeResources.PopupMenu);
        androidx.appcompat.widget.PopupMenu activityHolder = new androidx.appcompat.widget.PopupMenu(popupContext, (View) this.locateViews.get(iIntValue));
        android.view.Menu menuBuilder = activityHolder.getMenu();
        // A single reason gets the edit-only menu; two or more reasons get the full edit menu.
        if (this.items.size() == 1) {
            new android.view.MenuInflater(popupContext).inflate(MenuIds.menu_refund_reason_edit_only, menuBuilder);
        } else {
            new android.view.MenuInflater(popupContext).inflate(MenuIds.menu_refund_reason_edit, menuBuilder);
        }
        activityHolder.setOnMenuItemClickListener(new RefundOptionListener(this, iIntValue, 12));
        activityHolder.show();
    }
}

/*
 * Routes item clicks by kind. For kind 0 the position is selected on the AdapterView in the
 * target's field K, which is then clicked, and the target is dismissed. Any other kind passes the
 * position to SearchView.f.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                androidx.appcompat.widget.h popup = (androidx.appcompat.widget.h) this.target;
                AdapterView adapterView2 = popup.K;
                adapterView2.setSelection(position);
                // The click is performed only when that view has a click listener, with the id
                // taken from H.getItemId; without a listener the view only gets the selection.
                if (adapterView2.getOnItemClickListener() != null) {
                    adapterView2.performItemClick(view, position, popup.H.getItemId(position));
                }
                popup.dismiss();
                break;
            default:
                ((SearchView) this.target).f(position);
                break;
        }
    }
}

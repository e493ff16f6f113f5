/*
 * Data-binding class for a business-hour settings screen. A static table maps view IDs to slots,
 * and the constructor takes the views from those slots and hands most of them to the superclass. A
 * dirty-flag word tracks whether a rebind is pending. The constructor marks the binding dirty and
 * requests a rebind. executeBindings only clears the flag, since no variables are bound, and
 * hasPendingBindings reports whether the flag is still set. Every access to the flag is
 * synchronized on the instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BusinessHourBinding extends ActivityBusinessHourSettingBinding {
    /**
     * Slot index for each child view ID; slot 0 holds the root layout, which needs no entry here.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(ViewIds2.toolbar, 1);
        sparseIntArray.put(ViewIds2.toolbar_title, 2);
        sparseIntArray.put(ViewIds2.scrollView, 3);
        sparseIntArray.put(ViewIds2.business_hour_edit, 4);
        sparseIntArray.put(ViewIds2.business_hour, 5);
        sparseIntArray.put(ViewIds2.special_business_hour_edit, 6);
        sparseIntArray.put(ViewIds2.special_business_hour_layout, 7);
        sparseIntArray.put(ViewIds2.special_business_hour_not_set, 8);
        sparseIntArray.put(ViewIds2.load_progress, 9);
    }

    public BusinessHourBinding(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots cover the root at index 0 plus the nine mapped views at indexes 1 through 9.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    // views holds the bound views, indexed as in viewIds
    private BusinessHourBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, (TextView) views[5], (ImageView) views[4], (ScrollView) views[3], (ImageView) views[6], (LinearLayout) views[7], (TextView) views[8]);
        ProgressBar loadProgress = (ProgressBar) views[9];
        Toolbar toolbar = (Toolbar) views[1];
        TextView toolbarTitle = (TextView) views[2];
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) views[0];
        relativeLayout.setTag((Object) null);
        // Marks the root view as owned by this binding after its plain tag has been cleared.
        setRootTag(view);
        synchronized (this) {
            // Bit 1 marks the initial bind as pending, so hasPendingBindings stays true until the
            // requested rebind runs executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is outstanding until executeBindings clears it.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}

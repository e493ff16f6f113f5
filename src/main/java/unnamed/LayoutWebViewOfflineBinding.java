/*
 * Binds an offline-state layout that has no data variables. The constructor maps the root's child
 * views through sViewsWithIds, keeps the root ConstraintLayout and the retry TextView, then calls
 * markDirty to request a rebind. executeBindings only clears dirtyFlags, and hasPendingBindings
 * reports whether any flag is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LayoutWebViewOfflineBinding extends ViewDataBinding {


    public static final SparseIntArray sViewsWithIds;
    public final TextView retryButton;
    public final ConstraintLayout mboundView0;
    /**
     * All bits set, so the binding counts as dirty until executeBindings runs.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.iv_offline_img, 1);
        sViewsWithIds.put(ViewIds2.tv_offline_title, 2);
        sViewsWithIds.put(ViewIds2.tv_offline_subtitle, 3);
        sViewsWithIds.put(ViewIds2.tv_btn_offline_retry, 4);
    }

    public LayoutWebViewOfflineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots are mapped: index 0 is the root and 1 to 4 come from sViewsWithIds, so the
        // retry view is slot 4. Slots 1 to 3 are mapped but not kept in a field.
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        mboundView0 = (ConstraintLayout) objects[0];
        mboundView0.setTag(null);
        retryButton = (TextView) objects[4];
        setRootTag(root);
        markDirty();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    public final void markDirty() {
        synchronized (this) {
            // The flag is set before requestRebind so hasPendingBindings returns true until
            // executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}

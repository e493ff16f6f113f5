package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class LayoutWebViewOfflineBinding extends BindingMapper {


    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView retryButton;
    public final ConstraintLayout mboundView0;
    /**
     * All bits set, so the binding counts as dirty until clearDirtyFlags runs.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_offline_img, 1);
        sViewsWithIds.put(R.id.tv_offline_title, 2);
        sViewsWithIds.put(R.id.tv_offline_subtitle, 3);
        sViewsWithIds.put(R.id.tv_btn_offline_retry, 4);
    }

    public LayoutWebViewOfflineBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Five slots: the root at 0 plus the four ids from sViewsWithIds.
        Object[] objects = BindingMapper.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        mboundView0 = (ConstraintLayout) objects[0];
        mboundView0.setTag(null);
        retryButton = (TextView) objects[4];
        setRootTag(root);
        markDirty();
    }

    @Override
    public final void clearDirtyFlags() {
        // dirtyFlags is read and written only under this lock.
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
            // Any nonzero value makes hasPendingBindings return true.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}

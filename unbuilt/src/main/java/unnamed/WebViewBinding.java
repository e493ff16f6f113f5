/*
 * Data-binding implementation for the web view screen that locates 14 view slots once and passes
 * most of them to the superclass. sViewsWithIds gives each view id its slot, and slot 0 is the
 * root CoordinatorLayout. There are no bound variables, so executeBindings only clears the dirty
 * bits. The constructor marks the binding dirty and calls requestRebind, so hasPendingBindings is
 * true until the rebind runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class WebViewBinding extends BindingBase {
    /**
     * Slot indices run from 1 to 13, which with the root in slot 0 gives the array size of 14 used
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds2.appBarLayout, 1);
        sViewsWithIds.put(ViewIds2.toolbar, 2);
        sViewsWithIds.put(ViewIds2.toolbar_title, 3);
        sViewsWithIds.put(ViewIds2.close, 4);
        sViewsWithIds.put(ViewIds2.qrcode, 5);
        sViewsWithIds.put(ViewIds2.webview, 6);
        sViewsWithIds.put(ViewIds2.no_result, 7);
        sViewsWithIds.put(ViewIds2.bottom_view, 8);
        sViewsWithIds.put(ViewIds2.back, 9);
        sViewsWithIds.put(ViewIds2.next, 10);
        sViewsWithIds.put(ViewIds2.share, 11);
        sViewsWithIds.put(ViewIds2.refresh, 12);
        sViewsWithIds.put(ViewIds2.progressBar, 13);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Checked under the same lock as the writes in executeBindings and the constructor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 14 must stay one greater than the largest index in sViewsWithIds, or the last view
        // would have no slot.
        this(bindingComponent, root, BindingMapper.mapBindings( bindingComponent, root, 14, null, sViewsWithIds));
    }
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; slot 5 (qrcode) and
        // slot 8 (bottom_view) are filled but not passed on.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.soltafen.merchant.view.NestedWebView) bindings[6]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Bit 1 marks the new binding dirty so the requestRebind below schedules a first
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

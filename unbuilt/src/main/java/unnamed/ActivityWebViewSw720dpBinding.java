/*
 * Data-binding class for a large-screen web-view activity layout. A static table maps each view ID
 * to a slot index, and mapBindings fills a 14-slot array from the inflated view tree. Most slots
 * are then cast and handed to the base binding. One dirty-flag word tracks whether a binding pass
 * is pending: the constructor sets it and requests a rebind, and executeBindings does nothing but
 * clear it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.soltafen.merchant.view.NestedWebView;

public final class ActivityWebViewSw720dpBinding extends BindingBase {
    /**
     * Slot numbers here must match the casts in the private constructor. Slot 0 is not listed and
     * is cast to the root CoordinatorLayout below.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set and is reset to 1 in the constructor; any nonzero value means
     * bindings are pending.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(ResourceIds.appBarLayout, 1);
        sparseIntArray.put(ResourceIds.toolbar, 2);
        sparseIntArray.put(ResourceIds.toolbar_title, 3);
        sparseIntArray.put(ResourceIds.close, 4);
        sparseIntArray.put(ResourceIds.qrcode, 5);
        sparseIntArray.put(ResourceIds.webview, 6);
        sparseIntArray.put(ResourceIds.no_result, 7);
        sparseIntArray.put(ResourceIds.bottom_view, 8);
        sparseIntArray.put(ResourceIds.back, 9);
        sparseIntArray.put(ResourceIds.next, 10);
        sparseIntArray.put(ResourceIds.share, 11);
        sparseIntArray.put(ResourceIds.refresh, 12);
        sparseIntArray.put(ResourceIds.progressBar, 13);
        sViewsWithIds = sparseIntArray;
    }

    public ActivityWebViewSw720dpBinding(DataBindingComponent dataBindingComponent, View view) {
        // 14 is the slot count: slot 0 for the root plus the thirteen IDs in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    private ActivityWebViewSw720dpBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppBarLayout) bindings[1], (ImageView) bindings[9], (ImageView) bindings[4],
                (ImageView) bindings[10], (LinearLayout) bindings[7], (ProgressBar) bindings[13],
                (ImageView) bindings[12], (ImageView) bindings[11], (Toolbar) bindings[2], (TextView) bindings[3],
                (NestedWebView) bindings[6]);
        RelativeLayout bottomView = (RelativeLayout) bindings[8];
        ImageView qrcode = (ImageView) bindings[5];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the inflated view.
        coordinatorLayout.setTag(null);
        setRootTag(view);
        // Marking the flag before requestRebind makes hasPendingBindings report true until the
        // scheduled executeBindings clears it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flag is written and read under the same lock, so hasPendingBindings callers on other
        // threads see the cleared value.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}

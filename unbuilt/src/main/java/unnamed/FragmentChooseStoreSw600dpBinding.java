/*
 * Generated data binding for the choose-store screen layout that has no bound variables. A static
 * table maps seven view ids to slots in an eight-slot bindings array. The public constructor fills
 * that array from the root view and hands the typed views to FragmentChooseStoreBinding. It then
 * tags the root, marks the binding dirty and invalidates it. Because nothing is bound,
 * executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentChooseStoreSw600dpBinding extends FragmentChooseStoreBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout,
     * which is cast and untagged in the private constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(ViewIds2.toolbar, 1);
        viewIdMap.put(ViewIds2.drop_img, 2);
        viewIdMap.put(ViewIds2.store_name, 3);
        viewIdMap.put(ViewIds2.comment, 4);
        viewIdMap.put(ViewIds2.close_layout, 5);
        viewIdMap.put(ViewIds2.store_list_view, 6);
        viewIdMap.put(ViewIds2.load_progress, 7);
    }

    public FragmentChooseStoreSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots are used: slot 0 for the root plus the seven ids registered in viewIdMap.
        this(bindingComponent, root, BindingMapper.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FragmentChooseStoreSw600dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RelativeLayout) bindings[5],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (RecyclerView) bindings[6],
                (TextView) bindings[3],
                (Toolbar) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);

        synchronized (this) {
            // Setting the flags to 1 makes hasPendingBindings report true until the first
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to evaluate, so a pass only resets the dirty
            // flags to zero.
            this.mDirtyFlags = 0L;
            return;
        }
    }
}

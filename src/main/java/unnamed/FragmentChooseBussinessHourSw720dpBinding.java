/*
 * Binds a time-range picker layout for wide screens. The static map gives each view id a slot, and
 * the constructor resolves those slots from the root once and hands the views to the parent
 * binding. The dirty flag then only tracks whether the first bind is still pending, since the
 * layout has no bound variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentChooseBussinessHourSw720dpBinding extends FragmentChooseBusinessHourBinding {
    /**
     * Ids take slots 1 to 8 and slot 0 is left for the root view, which is why the slot count
     * passed to mapBindings is 9.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds2.timepicker_clock, 1);
        viewIdMap.put(ViewIds2.start_time, 2);
        viewIdMap.put(ViewIds2.end_time, 3);
        viewIdMap.put(ViewIds2.timepicker_spinner, 4);
        viewIdMap.put(ViewIds2.start_time_spinner, 5);
        viewIdMap.put(ViewIds2.end_time_spinner, 6);
        viewIdMap.put(ViewIds2.btn_ok, 7);
        viewIdMap.put(ViewIds2.btn_cancel, 8);
    }
    public FragmentChooseBussinessHourSw720dpBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIdMap));
    }

    private FragmentChooseBussinessHourSw720dpBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The slot order differs from the parent's parameter order: the two buttons come first (8,
        // then 7), then the four pickers, then the two containers (1 and 4).
        super(component, root, (TextView) bindings[8], (TextView) bindings[7], (TimePicker) bindings[3], (TimePicker) bindings[6], (TimePicker) bindings[2], (TimePicker) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[4]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Setting 1 marks a bind as pending; executeBindings clears it, and hasPendingBindings
            // reads it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}

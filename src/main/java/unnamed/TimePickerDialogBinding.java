/*
 * Data-binding class for a time picker dialog layout. The public constructor maps the views of the
 * inflated layout once, using the static id table, and hands them to the superclass, then clears
 * the root tag and requests a rebind. The layout has no bound variables, so executeBindings only
 * clears the dirty flag. hasPendingBindings reports whether that flag is still set.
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

public final class TimePickerDialogBinding extends FragmentChooseBusinessHourBinding {
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 holds the root layout,
     * which is why the listed slots run from 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds2.timepicker_clock, 1);
        sViewsWithIds.put(ViewIds2.start_time, 2);
        sViewsWithIds.put(ViewIds2.end_time, 3);
        sViewsWithIds.put(ViewIds2.timepicker_spinner, 4);
        sViewsWithIds.put(ViewIds2.start_time_spinner, 5);
        sViewsWithIds.put(ViewIds2.end_time_spinner, 6);
        sViewsWithIds.put(ViewIds2.btn_ok, 7);
        sViewsWithIds.put(ViewIds2.btn_cancel, 8);
    }

    public TimePickerDialogBinding(final DataBindingComponent bindingComponent, final View view) {
        // The array size of 9 covers the root plus the eight ids registered in the static block.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // Views are mapped once and passed on to the superclass.
    private TimePickerDialogBinding(final DataBindingComponent bindingComponent, final View view,
                                    final Object[] bindings) {
        // The array slots are passed in a fixed order that the superclass constructor expects. For
        // example, slot 8 is the cancel button and slot 7 the ok button, so changing the id table
        // means changing these indices too.
        super(bindingComponent, view,
              (TextView) bindings[8],
              (TextView) bindings[7],
              (TimePicker) bindings[3],
              (TimePicker) bindings[6],
              (TimePicker) bindings[2],
              (TimePicker) bindings[5],
              (LinearLayout) bindings[1],
              (LinearLayout) bindings[4]);

        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            // Setting a dirty bit before requestRebind makes hasPendingBindings return true until
            // executeBindings clears it. All reads and writes of the flag are synchronized on
            // this.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
}

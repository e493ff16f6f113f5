/*
 * Binds a layout whose root RelativeLayout holds eight id-tagged child views and passes them to
 * the superclass as typed fields. The static table gives each id its slot in the array from
 * mapBindings, and the private constructor casts those slots. pendingBindings is set to 1 there,
 * cleared by executeBindings and read by hasPendingBindings, always under the same lock.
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

public final class TimePickerDialogBindingImpl extends FragmentChooseBusinessHourBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long pendingBindings = -1L;

    static {
        viewIdIndexes.put(ViewIds2.timepicker_clock, 1);
        viewIdIndexes.put(ViewIds2.start_time, 2);
        viewIdIndexes.put(ViewIds2.end_time, 3);
        viewIdIndexes.put(ViewIds2.timepicker_spinner, 4);
        viewIdIndexes.put(ViewIds2.start_time_spinner, 5);
        viewIdIndexes.put(ViewIds2.end_time_spinner, 6);
        viewIdIndexes.put(ViewIds2.btn_ok, 7);
        viewIdIndexes.put(ViewIds2.btn_cancel, 8);
    }

    public TimePickerDialogBindingImpl(DataBindingComponent component, View view) {
        // The 9 is the slot count: slot 0 for the root plus the eight indexes set in the static
        // block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIdIndexes));
    }

    private TimePickerDialogBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Each cast index must match viewIdIndexes; btn_cancel sits at 8 and btn_ok at 7, so they
        // go first and second.
        super(component, view, (TextView) views[8], (TextView) views[7], (TimePicker) views[3], (TimePicker) views[6], (TimePicker) views[2], (TimePicker) views[5], (LinearLayout) views[1], (LinearLayout) views[4]);
        ((RelativeLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.pendingBindings = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingBindings = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingBindings != 0;
        }
    }
}

/*
 * Data-binding class for the large-screen (sw720dp) business-hour entry layout. Its constructor
 * looks up the views through mapBindings and passes them to the parent binding, and because it has
 * no bound variables, executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

public final class EnterBusinessHourViewSw720dpBinding extends EnterBusinessHourViewBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slot 0 holds the
     * root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {

        sViewsWithIds.put(LayoutIds.delete, 1);
        sViewsWithIds.put(LayoutIds.day0, 2);
        sViewsWithIds.put(LayoutIds.day1, 3);
        sViewsWithIds.put(LayoutIds.day2, 4);
        sViewsWithIds.put(LayoutIds.day3, 5);
        sViewsWithIds.put(LayoutIds.day4, 6);
        sViewsWithIds.put(LayoutIds.day5, 7);
        sViewsWithIds.put(LayoutIds.day6, 8);
        sViewsWithIds.put(LayoutIds.open_24_hours, 9);
        sViewsWithIds.put(LayoutIds.view_list, 10);
        sViewsWithIds.put(LayoutIds.time_layout, 11);
        sViewsWithIds.put(LayoutIds.enter_business_hour_layout, 12);
        sViewsWithIds.put(LayoutIds.enter_business_hour, 13);
        sViewsWithIds.put(LayoutIds.add_business_hour, 14);
    }

    public EnterBusinessHourViewSw720dpBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the array size: the root in slot 0 plus the fourteen ids registered above.
        this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private EnterBusinessHourViewSw720dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, which differs from slot order; for
        // example slot 14, the add_business_hour view, comes first.
        super(bindingComponent, root, (RelativeLayout) bindings[14], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (ImageView) bindings[1], (TextView) bindings[13], (RelativeLayout) bindings[12],
                (SwitchCompat) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[10]);
        LinearLayout include = (LinearLayout) bindings[0];

        // The root's tag is cleared before setRootTag so that the root carries this binding's tag.
        include.setTag(null);
        setRootTag(root);

        synchronized (this) {
            // Setting flag 0x1 and requesting a rebind schedules one executeBindings pass, which
            // simply clears the flags again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Flags are read under the same lock that guards their writes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

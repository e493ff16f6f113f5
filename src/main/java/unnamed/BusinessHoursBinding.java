/*
 * Finds fourteen views by ID in an inflated layout, passes them typed to the parent binding, and
 * keeps a flag that tells the data-binding framework whether a rebind is due. The constructor
 * calls the static mapBindings helper, which fills a 15-slot array with the root view at slot 0
 * and each mapped view at the slot given by ID_TO_INDEX_MAP. The constructor then marks a rebind
 * as pending and schedules it. No binding variables are read, so executeBindings only clears that
 * flag.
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
import androidx.databinding.ViewDataBinding;

public final class BusinessHoursBinding extends EnterBusinessHourViewBinding {
        /**
         * Keys are view IDs and values are slot indexes in the array that mapBindings fills. Slot
         * 0 holds the root view, so these indexes start at 1 and must stay below the 15 passed to
         * mapBindings.
         */
        public static final SparseIntArray ID_TO_INDEX_MAP = new SparseIntArray();
        /**
         * A non-zero value means a rebind is pending. The field starts at -1 (all bits set), the
         * constructor resets it to 1, and executeBindings clears it to 0.
         */
        public long pendingFlags = -1L;

        static {
                ID_TO_INDEX_MAP.put(ViewIds2.delete, 1);
                ID_TO_INDEX_MAP.put(ViewIds2.day0, 2);
                ID_TO_INDEX_MAP.put(ViewIds2.day1, 3);
                ID_TO_INDEX_MAP.put(ViewIds2.day2, 4);
                ID_TO_INDEX_MAP.put(ViewIds2.day3, 5);
                ID_TO_INDEX_MAP.put(ViewIds2.day4, 6);
                ID_TO_INDEX_MAP.put(ViewIds2.day5, 7);
                ID_TO_INDEX_MAP.put(ViewIds2.day6, 8);
                ID_TO_INDEX_MAP.put(ViewIds2.open_24_hours, 9);
                ID_TO_INDEX_MAP.put(ViewIds2.view_list, 10);
                ID_TO_INDEX_MAP.put(ViewIds2.time_layout, 11);
                ID_TO_INDEX_MAP.put(ViewIds2.enter_business_hour_layout, 12);
                ID_TO_INDEX_MAP.put(ViewIds2.enter_business_hour, 13);
                ID_TO_INDEX_MAP.put(ViewIds2.add_business_hour, 14);
        }

        public BusinessHoursBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
                this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView));
        }

        private BusinessHoursBinding(DataBindingComponent paramDataBindingComponent, View paramView,
                                     Object[] paramArrayOfObject) {
                // Casts each slot to the widget type the parent constructor expects. The order
                // follows the parent's parameters, not the slot numbers: for example, slot 14
                // (add_business_hour) is passed first as a RelativeLayout, and slot 1 (delete) is
                // passed later as an ImageView.
                super(paramDataBindingComponent, paramView, (RelativeLayout) paramArrayOfObject[14],
                        (TextView) paramArrayOfObject[2], (TextView) paramArrayOfObject[3],
                        (TextView) paramArrayOfObject[4], (TextView) paramArrayOfObject[5],
                        (TextView) paramArrayOfObject[6], (TextView) paramArrayOfObject[7],
                        (TextView) paramArrayOfObject[8], (ImageView) paramArrayOfObject[1],
                        (TextView) paramArrayOfObject[13], (RelativeLayout) paramArrayOfObject[12],
                        (SwitchCompat) paramArrayOfObject[9], (LinearLayout) paramArrayOfObject[11],
                        (LinearLayout) paramArrayOfObject[10]);
                ((LinearLayout) paramArrayOfObject[0]).setTag(null);
                setRootTag(paramView);
                // Sets the flag under the same lock that executeBindings and hasPendingBindings
                // use, so requestRebind sees one pending bind.
                synchronized (this) {
                        pendingFlags = 1L;
                }
                requestRebind();
        }

        private static Object[] mapBindings(DataBindingComponent paramDataBindingComponent, View paramView) {
                // The count 15 covers the root at slot 0 plus the fourteen mapped IDs. Null means
                // the layout has no include bindings.
                return ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 15, null, ID_TO_INDEX_MAP);
        }

        @Override
        public final void executeBindings() {
                // No variables are bound, so executing the bindings only resets the pending flag.
                synchronized (this) {
                        pendingFlags = 0L;
                        return;
                }
        }

        @Override
        public final boolean hasPendingBindings() {
                // Reports pending while any flag bit is set. The read happens under the lock that
                // guards every write.
                synchronized (this) {
                        if (pendingFlags == 0L)
                                return false;
                }
                return true;
        }
}

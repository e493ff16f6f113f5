/*
 * Data binding for a special business hour entry layout; it only finds and holds the layout's
 * views and binds no variables. The static table gives each id'd view its slot in the 13-slot
 * array that mapBindings fills, and slot 0 holds the root LinearLayout. The private constructor
 * then passes the views to the base class by slot.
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

public final class EnterSpecialBusinessHourViewSw720dpBinding extends BindingBase2 {
   /**
    * Holds slots 1 to 12; each slot must match the array index that the private constructor reads
    * for that view.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(ViewIds2.delete, 1);
      viewsWithIds.put(ViewIds2.enter_business_date_layout, 2);
      viewsWithIds.put(ViewIds2.enter_business_date, 3);
      viewsWithIds.put(ViewIds2.rest_switch_layout, 4);
      viewsWithIds.put(ViewIds2.rest_switch, 5);
      viewsWithIds.put(ViewIds2.open_24_hours_layout, 6);
      viewsWithIds.put(ViewIds2.open_24_hours, 7);
      viewsWithIds.put(ViewIds2.view_list, 8);
      viewsWithIds.put(ViewIds2.time_layout, 9);
      viewsWithIds.put(ViewIds2.enter_business_hour_layout, 10);
      viewsWithIds.put(ViewIds2.enter_business_hour, 11);
      viewsWithIds.put(ViewIds2.add_business_hour, 12);
   }

   public EnterSpecialBusinessHourViewSw720dpBinding(DataBindingComponent component, View view) {
      this(component, view, BindingMapper.mapBindings(component, view, 13, null, viewsWithIds));
   }

   private EnterSpecialBusinessHourViewSw720dpBinding(DataBindingComponent component, View view, Object[] views) {
      super(component, view, (RelativeLayout) views[12], (ImageView) views[1], (TextView) views[3], (RelativeLayout) views[2], (TextView) views[11], (RelativeLayout) views[10], (SwitchCompat) views[7], (LinearLayout) views[6], (SwitchCompat) views[5], (LinearLayout) views[4], (LinearLayout) views[9], (LinearLayout) views[8]);
      ((LinearLayout) views[0]).setTag(null);
      setRootTag(view);
      synchronized (this) {
         // Set to 1 so hasPendingBindings reports true until the first executeBindings clears it.
         this.dirtyFlags = 1L;
      }

      // Asks for a rebind only after the root tag and the dirty flag are in place.
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      // With no variables to apply, a binding pass does nothing but clear the dirty flags.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }
}

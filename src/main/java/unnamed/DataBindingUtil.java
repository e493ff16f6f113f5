/*
 * Maps a layout id to the binding that wraps its view tree. setContentView and inflate both build
 * the views first, then pass the root and the same id to bind. bind tests the id against each
 * known layout in turn and constructs the matching binding around that root. An id with no branch
 * throws IllegalArgumentException, so a new layout needs its own test in bind before either entry
 * point can serve it.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * DataBindingUtil of the store and refund screens (the data-binding runtime is not served): inflates a layout
 * and gives its binding, chosen by layout id.
 */
public final class DataBindingUtil {
    /**
     * Only static methods are offered, so no instance is ever made.
     */
    private DataBindingUtil() {
    }

    /** setContentView: the activity shows the layout; its binding is returned. */
    public static Object setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        // setContentView replaces the children of the content frame, so child 0 is the root of
        // layoutId.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    /** inflate: the layout under parent (not attached); its binding is returned. */
    public static Object inflate(ViewGroup parent, LayoutInflater inflater, int layoutId) {
        // With attachToRoot false, parent only supplies layout params, and the caller adds the
        // returned root to a view group itself.
        return bind(inflater.inflate(layoutId, parent, false), layoutId);
    }

    /**
     * The caller must cast the returned Object to the class chosen here; for example,
     * activity_refund_detail gives a RefundDetailBinding.
     */
    static Object bind(View root, int layoutId) {
        // store part
        if (layoutId == LayoutIds.activity_store_managment) {
            return new ActivityStoreManagmentBinding(root);
        }
        if (layoutId == LayoutIds.activity_business_hour_setting) {
            return new BusinessHourBinding(null, root);
        }
        if (layoutId == LayoutIds.activity_store_business_hour_edit) {
            return new ActivityStoreBusinessHourEditBinding(root);
        }
        if (layoutId == LayoutIds.enter_business_hour_view) {
            return new BusinessHoursBinding(null, root);
        }
        if (layoutId == LayoutIds.enter_start_end_time_view) {
            return new EnterStartEndTimeViewBinding(root);
        }
        if (layoutId == LayoutIds.fragment_choose_bussiness_hour) {
            return new TimePickerDialogBindingImpl(null, root);
        }
        if (layoutId == LayoutIds.activity_store_special_business_hour_edit) {
            return new HourSettingBindingImpl(null, root);
        }
        if (layoutId == LayoutIds.enter_special_business_hour_view) {
            return new EnterSpecialBusinessHourViewBinding(root);
        }
        // pay part
        if (layoutId == LayoutIds.activity_refund_apply_for) {
            return new TransactionDetailBindingImpl(null, root);
        }
        // reflist part
        if (layoutId == LayoutIds.activity_refund_detail) {
            return new RefundDetailBinding(null, root);
        }
        // Reached only by an id that matched none of the tests above.
        throw new IllegalArgumentException("no binding for layout " + layoutId);
    }
}

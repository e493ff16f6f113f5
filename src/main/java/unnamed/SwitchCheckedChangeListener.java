/*
 * Keeps the activity's pendingDayKeys in step with each group's all-day switch and shows or hides
 * that group's time-slot view. The group is the text of the switch's tag before the first colon,
 * so "A:SW" gives "A".
 */
package unnamed;

import android.widget.CompoundButton;

import com.soltafen.merchant.StoreBusinessHourEditActivity;

/**
 * Kind 2: a day group's 24-hour switch (tag "group:SW"); on, the group is open all day and its
 * time slots ("group:VL") hide; off, they show again.
 */
public final class SwitchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final StoreBusinessHourEditActivity activity;
    public final int kind;

    public SwitchCheckedChangeListener(StoreBusinessHourEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        String group = ((String) button.getTag()).split(":")[0];
        if (checked) {
            // Checked first so that a group is listed only once, however often its switch is
            // turned on.
            if (!activity.pendingDayKeys.contains(group)) {
                activity.pendingDayKeys.add(group);
            }
        } else {
            activity.pendingDayKeys.remove(group);
        }
        activity.binding.contentLayout.findViewWithTag(group + ":VL").setVisibility(checked ? 8 : 0);
    }
}

/*
 * Listener for both switches of a special day's section: it records the day's type in
 * exceptionTypes and hides or shows that section's rows.
 */
package unnamed;

import android.widget.CompoundButton;

import com.soltafen.merchant.StoreSpecialBusinessHourEditActivity;

/**
 * Switches of a special day (tag "section:SW" / "section:RSSW"). Kind 0, open 24 hours: type 2,
 * the time settings hide. Kind 1, closed (rest): type 1, the 24-hour switch and time rows hide.
 * Off gives type 0 (time ranges) again.
 */
public final class SpecialHourCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final StoreSpecialBusinessHourEditActivity activity;
    public final int kind;

    public SpecialHourCheckedListener(StoreSpecialBusinessHourEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // The section number precedes the colon, e.g. tag "2:RSSW" gives index 2 and tag prefix
        // "2".
        String section = ((String) button.getTag()).split(":")[0];
        int index = Integer.parseInt(section);
        // Pads with type 0 so index is in range; size 1 and index 2 add two zeros.
        while (activity.exceptionTypes.size() <= index) {
            activity.exceptionTypes.add(0);
        }
        activity.exceptionTypes.set(index, checked ? (kind == 0 ? 2 : 1) : 0);
        // 8 is View.GONE and 0 is View.VISIBLE, so checking hides the rows.
        int visibility = checked ? 8 : 0;
        if (kind == 0) {
            activity.binding.container.findViewWithTag(section + ":VL").setVisibility(visibility);
        } else {
            activity.binding.container.findViewWithTag(section + ":SWL").setVisibility(visibility);
            activity.binding.container.findViewWithTag(section + ":TL").setVisibility(visibility);
            activity.binding.container.findViewWithTag(section + ":ABH").setVisibility(visibility);
        }
    }
}

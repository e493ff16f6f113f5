/*
 * Writes each change of the switch straight to the shared preferences. apply saves asynchronously,
 * so nothing is returned or checked.
 */
package unnamed;

import android.widget.CompoundButton;

/** Settings switch for reading received payments aloud. */
public final class TtsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppConfig.getPreferences().edit().putBoolean("IsUseTTSPositivePay", isChecked).apply();
    }
}

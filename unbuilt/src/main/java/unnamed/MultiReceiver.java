/*
 * Broadcast receiver whose behaviour is chosen by kind at construction, with target cast to the
 * type that kind needs. Kind 0 resets an IsoMessageBase, kind 1 turns battery broadcasts into
 * power-connected or power-disconnected calls on a ScannerController, and any other kind forwards
 * a named event to a Mixpanel tracker.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiReceiver extends BroadcastReceiver {

    public final Object target;
    public final int kind;

    public MultiReceiver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A target of the wrong type for its kind throws ClassCastException in its branch when a
        // broadcast arrives.
        switch (kind) {
            case 0:
                IsoMessageBase isoMessageBase = (IsoMessageBase) target;
                isoMessageBase.reset();
                break;
            case 1:
                onReceiveKind1(context, intent);
                break;
            default:
                onReceiveDefault(context, intent);
                break;
        }
    }

    private void onReceiveKind1(final Context context, final Intent intent) {
        String strAction = intent.getAction();
        if(!"android.intent.action.BATTERY_CHANGED".equals(strAction)) return;
        // A missing extra reads as -1 and 0 means running on battery, so both count as
        // disconnected; any positive plug type counts as connected.
        int plugged = intent.getIntExtra("plugged", -1);
        ScannerController act = (ScannerController) target;
        if(plugged <= 0) {
            act.onPowerDisconnected();
        }else{
            act.onPowerConnected();
        }
    }

    private void onReceiveDefault(final Context context, final Intent intent) {
        JSONObject properties = new JSONObject();
        BaseBundle extras = intent.getBundleExtra("event_args");
        if (extras != null) {
            for (final String key : extras.keySet()) {
                try {
                    // Values that JSONObject rejects, such as NaN, are dropped and the loop goes
                    // on with the next key.
                    properties.put(key, extras.get(key));
                } catch (JSONException ignored) {
                }
            }
        }
        com.mixpanel.android.mpmetrics.h tracker = (com.mixpanel.android.mpmetrics.h) target;
        // The event name gets a $ prefix; a missing name becomes "$null".
        tracker.i(new StringBuilder("$").append(intent.getStringExtra("event_name")).toString(), properties);
    }
}

/*
 * Drives the camera torch from the ambient light sensor. start stores the camera manager and
 * registers as listener, but only when the auto-light preference is on and a light sensor exists.
 * onSensorChanged switches the torch from each lux reading. stop unregisters and forgets the
 * camera manager, so each start needs a matching stop.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;

import com.soltafen.merchant.camera.CameraManager;

/**
 * Automatic torch of the scanner (setting preferences_auto_light): the light sensor turns the torch
 * on in the dark (45 lux or less) and off in bright light (450 lux or more).
 */
public final class PreviewController implements SensorEventListener {
    /**
     * Between 45 and 450 lux the torch keeps its state, so it does not flicker around one
     * threshold. For example, 30 lux turns it on, 200 leaves it on, and 500 turns it off.
     */
    static final float DARK_LUX = 45f;
    static final float BRIGHT_LUX = 450f;

    private final Activity activity;
    private CameraManager cameraManager;
    private boolean listening;

    public PreviewController(Activity activity) {
        this.activity = activity;
    }

    public void start(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        // The manager is stored even when the setting is off, but with no listener registered it
        // is never used.
        if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("preferences_auto_light", false)) {
            return;
        }
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor light = sensors == null ? null : sensors.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (light != null) {
            // registerListener returns false when registration fails, and listening records this
            // so stop unregisters only what was registered.
            listening = sensors.registerListener(this, light, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (listening) {
            ((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
            listening = false;
        }
        cameraManager = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float lux = event.values[0];
        // Readings that arrive after stop are ignored, because stop nulls the manager.
        if (cameraManager != null) {
            if (lux <= DARK_LUX) {
                cameraManager.setTorch(true);
            } else if (lux >= BRIGHT_LUX) {
                cameraManager.setTorch(false);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

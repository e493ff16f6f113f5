/*
 * Decides between day and night for a ThemeDelegate, using one of two sources chosen by the
 * constructor: mode 0 reads the power save state from PowerManager, and mode 1 reads a
 * DaylightTracker. createIntentFilter lists the broadcasts that matter for the chosen mode,
 * onChange asks the delegate to apply day/night again, and resolveMode returns 1 for day and 2 for
 * night. In mode 1 the answer is cached in the tracker's DaylightState until expiresAt.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import java.util.Calendar;

public final class SystemStateMonitor extends ModeMonitor {
    public final int mode;
    public final ThemeDelegate owner;
    /**
     * Holds a PowerManager in mode 0 and a DaylightTracker in mode 1; resolveMode casts it
     * according to mode, so the two must match.
     */
    public final Object source;

    public SystemStateMonitor(ThemeDelegate owner, Context context) {
        super(owner);
        this.mode = 0;
        this.owner = owner;
        // "power" is the value of Context.POWER_SERVICE.
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    public SystemStateMonitor(ThemeDelegate owner, DaylightTracker tracker) {
        super(owner);
        this.mode = 1;
        this.owner = owner;
        this.source = tracker;
    }

    @Override
    public final void onChange() {
        int currentMode = this.mode;
        ThemeDelegate delegate = this.owner;
        // Both branches make the same applyDayNight(true, true) call.
        switch (currentMode) {
            case 0: {
                delegate.applyDayNight(true, true);
                return;
            }
            default: {
                delegate.applyDayNight(true, true);
                return;
            }
        }
    }

    @Override
    public final IntentFilter createIntentFilter() {
        switch (this.mode) {
            case 0: {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return filter;
            }
            // Mode 1 listens for clock changes, time zone changes and the per-minute tick.
            default: {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.TIME_SET");
                filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                filter.addAction("android.intent.action.TIME_TICK");
                return filter;
            }
        }
    }

    @Override
    public final int resolveMode() {
        int currentMode = this.mode;
        int night = 2;
        Object value = this.source;
        switch (currentMode) {
            case 0: {
                // Power save mode gives night (2); otherwise the result is day (1).
                return !PowerApi.isPowerSaveMode((PowerManager) value) ? 1 : night;
            }
            default: {
                DaylightTracker tracker = (DaylightTracker) value;
                DaylightState state = (DaylightState) tracker.state;
                LocationManager locationManager = (LocationManager) tracker.locationManager;
                boolean isNight;
                // A cached answer is reused until expiresAt; only after that are location and sun
                // times looked up again.
                if (state.expiresAt > System.currentTimeMillis()) {
                    isNight = state.isNight;
                } else {
                    Context context = (Context) tracker.context;
                    // A result of 0 means granted. Without coarse permission, with the network
                    // provider disabled, or after an exception, the network location stays null.
                    int coarsePermission = JsonFormatter.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
                    Location location = null;
                    Location lastKnownLocation;
                    if (coarsePermission == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                lastKnownLocation = locationManager.getLastKnownLocation("network");
                            } else {
                                lastKnownLocation = null;
                            }
                        } catch (Exception e) {
                            lastKnownLocation = null;
                        }
                    } else {
                        lastKnownLocation = null;
                    }
                    // The GPS fix is read only with fine location permission; errors leave it
                    // null.
                    if (JsonFormatter.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                location = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception e) {
                        }
                    }
                    // The GPS fix is used when it is newer than the network fix or when it is the
                    // only fix.
                    if (location != null && lastKnownLocation != null ? location.getTime() > lastKnownLocation.getTime() : location != null) {
                        lastKnownLocation = location;
                    }
                    isNight = false;
                    if (lastKnownLocation != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (SunCalculator.instance == null) {
                            SunCalculator.instance = new SunCalculator();
                        }
                        SunCalculator calculator = SunCalculator.instance;
                        // Calculations run for one day back, for now and for one day ahead
                        // (86400000 ms each way); isNight, today's sunrise and today's sunset are
                        // read after the call for now, and only sunrise is kept from the next day.
                        calculator.compute(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), currentTimeMillis - 86400000);
                        calculator.compute(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), currentTimeMillis);
                        if (calculator.state == 1) {
                            isNight = true;
                        }
                        long nextChange = calculator.sunrise;
                        long sunset = calculator.sunset;
                        calculator.compute(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), currentTimeMillis + 86400000);
                        long nextSunrise = calculator.sunrise;
                        long nextUpdate;
                        // The next change is today's sunrise before sunrise, sunset between
                        // sunrise and sunset, and tomorrow's sunrise after sunset, plus one minute
                        // (60000 ms). If either time is -1, the state is checked again in 12 hours
                        // (43200000 ms).
                        if (nextChange != -1 && sunset != -1) {
                            if (currentTimeMillis > sunset) {
                                nextChange = nextSunrise;
                            } else if (currentTimeMillis > nextChange) {
                                nextChange = sunset;
                            }
                            nextUpdate = nextChange + 60000;
                        } else {
                            nextUpdate = currentTimeMillis + 43200000;
                        }
                        state.isNight = isNight;
                        state.expiresAt = nextUpdate;
                    } else {
                        // Without any location, field 11 (hour of day, 0 to 23) decides: 22
                        // through 5 count as night, so hour 23 gives night and hour 7 gives day.
                        // This fallback does not update the cache, so it runs again on the next
                        // call.
                        int hour = Calendar.getInstance().get(11);
                        if (hour < 6 || hour >= 22) {
                            isNight = true;
                        }
                    }
                }
                return !isNight ? 1 : night;
            }
        }
    }
}

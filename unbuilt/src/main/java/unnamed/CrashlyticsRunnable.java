/*
 * Defers one of two static CrashlyticsCore calls until run executes. Each call takes the stored
 * core and SettingsProvider.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsRunnable implements Runnable {
    public final int mode;
    public final CrashlyticsCore core;
    public final SettingsProvider settingsProvider;

    public CrashlyticsRunnable(CrashlyticsCore crashlyticsCore, SettingsProvider settingsProvider, int i) {
        this.mode = i;
        this.core = crashlyticsCore;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final void run() {
        int i = this.mode;
        SettingsProvider settingsProvider = this.settingsProvider;
        CrashlyticsCore crashlyticsCore = this.core;
        // Mode 0 calls CrashlyticsCore.j; every other mode value falls to the default branch and
        // calls CrashlyticsCore.f.
        switch (i) {
            case 0:
                CrashlyticsCore.j(crashlyticsCore, settingsProvider);
                return;
            default:
                CrashlyticsCore.f(crashlyticsCore, settingsProvider);
                return;
        }
    }
}

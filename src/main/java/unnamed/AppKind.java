/*
 * Defines two app kinds, each carrying its own DataStore preferences key built from a fixed name.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public enum AppKind {
    APP(new Preferences.Key("FFApp")),
    MAINTENANCE(new Preferences.Key("FFMaintenance"));
    
    public final Preferences.Key key;

    AppKind(Preferences.Key preferenceKey) {
        this.key = preferenceKey;
    }
}

/*
 * Implements the preference-map OrBuilder interface and only passes the given message to its
 * superclass constructor.
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto$PreferenceMapOrBuilder;

public final class PreferenceMapBuilder extends androidx.datastore.preferences.protobuf.p
        implements PreferencesProto$PreferenceMapOrBuilder {
    public PreferenceMapBuilder(androidx.datastore.preferences.protobuf.q message) {
        super(message);
    }
}

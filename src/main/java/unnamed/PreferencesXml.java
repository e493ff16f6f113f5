/*
 * Exposes the preference screen's xml resource id as a static field copied from XmlIds.
 */
package unnamed;

/**
 * Preference screen ids (xml resources).
 */
public final class PreferencesXml {
    public static int preferences = XmlIds.preferences;
}

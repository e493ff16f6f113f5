package unnamed;

public enum AppKind {
    /**
     * Each constant carries a fixed key string, and changing a string changes which key is used.
     */
    APP(new PreferenceKey("FFApp")),
    MAINTENANCE(new PreferenceKey("FFMaintenance"));
    
    public final PreferenceKey key;

    AppKind(PreferenceKey preferenceKey) {
        this.key = preferenceKey;
    }
}

/*
 * Plain holder for a setting's title, summary and source, with no logic.
 */
package unnamed;

public final class Setting {
    public String title;
    public String summary;
    public SettingSource source;
}

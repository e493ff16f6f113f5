/*
 * Holds one shared TextStyle, built once at class load by copying TextStyle.DEFAULT with
 * StyleDefaults.DEFAULT and a new TextSpacing.
 */
package unnamed;

public abstract class DefaultSpec {
    public static final TextStyle DEFAULT_SPEC;

    static {
        TextSpacing spacing = new TextSpacing(SpacingDefaults.DEFAULT, 0);
        DEFAULT_SPEC = TextStyle.copy(TextStyle.DEFAULT, 0L, 0L, null, null, 0L, 0, 0L, StyleDefaults.DEFAULT, spacing, 0, 15204351);
    }
}

/*
 * Two mutable static theme resource identifiers for dialog windows, one of them floating.
 */
package unnamed;

public abstract class DialogThemeIds {
   public static int DialogWindowTheme = 2131951919;
   public static int FloatingDialogWindowTheme = 2131951923;
}

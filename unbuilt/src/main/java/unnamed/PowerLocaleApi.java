/*
 * Static wrappers around PowerManager.isPowerSaveMode and Locale.toLanguageTag; @DoNotInline keeps
 * each platform call in its own method instead of folded into callers.
 */
package unnamed;

import android.os.PowerManager;

import androidx.annotation.DoNotInline;

import java.util.Locale;

public abstract class PowerLocaleApi
{
    @DoNotInline
    public static boolean isPowerSaveMode(final PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    @DoNotInline
    public static String toLanguageTag(final Locale locale) {
        return locale.toLanguageTag();
    }
}

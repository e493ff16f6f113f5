/*
 * Decides whether a published version is newer than the installed one by comparing dotted version
 * strings part by part as integers.
 */
package unnamed;

import android.content.pm.PackageManager;

/**
 * Compares a published version with the installed app's version name.
 */
public final class VersionUtils {
    /** True when the given dotted version is newer than the app's. */
    public static boolean needsUpdate(String version) {
        try {
            String installed = AppConfig.context.getPackageManager().getPackageInfo(AppConfig.context.getPackageName(), 0).versionName;
            return compare(version, installed) > 0;
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            // A missing package or a part that is not a number makes the check answer false, so no
            // update is asked for.
            return false;
        }
    }

    static int compare(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            // A missing part counts as 0. So 1.10 against 1.9 differs at the second part, where 10
            // > 9 makes it newer, and 2.0 against 2 returns 0.
            int l = i < left.length ? Integer.parseInt(left[i].trim()) : 0;
            int r = i < right.length ? Integer.parseInt(right[i].trim()) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }
}

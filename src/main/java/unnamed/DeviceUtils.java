/*
 * Answers device and session questions from three sources: whether one package is installed, flags
 * saved in AppConfig's preferences, and system state such as configuration, build and
 * connectivity. Most device checks come down to isPaymentTerminal, so a terminal counts as mPOS,
 * POS, printer-equipped and supported all at once. The mode checks add a stored preference on top.
 * Every call asks the package manager again; nothing is cached.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;

/**
 * Device and session switches. A payment terminal is a device with the POS device service
 * installed; mPOS mode also needs the merchant's store to allow it (saved at login).
 */
public final class DeviceUtils {
    /**
     * The package whose presence marks a device as a payment terminal.
     */
    static final String DEVICE_SERVICE = "com.galvoro.smartpos.deviceservice";

    public static boolean isPaymentTerminal() {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is the
            // only way this returns false.
            AppConfig.context.getPackageManager().getPackageInfo(DEVICE_SERVICE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isMposDevice() {
        return isPaymentTerminal();
    }

    public static boolean isPosDevice() {
        return isPaymentTerminal();
    }

    public static boolean isNexsysDevice() {
        return isPaymentTerminal();
    }

    public static boolean hasPrinter() {
        return isPaymentTerminal();
    }

    public static boolean isMpos() {
        // True only on a terminal whose MposEnabled flag is true; a missing key counts as false.
        return isMposDevice() && AppConfig.getPrefs().getBoolean("MposEnabled", false);
    }

    /** The current store is an mPOS partner on a terminal. */
    public static boolean isPosMode() {
        return isMposDevice() && AppConfig.getPrefs().getBoolean("IsMPosPartner", false);
    }

    public static boolean isJoinHidden() {
        return isMposDevice();
    }

    public static boolean isTablet() {
        Configuration configuration = AppConfig.context.getResources().getConfiguration();
        // A smallest width of 600dp counts as a tablet; 599dp does not.
        return configuration.smallestScreenWidthDp >= 600;
    }

    public static boolean isRooted() {
        String tags = Build.TAGS;
        // Any one sign is enough: a test-keys build tag, or one of the three su or Superuser files
        // existing.
        return (tags != null && tags.contains("test-keys")) || new File("/system/app/Superuser.apk").exists()
                || new File("/system/xbin/su").exists() || new File("/system/bin/su").exists();
    }

    public static boolean isNetworkAvailable() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; a null manager or no active
        // network gives false.
        ConnectivityManager manager = (ConnectivityManager) AppConfig.context.getSystemService("connectivity");
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isLoggedIn() {
        // TextUtils.isEmpty is true for null too, so a token that was never saved means logged
        // out.
        return !TextUtils.isEmpty(AppConfig.getToken());
    }

    public static boolean isSessionInvalid() {
        return !isLoggedIn();
    }

    public static String getSystemProperty(String name) {
        try {
            // Calls the static SystemProperties.get(String) by reflection, so the receiver is
            // null; any exception along the way returns the empty string.
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, name);
        } catch (Exception e) {
            return "";
        }
    }

    // pay part: devices before Android 7 get the older scanner screen
    public static boolean isLegacyDevice() {
        // N is API level 24.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    }

    // card part
    /** A payment device with a printer: the card-payment result prints its receipt. */
    public static boolean isSupported() {
        return hasPrinter();
    }

    // store part: screens that slide out on tablets (as BusinessHourManagementActivity does)
    public static boolean shouldAnimateTransitions() {
        return isTablet();
    }

    // settings part: POS mode keeps the account in the Mine tab; terminals show the mPOS update row
    public static boolean isAccountSettingHidden() {
        return isPosMode();
    }

    public static boolean isAccountUpdateShown() {
        return isMposDevice();
    }
}

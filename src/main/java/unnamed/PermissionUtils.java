/*
 * Checks one runtime permission and, when it is missing, requests it either at once or after a
 * rationale dialog whose OK button makes the same request. The answer arrives later in the
 * permission result callback under request code 1, so a false return means pending, not refused.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Runtime permission check: true when held; otherwise asks for it (request code 1), after
 * explaining why with the given message when the user refused it before.
 */
public final class PermissionUtils {
    public static boolean checkPermission(Activity activity, Fragment fragment, String permission, int message) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // Dismissing this dialog without pressing OK makes no request.
            new AlertDialogBuilder(activity).setMessage(message)
                    .setPositiveButton(StringResources.btn_ok, (dialog, which) -> request(activity, fragment, permission))
                    .show();
        } else {
            request(activity, fragment, permission);
        }
        return false;
    }

    private static void request(Activity activity, Fragment fragment, String permission) {
        if (fragment != null) {
            // With a fragment given, the request goes through it, so the answer reaches that
            // fragment's onRequestPermissionsResult rather than the activity's.
            fragment.requestPermissions(new String[]{permission}, 1);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        }
    }
}

package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * True when the permission is held; otherwise asks for it (request code 1; from the fragment when
 * one is given) and returns false. After a refusal the reason (messageId) is shown first.
 */
public final class PermissionUtils {
    public static boolean checkPermission(Activity activity, Fragment fragment, String permission, int messageId) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            Toast.makeText(activity, messageId, Toast.LENGTH_LONG).show();
        }
        if (fragment != null) {
            fragment.requestPermissions(new String[]{permission}, 1);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        }
        return false;
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the app's system settings page. */
public final class HandOff {
    public static void openAppSettings(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }
}

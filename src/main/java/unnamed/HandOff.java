package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens a screen by class name (screens of other parts that are not built yet), and the app's
 * system settings page.
 */
public final class HandOff {
    public static void start(Context context, String className, Bundle extras) {
        Intent intent = new Intent().setClassName(context, className);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }
}

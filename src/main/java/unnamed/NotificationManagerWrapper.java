/*
 * Looks up the system NotificationManager once at construction and keeps it alongside the context
 * it came from.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The system notification manager of a context.
 */
public final class NotificationManagerWrapper {
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationManagerWrapper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}

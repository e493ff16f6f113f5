/*
 * Collects a notification's parts in public fields and a framework Notification object, then turns
 * them into a real notification in build. The Notification instance only stores the time, icon,
 * flags, vibration and sound. build copies those, along with the color, texts, intent and channel,
 * into a NotificationCompat.Builder, adds the big-text style when one was set, and builds. The
 * time is taken at construction, so a later build still shows when the builder was made.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * A notification being put together: the caller fills the template and the fields, build() makes
 * it with AndroidX's NotificationCompat.Builder.
 */
public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final Notification notification = new Notification();
    public int color;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public String channelId;
    public NotificationConfig style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
    }

    /** Texts longer than 5120 characters are cut, as the system would refuse them. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        // Null passes through unchanged. A text of exactly 5120 characters is kept whole, while
        // one of 5121 is cut back to the first 5120.
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public final NotificationBuilder setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            // The auto-cancel choice lives only in this flags bit, which build reads back.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    public final NotificationBuilder setStyle(NotificationConfig config) {
        this.style = config;
        return this;
    }

    public final Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setColor(color)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setVibrate(notification.vibrate);
        // The sound is set only when one was stored on the Notification instance.
        if (notification.sound != null) {
            builder.setSound(notification.sound);
        }
        if (style != null) {
            // The expanded view uses the style's own title and text, which can differ from the
            // collapsed contentTitle and contentText.
            builder.setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(style.title).bigText(style.text));
        }
        return builder.build();
    }
}

/*
 * Thin static wrappers that each forward to one Android, java.time or java.nio call, so callers
 * can create and configure channels, start services, get binders, format dates and create symlinks
 * through a single class. The channel factories differ only in the fixed id and importance they
 * pass. The setters change a channel or builder the caller already holds, so lights and vibration
 * should be set before the channel is registered, because the system ignores later changes to most
 * behaviour settings.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class AndroidNotificationUtils {

    /**
     * Uses a fixed channel id with high importance, so notifications on this channel can make
     * sound and show as heads-up.
     */
    public static NotificationChannel createMerchantChannel() {
        return new NotificationChannel("JKOS_Merchant_with_default_ringtone", "Merchant", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static IBinder getBinder(android.app.job.JobServiceEngine binderSource) {
        return binderSource.getBinder();
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Produces year-month-day only; the time part of the value is dropped.
     */
    public static String formatIsoDate(LocalDateTime localDateTime) {
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    /**
     * Returns the same instant with offset zero, so its local fields read as UTC.
     */
    public static OffsetDateTime toUtcOffset(Instant instant) {
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void setChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static void setChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("示例店家管理");
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    /**
     * Throws IOException if the link path already exists or cannot be created; the target does not
     * need to exist.
     */
    public static void createSymlink(Path link, Path target, FileAttribute[] attributes) throws IOException {
        Files.createSymbolicLink(link, target, attributes);
    }
}

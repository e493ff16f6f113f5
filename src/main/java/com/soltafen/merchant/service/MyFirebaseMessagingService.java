/*
 * Turns Firebase data messages into a merchant notification, choosing the tap target, sound and
 * channel from the message's loc-key and loc-args. onMessageReceived parses the payload and
 * records in appInForeground whether the app's process is in the foreground; showNotification then
 * reads that flag. Loc-key "51" with a second argument of "4" uses the meal sound, marks the
 * notification insistent and raises the notification volume to its maximum, with a
 * RingerRestoreTask scheduled 30 seconds later. When notifications are enabled, loc-key "52" can
 * also speak the order price through TtsManager, but only within two minutes of the order time,
 * and it opens NotificationAlertActivity.
 */
package com.soltafen.merchant.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.JkosNewsActivity;
import com.soltafen.merchant.NotificationAlertActivity;
import com.soltafen.merchant.mpos.PosMainActivity;
import com.soltafen.merchant.presentation.load.LoadActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AndroidNotificationUtils;
import unnamed.AppConfig;
import unnamed.DeviceUtils;
import unnamed.DrawableIds;
import unnamed.EqualityUtils;
import unnamed.NotificationBuilder;
import unnamed.NotificationConfig;
import unnamed.NotificationManagerWrapper;
import unnamed.RawRes;
import unnamed.RingerRestoreTask;
import unnamed.ColorResources;
import unnamed.StringResources;
import unnamed.StringSplitter;
import unnamed.TtsManager;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Always true, so the tap PendingIntent is always attached.
     */
    public final boolean contentIntentEnabled = true;
    /**
     * Written by onMessageReceived just before it calls showNotification, so a direct call to
     * showNotification sees whatever the last message left here.
     */
    public boolean appInForeground = false;

    public final void showNotification(String title, String body, String locKey, JSONArray locArgs) throws JSONException {
        // Becomes 1 only for loc-key "51" with at least two arguments whose second one is "4";
        // that value then selects the meal sound, the meal channel, the insistent flag and the
        // volume boost.
        int isPlayMealSound = 0;
        Intent intent = new Intent(this, LoadActivity.class);
        // Example: loc-args ["123","4"] puts StoreId "123" in the extras, picks PosMainActivity on
        // a POS device and turns on the meal sound; a single argument takes the news path in the
        // else branch instead.
        if ("51".equals(locKey) && locArgs != null && locArgs.length() > 0) {
            if (appInForeground)
                intent = new Intent(this, HomeActivity.class);
            Bundle bundleData = new Bundle();
            if (locArgs.length() > 1) {
                bundleData.putString("StoreId", locArgs.getString(0));
                String storeType = locArgs.getString(1);
                if ("4".equals(storeType)) {
                    if (DeviceUtils.isPosDevice()) {
                        intent = new Intent(this, PosMainActivity.class);
                    }
                    isPlayMealSound = 1;
                }
            } else {
                // In the foreground the news screen opens directly; otherwise LoadActivity starts
                // and gets the OpenJKOSNews flag.
                if (appInForeground) {
                    intent = new Intent(this, JkosNewsActivity.class);
                } else {
                    bundleData = new Bundle();
                    bundleData.putBoolean("OpenJKOSNews", true);
                    intent.putExtras(bundleData);
                }
            }
            intent.putExtras(bundleData);
            intent.addCategory(String.valueOf(new Date().getTime()));
        } else if ("52".equals(locKey) && locArgs != null && locArgs.length() > 0) {
            if (DeviceUtils.isPosDevice()) {
                intent = new Intent(this, PosMainActivity.class);
            } else {
                intent = new Intent(this, HomeActivity.class);
            }
        }

        // Categories count in Intent matching, so the millisecond timestamp makes each message's
        // PendingIntent distinct rather than letting FLAG_UPDATE_CURRENT with request code 0 reuse
        // an earlier one.
        intent.addCategory(String.valueOf(new Date().getTime()));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;
        // From Android 12, a PendingIntent must state whether it is mutable, so FLAG_IMMUTABLE is
        // added only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (isPlayMealSound != 0) {
            defaultUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + RawRes.meal);
        }

        NotificationConfig config = new NotificationConfig();
        config.title = NotificationBuilder.limitCharSequenceLength(title);
        config.text = NotificationBuilder.limitCharSequenceLength(body);

        NotificationChannel channel = null;
        // From Oreo the channel's sound overrides the notification's sound, so the channel gets
        // the same URI; a channel keeps the sound it was created with, so the meal sound has its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = isPlayMealSound != 0
                    ? new NotificationChannel("JKOS_Merchant_with_meal_ringtone", "Merchant meal", NotificationManager.IMPORTANCE_HIGH)
                    : AndroidNotificationUtils.createMerchantChannel();
            AndroidNotificationUtils.setChannelDescription(channel);
            AndroidNotificationUtils.enableLights(channel);
            AndroidNotificationUtils.enableVibration(channel);
            channel.setSound(defaultUri, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()); // The PushInfo will be play from default notification channel if we don't setup setSound method
        }
        NotificationBuilder notificationBuilder = new NotificationBuilder(this, null);
        Notification notificationTemplate = notificationBuilder.notification;
        notificationTemplate.icon = DrawableIds.notification_icon;
        notificationBuilder.color = this.getResources().getColor(ColorResources.red);
        notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
        notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(body);
        notificationBuilder.setAutoCancel(true);
        notificationTemplate.sound = defaultUri;
        notificationTemplate.audioStreamType = Notification.STREAM_DEFAULT;
        notificationTemplate.audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        notificationBuilder.setStyle(config);
        // The meal id is the same one given to the meal channel built above, so the notification
        // lands on the channel that carries the meal sound.
        notificationBuilder.channelId = isPlayMealSound != 0 ? "JKOS_Merchant_with_meal_ringtone" : "JKOS_Merchant_with_default_ringtone";
        // Timings in milliseconds: wait 100, vibrate 1000, pause 500, vibrate 1000, pause 100;
        // meal notifications get no custom pattern.
        if (isPlayMealSound == 0) {
            long[] vibrate = new long[]{100, 1000, 500, 1000, 100};
            notificationTemplate.vibrate = vibrate;
        }
        if (contentIntentEnabled) {
            notificationBuilder.contentIntent = pendingIntent;
        }
        Notification notification = notificationBuilder.build();
        notification.sound = defaultUri;
        notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
        if (isPlayMealSound != 0) {
            AudioManager audioManager;
            int nCurrentRingMode, nCurrentMode, nCurrentVolume;

            // FLAG_INSISTENT repeats the sound until the notification is cancelled or the
            // notification shade is opened.
            notification.flags = notification.flags
                    | Notification.FLAG_INSISTENT
                    | Notification.FLAG_AUTO_CANCEL;

            int streamType = AudioManager.STREAM_NOTIFICATION;
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // All three values are saved before anything changes so RingerRestoreTask can put them
            // back.
            nCurrentRingMode = audioManager.getRingerMode();
            nCurrentMode = audioManager.getMode();
            nCurrentVolume = audioManager.getStreamVolume(streamType);
            // The notification stream is raised to its maximum unless the ringer is silent; flags
            // 0 means the change shows no volume UI.
            if (nCurrentRingMode != AudioManager.RINGER_MODE_SILENT) {
                audioManager.setStreamVolume(streamType, audioManager.getStreamMaxVolume(streamType), 0);
            }

            // Restores the previous audio state after 30 seconds
            Timer timer = new Timer();
            RingerRestoreTask ringerRestoreTask = new RingerRestoreTask(nCurrentRingMode, audioManager, nCurrentVolume, nCurrentMode);
            timer.schedule(ringerRestoreTask, 30000L);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(channel);
        }
        // The id is fixed at 1, so each new message replaces the previous notification instead of
        // stacking.
        notificationManager.notify(1, notification);

        if ("52".equals(locKey) && locArgs != null && locArgs.length() > 0) {
            if (new NotificationManagerWrapper(this).notificationManager.areNotificationsEnabled()) {
                Context ctx = getApplicationContext();
                String content = "";
                if (ctx != null) {
                    // The body is split on full-width commas into fields, and each field on a
                    // full-width colon; the first field whose label equals the title_order_price
                    // string supplies the amount for the tts_jko_receive text. If no field
                    // matches, content stays empty.
                    String[] messages = StringSplitter.split(body, new String[]{"，"}, 6).toArray(new String[0]);
                    int i = messages.length;
                    int messageIndex = 0;
                    while (true) {
                        if (messageIndex >= i) {
                            break;
                        }
                        String[] splitData = StringSplitter.split(messages[messageIndex], new String[]{"："}, 6).toArray(new String[0]);
                        if (EqualityUtils.areEqual(splitData[0], ctx.getString(StringResources.title_order_price))) {
                            content = ctx.getString(StringResources.tts_jko_receive, new Object[]{splitData[1]});
                            break;
                        }
                        messageIndex++;
                    }
                }
                // The order time is read from the last line of the first argument, after its
                // full-width colon, in the pattern yyyy/MM/dd HH:mm. If parsing fails, time stays
                // 0, the two-minute check below is false and nothing is spoken.
                String str = locArgs.getString(0);
                DateFormat createInstanceFor = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN);
                long time = 0;
                String[] dateStrings = StringSplitter.split(str, new String[]{"\n"}, 6).toArray(new String[0]);
                String[] dateStrings2 = StringSplitter.split(dateStrings[dateStrings.length - 1], new String[]{"："}, 6).toArray(new String[0]);
                try {
                    Date orderTime = createInstanceFor.parse(dateStrings2[1]);
                    if (orderTime != null) {
                        time = orderTime.getTime();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                boolean isUnderWaitingTtsTime = false;
                // Example: an order parsed as 10:00 is announced only while the device clock is
                // before 10:02.
                if (System.currentTimeMillis() < 120000L + time) {
                    isUnderWaitingTtsTime = true;
                }
                if (TtsManager.isReady) {
                    // The announcement preference defaults to on when it has never been stored.
                    boolean isUseTtsPositivePay = AppConfig.getPreferences().getBoolean("IsUseTTSPositivePay", true);
                    if (isUseTtsPositivePay && isUnderWaitingTtsTime) {
                        TextToSpeech textToSpeech = TtsManager.textToSpeech;
                        if (textToSpeech != null && textToSpeech.isSpeaking()) {
                            // Queue the announcement while another one is still being spoken
                            TtsManager.pendingSpeeches.add(new kotlin.Pair(content, "TYPE_POSITIVE_PAY"));
                        } else {
                            TtsManager.currentType = "TYPE_POSITIVE_PAY";
                            TextToSpeech speaker = TtsManager.textToSpeech;
                            if (speaker != null) {
                                // QUEUE_FLUSH drops anything still queued in the engine; this
                                // branch is reached only when nothing is being spoken.
                                speaker.speak(content, TextToSpeech.QUEUE_FLUSH, null, "UTTERANCE_ID");
                            }
                        }
                    }
                }
                String msgContent = locArgs.getString(0);
                Intent launchNotification = new Intent(this, NotificationAlertActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("msg", msgContent);
                launchNotification.putExtras(bundle);
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
                launchNotification.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launchNotification);
            }

        }
    }

    /**
     * Only the data map is read, not a notification payload. loc-args is parsed as a JSON array
     * only when it is non-empty, so a missing value reaches showNotification as null. Malformed
     * JSON, or a JSONException from showNotification, is printed and no notification is posted.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        String packageName = getPackageName();
        Map<String, String> data = remoteMessage.getData();
        try {
            String title = data.get("title");
            String body = data.get("body");
            String locKey = data.get("loc-key");
            String locArgs = data.get("loc-args");
            JSONArray jsonLocArgs = !TextUtils.isEmpty(locArgs) ? new JSONArray(locArgs) : null;

            remoteMessage.getFrom();
            // The stripped name is not used; the unmodified package name is compared below
            packageName.replace(".debug", "")
                    .replace(".dev", "")
                    .replace(".demo", "")
                    .replace(".pd", "");
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // A running process named after the package counts as foreground only at foreground
            // importance.
            appInForeground = false;
            List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
            for (int i = 0; i < appProcessInfos.size(); i++) {
                String pn = appProcessInfos.get(i).processName;
                // appInForeground is reset to false above for every message.
                if (appProcessInfos.get(i).processName.equals(packageName)
                        && appProcessInfos.get(i).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    appInForeground = true;
                    break;
                }
            }

            showNotification(title, body, locKey, jsonLocArgs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

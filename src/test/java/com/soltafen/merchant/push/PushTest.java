package com.soltafen.merchant.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;

import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.JkosNewsActivity;
import com.soltafen.merchant.NotificationAlertActivity;
import com.soltafen.merchant.presentation.load.LoadActivity;
import com.soltafen.merchant.start.AppDriver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import unnamed.AppConfig;
import unnamed.MixpanelHolder;
import unnamed.RawRes;
import unnamed.TtsManager;

/** Push messages, pushes delivered as FCM would, and analytics, in the logged-in app. */
@RunWith(RobolectricTestRunner.class)
public final class PushTest {
    private AppDriver driver;

    @Before
    public void login() throws Exception {
        driver = new AppDriver().launch();
        driver.run("type et_account_input=merchant01");
        driver.run("type et_password_input=pass1234");
        driver.run("click btn_sign_in");
        assertTrue(driver.screen(), driver.current() instanceof HomeActivity);
        // the device's speech engine comes up
        shadowOf(TtsManager.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    @After
    public void stop() {
        driver.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** A payment push (loc-key 52) whose time line is minutesAgo before now. */
    private void pushPayment(int minutesAgo) throws Exception {
        String time = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN).format(new Date(System.currentTimeMillis() - minutesAgo * 60000L));
        push("52", "付款方式：行動支付，訂單金額：150，門市：一號店", new JSONArray().put("收款成功\n交易時間：" + time));
    }

    private void push(String locKey, String body, JSONArray locArgs) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("title", "通知");
        data.put("body", body);
        data.put("loc-key", locKey);
        data.put("loc-args", locArgs.toString());
        driver.push(data);
    }

    private ShadowTextToSpeech tts() {
        return shadowOf(TtsManager.textToSpeech);
    }

    @Test
    public void paymentPushIsSpokenAndShown() throws Exception {
        pushPayment(0);
        assertEquals("收款 150 元", tts().getLastSpokenText());
        assertTrue(driver.screen(), driver.current() instanceof NotificationAlertActivity);
        assertTrue(driver.texts().toString(), driver.texts().get(0).startsWith("收款成功"));
        Activity alert = driver.current();
        driver.run("click 確定");
        assertTrue(alert.isFinishing());
    }

    @Test
    public void paymentPushNotSpokenWhenOldOrSwitchedOff() throws Exception {
        pushPayment(3);
        assertNull(tts().getLastSpokenText());
        // the message is still shown
        assertTrue(driver.screen(), driver.current() instanceof NotificationAlertActivity);
        driver.run("click 確定");
        AppConfig.getPreferences().edit().putBoolean("IsUseTTSPositivePay", false).commit();
        pushPayment(0);
        assertNull(tts().getLastSpokenText());
    }

    @Test
    public void mealOrderPostsInsistentNotificationOnChannel() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 1, 0);
        push("51", "您有一筆新的訂餐", new JSONArray().put("S001").put("4"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("JKOS_Merchant_with_meal_ringtone", notification.getChannelId());
        assertTrue(manager.getNotificationChannel("JKOS_Merchant_with_meal_ringtone") != null);
        assertEquals("android.resource://" + app.getPackageName() + "/" + RawRes.meal, notification.sound.toString());
        assertNotEquals(0, notification.flags & Notification.FLAG_INSISTENT);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION), audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
        // tapping it opens the home screen on that store
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("S001", open.getStringExtra("StoreId"));
        assertNull(tts().getLastSpokenText());
    }

    @Test
    public void mealOrderAfterAPaymentStillRingsTheMealSound() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        pushPayment(0);
        driver.run("click 確定");
        push("51", "您有一筆新的訂餐", new JSONArray().put("S001").put("4"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String channel = shadowOf(manager).getNotification(1).getChannelId();
        assertEquals("android.resource://" + app.getPackageName() + "/" + RawRes.meal, manager.getNotificationChannel(channel).getSound().toString());
    }

    @Test
    public void newsPushInTheBackgroundOpensTheAppThenTheNewsOverHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        push("51", "新的公告", new JSONArray().put("news"));
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LoadActivity.class.getName(), open.getComponent().getClassName());
        // tapped: the app starts, logs in by itself and shows the news over home, which back returns to
        driver.open(open);
        assertTrue(driver.screen(), driver.current() instanceof JkosNewsActivity);
        driver.run("back");
        assertTrue(driver.screen(), driver.current() instanceof HomeActivity);
    }

    /** Analytics: the home screen's display_ event reaches Mixpanel; login and logout are reported. */
    @Test
    public void screenEventsAndUserReports() throws Exception {
        MixpanelHolder.mixpanel.flush();
        for (int i = 0; i < 100 && !driver.server.mixpanel.eventNames().contains("display_MerchantHomepage"); i++) {
            Thread.sleep(50);
        }
        List<String> events = driver.server.mixpanel.eventNames();
        assertTrue(events.toString(), events.contains("display_MerchantHomepage"));
        // the application start, sent before any screen
        assertTrue(events.toString(), events.contains("app_open") && events.indexOf("app_open") < events.indexOf("display_MerchantHomepage"));
        waitForReports(1);
        assertEquals(1, driver.server.userReports().size());
        JSONObject login = driver.server.userReports().get(0);
        assertEquals("6.21.0", login.getString("AppVersion"));
        assertEquals("APP", login.getJSONArray("Platforms").getString(0));
        driver.run("click 設定");
        // the settings screen is not reported as the home screen
        MixpanelHolder.mixpanel.flush();
        for (int i = 0; i < 100 && !driver.server.mixpanel.eventNames().contains("disappear_MerchantHomepage"); i++) {
            Thread.sleep(50);
        }
        events = driver.server.mixpanel.eventNames();
        assertEquals(events.toString(), events.indexOf("display_MerchantHomepage"), events.lastIndexOf("display_MerchantHomepage"));
        driver.run("click log_out");
        driver.run("click 確定");
        waitForReports(2);
        assertEquals("guest", driver.server.userReports().get(1).getString("UserId"));
    }

    /** The user reports are sent in the background. */
    private void waitForReports(int count) throws InterruptedException {
        for (int i = 0; i < 100 && driver.server.userReports().size() < count; i++) {
            Thread.sleep(50);
        }
    }
}

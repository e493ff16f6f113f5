/*
 * Drives the signed-in terminal app through two History-tab flows: narrowing the transaction
 * search by card digits and opening the camera scanner, and the self-update that downloads a newer
 * build. Every test signs in during setUp and shuts the driver and Koin down afterwards. sale and
 * post seed card sales by calling the test server's merchant endpoints directly over HTTP, so the
 * search list already has two rows when its screen opens. The update tests set the version that
 * driver.server.mposConfig reports before any screen asks for it. They then check the shadowed
 * DownloadManager and the activity that the completion broadcast starts.
 */
package com.soltafen.merchant.mpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.soltafen.merchant.GcmSettingActivity;
import com.soltafen.merchant.QRCodeActivity;
import com.soltafen.merchant.QRCodeOldActivity;
import com.soltafen.merchant.mpos.history.TransactionSearchActivity;
import com.soltafen.merchant.mpos.view.NavigationView;
import com.soltafen.merchant.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.DeviceUtils;
import unnamed.ViewIds2;

/** Search part: the transaction search of the History tab and the mPOS self-update. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = stubnative.ShadowNativeBridge.class)
public final class SearchTest {
    private AppDriver driver;
    private Application app;

    @Before
    public void loginOnTerminal() throws Exception {
        // Kept so the update test can send the download-complete broadcasts through the
        // application and read what it started.
        app = ApplicationProvider.getApplicationContext();
        // AppDriver.terminal() runs before the driver is built and launched, so whatever it sets
        // is already in place when the app starts.
        AppDriver.terminal();
        driver = new AppDriver().launch();
        driver.run("type et_account_input=mpos01");
        driver.run("type et_password_input=mpos5678");
        // Signing in here means every test starts past the login screen, with a session that the
        // direct HTTP calls in post rely on.
        driver.run("click btn_sign_in");
    }

    @After
    public void stop() {
        driver.stop();
        // Koin refuses to start while a global context is still running, so the next test's launch
        // would fail without this stop.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Selects the bottom-navigation item straight on the NavigationView rather than by a click,
     * then settles so the tab's screen is loaded before the next step.
     */
    private void tab(int id) throws Exception {
        ((NavigationView) driver.find("navigationView")).setSelectedItemId(id);
        driver.settle();
    }

    @Test
    public void searchFiltersTheDaysListAndScansWithTheCamera() throws Exception {
        // The two sales differ in their last four digits, so the filter can be seen keeping one
        // row and dropping the other.
        sale("4111111111112234", 500);
        sale("5500000000045678", 300);
        tab(ViewIds2.nav_history);
        // Gives the History tab time to load its list before the search button is used.
        driver.run("wait 300");
        driver.run("click history_search_button");
        TransactionSearchActivity search = (TransactionSearchActivity) driver.current();
        assertTrue(driver.screen(), driver.texts().contains("****2234") && driver.texts().contains("****5678"));
        // Typing the four digits 2234 leaves only the row masked as ****2234.
        driver.run("type search_edit_text=2234");
        assertTrue(driver.screen(), driver.texts().contains("****2234"));
        assertFalse(driver.screen(), driver.texts().contains("****5678"));
        // One character does not filter yet.
        driver.run("type search_edit_text=5");
        assertTrue(driver.screen(), driver.texts().contains("****2234") && driver.texts().contains("****5678"));
        // The scanner needs the camera: asked for, and opened once allowed.
        driver.run("click search_qrcode_button");
        // The click must request the camera permission first; index 0 is the only permission
        // checked.
        assertEquals(Manifest.permission.CAMERA, shadowOf(search).getLastRequestedPermission().requestedPermissions[0]);
        // Which scanner opens depends on DeviceUtils.isLegacyDevice(), and the last intent the
        // driver recorded as started must name that class.
        Class<?> scanner = DeviceUtils.isLegacyDevice() ? QRCodeOldActivity.class : QRCodeActivity.class;
        assertEquals(scanner.getName(), driver.started.get(driver.started.size() - 1).getComponent().getClassName());
    }

    @Test
    public void aNewerHttpsVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        String apk = "https://downloads.walletsite.example/mpos/Mpos-6.22.0.apk";
        // Set before the History tab opens, because the tab's version check on start is what
        // offers the update.
        driver.server.mposConfig.setVersion("6.22.0", apk);
        // The History tab checks the version on start and offers the update, which opens the settings.
        tab(ViewIds2.nav_history);
        driver.run("click 前往更新");
        assertEquals(GcmSettingActivity.class, driver.current().getClass());
        Activity settings = driver.current();
        driver.run("click update_relative");
        driver.run("wait 300");
        // "download" is the value of Context.DOWNLOAD_SERVICE; the shadow counts enqueued
        // requests, and exactly one is expected.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) settings.getSystemService("download"));
        assertEquals(1, downloads.getRequestCount());
        // The id the settings screen stored for its own download; the request lookup and both
        // broadcasts are keyed on it.
        long id = ((GcmSettingActivity) settings).permissionHelper.downloadId;
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
        assertEquals(apk, request.getUri().toString());
        // The file is saved as Mpos.apk under Download, whatever name the URL carries (here
        // Mpos-6.22.0.apk).
        assertTrue(request.getDestination().toString(), request.getDestination().toString().endsWith("/Download/Mpos.apk"));
        // Only the completion of this download reaches the installer.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // A completion for id + 1, a download the app did not enqueue, must start nothing.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        driver.settle();
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Runs the main looper so the receiver handles the broadcast before the started activity
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent install = shadowOf(settings).getNextStartedActivity();
        // The installer intent is recognised by the APK MIME type, not by a component name.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void anUpdateThatIsNotHttpsIsRefused() throws Exception {
        // Only the scheme differs from the update test above, and a plain http link must be turned
        // down before anything is enqueued.
        driver.server.mposConfig.setVersion("6.22.0", "http://downloads.walletsite.example/mpos/Mpos.apk");
        // Here the settings screen is reached from this button, without going through the History
        // tab.
        driver.run("click mine_order_push_setting");
        Activity settings = driver.current();
        driver.run("click update_relative");
        driver.run("wait 300");
        // A count of zero proves no download was enqueued; the toast below is the only visible
        // result.
        assertEquals(0, shadowOf((DownloadManager) settings.getSystemService("download")).getRequestCount());
        assertEquals("現在已經是最新版本囉！", ShadowToast.getTextOfLatestToast());
    }

    /** A card sale of today, made through the merchant-app endpoints. */
    private void sale(String card, int amount) throws Exception {
        // The Payment call needs a ticket number, which TicketNO returns in ResultObject; an empty
        // JSON body is enough to ask for one.
        String ticket = post("MerchantApp/TicketNO/", "{}").getString("ResultObject");
        // Card number and expiry are sent base64-encoded inside the JSON strings, while the amount
        // is a bare JSON number, for example 500.
        post("MerchantApp/Payment/", "{\"store_id\":\"S0101\",\"card_no\":\"" + base64(card) + "\",\"card_expiry\":\"" + base64("122099") + "\",\"payment_amount\":" + amount + ",\"ticket_no\":\"" + ticket + "\"}");
    }

    /**
     * NO_WRAP keeps android.util.Base64 from adding a line break, which would otherwise end up
     * inside the JSON string value.
     */
    private static String base64(String text) {
        return android.util.Base64.encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }

    private org.json.JSONObject post(String path, String body) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(driver.server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // Every call carries the token AppConfig returns, in the Authenticate header.
        connection.setRequestProperty("Authenticate", AppConfig.getToken());
        connection.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The whole response is read as UTF-8 JSON; for an HTTP error status getInputStream
        // throws, which fails the test.
        org.json.JSONObject answer = new org.json.JSONObject(new String(connection.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        // Any Result other than 1 fails the test, with the full answer as the message.
        assertEquals(answer.toString(), 1, answer.getInt("Result"));
        return answer;
    }
}

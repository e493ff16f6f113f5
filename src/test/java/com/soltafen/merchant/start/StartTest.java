/*
 * Robolectric tests drive the app's start-up, login, session and update flows through an
 * AppDriver, which launches activities, runs text commands such as "type", "click", "wait" and
 * "back", and exposes the backend it talks to as app.server. Each test gets a fresh driver in
 * setUp, and tearDown stops it and then stops Koin. Shared state lives in the preferences from
 * AppConfig and its token. Tests seed these before launch or read them afterwards to check what a
 * flow saved.
 */
package com.soltafen.merchant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.widget.CheckBox;

import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.ServiceActivity;
import com.soltafen.merchant.api.Callback;
import com.soltafen.merchant.api.IllegalTokenException;
import com.soltafen.merchant.api.ServerException;
import com.soltafen.merchant.api.TestCall;
import com.soltafen.merchant.presentation.login.LoginActivity;
import com.soltafen.merchant.ui.ForceUpdateActivity;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.JsonHttpClient;
import unnamed.LoginViewModel;
import unnamed.RouteTable;
import unnamed.SecureHttpClients;

/** The start (MyApplication + launcher) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Created anew for every test, so no screen or server state carries over from one test to the
     * next.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
        // Koin's GlobalContext lives for the whole JVM, and starting it again while it is still
        // started fails, so the next test's application start depends on this stop.
        GlobalContext.INSTANCE.stopKoin();
    }

    private SharedPreferences prefs() {
        return AppConfig.getPrefs();
    }

    /**
     * The order matters: both fields are filled before the click, and each run returns the driver
     * so the commands can be chained.
     */
    private void login(String account, String password) throws Exception {
        app.run("type et_account_input=" + account).run("type et_password_input=" + password).run("click btn_sign_in");
    }

    @Test
    public void appStartsWithItsModulesClientsFontAndRoutes() {
        app.launch();
        assertNotNull(KoinJavaComponent.get(LoginViewModel.class));
        assertNotNull(SecureHttpClients.secureClient);
        // A non-empty pin list for this host shows that the HTTPS client was built with
        // certificate pinning for it.
        assertFalse(JsonHttpClient.httpsClient.certificatePinner().findMatchingPins("service-one.example").isEmpty());
        assertNotNull(AppUtils.iconTypeface);
        assertTrue(RouteTable.routes.keySet().containsAll(java.util.Arrays.asList("merchantRouter://transactionHistoryDetail",
                "merchantRouter://doNothing", "merchantRouter://toast")));
        // The toast route takes its text from the message query parameter, so "hi" must come back
        // as the latest toast.
        RouteTable.open(app.current(), "merchantRouter://toast?message=hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchPageChecksVersionSavesDomainsAndForwardsPushExtras() {
        // The push keys go to the launch page, which must pass them on as a GcmType extra on the
        // intent of the screen it opens.
        app.launch(new Intent().putExtra("loc-key", "51").putExtra("loc-args", "[\"news\"]"));
        assertTrue(app.current() instanceof LoginActivity);
        // Paths are appended straight onto baseUrl throughout this class, so the saved API domain
        // is baseUrl followed directly by "Merchant.WebApi".
        assertEquals(app.server.baseUrl() + "Merchant.WebApi", prefs().getString("HttpDomain", null));
        assertEquals(app.server.baseUrl(), prefs().getString("JKOPayDomain", null));
        assertEquals("JKOSNewsGCM", app.current().getIntent().getStringExtra("GcmType"));
    }

    @Test
    public void loginSavesSessionAndHandsOffToHome() throws Exception {
        app.launch();
        login("merchant01", "pass1234");
        assertTrue(app.screen(), app.current() instanceof HomeActivity);
        assertEquals("U1001", prefs().getString("UserId", null));
        // The default of 0 makes a missing key fail, rather than pass by accident.
        assertEquals(30000, prefs().getInt("AutoRefresh", 0));
        assertNotEquals("", AppConfig.getToken());

        // next start: the saved account logs in by itself
        app.relaunch();
        // relaunch keeps the preferences, so the saved account and password are all that can bring
        // the app to Home.
        assertTrue(app.screen(), app.current() instanceof HomeActivity);
    }

    @Test
    public void rememberedPasswordIsNotStoredAsPlainBase64() throws Exception {
        app.launch();
        // Remember-me is ticked by default, which is why the login below stores AccountPd at all.
        assertTrue(((CheckBox) app.find("cb_remember_me")).isChecked());
        login("merchant01", "pass1234");
        assertTrue(app.screen(), app.current() instanceof HomeActivity);
        String saved = prefs().getString("AccountPd", "");
        assertNotEquals("", saved);
        // The stored value is decoded as Base64, and the password must not appear in the result; a
        // plain Base64 copy of "pass1234" would fail here.
        assertFalse(new String(Base64.decode(saved, Base64.DEFAULT), StandardCharsets.UTF_8).contains("pass1234"));
    }

    @Test
    public void emptyAccountOrPasswordIsRefusedWithoutARequest() throws Exception {
        app.launch().run("click btn_sign_in");
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("請輸入帳號", "請輸入密碼")));
        app.run("type et_account_input=merchant01").run("click btn_sign_in");
        assertTrue(app.texts().contains("請輸入密碼"));
        // The token stays empty, which shows that no login got through while a field was blank.
        assertEquals("", AppConfig.getToken());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        app.launch();
        login("merchant01", "wrong");
        assertEquals("帳號或密碼錯誤", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof LoginActivity);
        // The sign-in button is still visible, so the screen is usable again after the error.
        assertTrue(app.find("btn_sign_in").isShown());
    }

    @Test
    public void mposTerminalGoesToPosMain() throws Exception {
        // Called before launch so that the driver starts the app as a terminal device, which
        // changes where a login leads.
        AppDriver.terminal();
        app.launch();
        login("mpos01", "mpos5678");
        assertTrue(app.screen(), app.current() instanceof com.soltafen.merchant.mpos.PosMainActivity);
    }

    @Test
    public void forgotPasswordSendsTheAccount() throws Exception {
        app.launch().run("click tv_forgot_password").run("type et_input=merchant01").run("click 寄送新密碼");
        // The server counts reset requests for each account, and exactly one is expected.
        assertEquals(1, app.server.passwordResetCount("merchant01"));
        assertTrue(app.texts().contains("重設密碼信已寄至 o******@merchant.example"));
    }

    @Test
    public void expiredTokenLogsInAgainSilently() throws Exception {
        // Auto-login is off, so the test makes the login call itself with the sealed password
        // stored here.
        prefs().edit().putString("Account", "merchant01").putString("AccountPd", AppConfig.sealPassword("pass1234"))
                .putBoolean("AutoFillAndLogin", false).commit();
        app.launch();
        BaseActivity screen = (BaseActivity) app.current();
        // The value 9998 returned by this call is part of what the test expects.
        assertEquals(9998, screen.loginAndFetchSettings());
        String expired = AppConfig.getToken();
        // Every token issued so far is now refused, so the next authenticated call must fail and
        // trigger a new login.
        app.server.expireTokens();

        // The callback runs later, so the error is carried out of it through an AtomicReference.
        AtomicReference<Throwable> error = new AtomicReference<>();
        new TestCall(screen, app.server.baseUrl() + "User/UpdateDeviceToken").enqueue(new Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
            }

            @Override
            public void onError(Throwable t) {
                error.set(t);
            }
        });
        // Gives the queued call, the silent re-login and the callback time to finish before the
        // checks.
        app.run("wait 300");
        // The cast throws if the error has any other type, and a null error throws too, so both of
        // these fail the test.
        assertTrue(((IllegalTokenException) error.get()).isAutoLoginSuccessful());
        assertNotEquals(expired, AppConfig.getToken());
    }

    @Test
    public void aCallRunWithoutCallbackHandsBackTheReply() throws Exception {
        // TestCall moves the push registration of device token "a", so "a" is registered first.
        JsonHttpClient.postJson(app.server.baseUrl() + "Merchant.WebApi/user_login", new JSONObject()
                .put("Account", "merchant01").put("Password", "pass1234").put("DeviceType", 2).put("DeviceToken", "a"));
        app.launch();
        login("merchant01", "pass1234");
        // Without a callback, execute blocks and returns the parsed reply itself.
        JSONObject reply = new TestCall((BaseActivity) app.current(), app.server.baseUrl() + "User/UpdateDeviceToken").execute();
        assertEquals(1, reply.getInt("Result"));
    }

    @Test
    public void aCallRunWithoutCallbackThatFailsThrows() throws Exception {
        app.launch();
        login("merchant01", "pass1234");
        try {
            // device token "a" was never registered, so the server refuses the move
            new TestCall((BaseActivity) app.current(), app.server.baseUrl() + "User/UpdateDeviceToken").execute();
            // Reached only if execute returns normally, which counts as a failure.
            fail();
        } catch (ExecutionException e) {
            // The failure arrives wrapped in an ExecutionException, so the server's error is read
            // from its cause.
            assertTrue(e.getCause() instanceof ServerException);
        }
    }

    @Test
    public void serviceDownOpensTheServiceScreen() throws Exception {
        // The server reports maintenance with this message, and the launch must show it.
        app.server.setServiceDown("系統維護至 18:00");
        app.launch();
        assertTrue(app.current() instanceof ServiceActivity);
        assertTrue(app.texts().contains("系統維護至 18:00"));

        // back asks to leave (OK ends the app)
        app.run("back");
        assertTrue(app.texts().contains("確定"));
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() throws Exception {
        prefs().edit().putString("Account", "merchant01").putString("AccountPd", AppConfig.sealPassword("pass1234"))
                .putBoolean("AutoFillAndLogin", false).commit();
        app.launch();
        BaseActivity screen = (BaseActivity) app.current();
        // The return value is not needed here, only the logged-in session.
        screen.loginAndFetchSettings();
        screen.logout(screen);
        // Lets the pending work run so that the Login screen has started before the checks.
        app.settle();
        assertEquals("", AppConfig.getToken());
        // Account is cleared to an empty string rather than removed; the null default would expose
        // a removal.
        assertEquals("", prefs().getString("Account", null));
        assertTrue(app.current() instanceof LoginActivity);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changedPushTokenMovesTheRegistration() throws Exception {
        // Registers "old-token" for merchant01 first, so there is an existing registration to
        // move.
        JsonHttpClient.postJson(app.server.baseUrl() + "Merchant.WebApi/user_login", new JSONObject()
                .put("Account", "merchant01").put("Password", "pass1234").put("DeviceType", 2).put("DeviceToken", "old-token"));
        prefs().edit().putString("DeviceToken", "old-token").commit();
        // The wait allows the new push token to arrive and be registered with the server.
        app.launch().run("wait 300");
        String token = AppConfig.getDeviceToken();
        assertNotEquals("old-token", token);
        // The server now maps the new token to the same account.
        assertEquals("merchant01", app.server.accountForDeviceToken(token));
    }

    @Test
    public void enforcedVersionOpensTheForcedUpdate() throws Exception {
        // Both version values on the server are set to 7.0.0, and the launch must treat this as an
        // enforced update.
        app.server.setVersion("7.0.0", "7.0.0");
        app.launch();
        assertTrue(app.current() instanceof ForceUpdateActivity);
        assertTrue(app.texts().contains("立即更新"));
        app.run("click 立即更新");
        // app.started records each intent launched, and its text is the failure message; the
        // button must open the market page for this package.
        assertTrue(app.started.toString(), app.started.stream().anyMatch(
                intent -> "market://details?id=com.soltafen.merchant".equals(String.valueOf(intent.getData()))));
    }
}

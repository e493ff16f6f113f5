/*
 * Logs in, opens Settings from home and checks the version text, the TTS switch preference and the
 * account-deletion mail draft. It then checks that logout returns to the login screen and clears
 * the saved token. The driver is created inside the test because the class has no @Before.
 */
package com.soltafen.merchant.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.soltafen.merchant.GcmSettingActivity;
import com.soltafen.merchant.start.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConfig;

/** Settings, from the home tile 設定 (function id 0). */
@RunWith(RobolectricTestRunner.class)
public final class SettingsTest {
    private AppDriver driver;

    @After
    public void stop() {
        driver.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void settingsSwitchMailAndLogout() throws Exception {
        driver = new AppDriver().launch();
        driver.run("type et_account_input=merchant01");
        driver.run("type et_password_input=pass1234");
        driver.run("click btn_sign_in");
        driver.run("click 設定");
        assertTrue(driver.screen(), driver.current() instanceof GcmSettingActivity);
        assertTrue(driver.texts().contains("版本 6.21.0"));
        // TTS is on by default; the switch turns it off
        driver.run("click tts_positive_pay_switch");
        // The read uses true as its default, so false here can only have been written by the
        // switch.
        assertFalse(AppConfig.getPreferences().getBoolean("IsUseTTSPositivePay", true));
        // account deletion: the sheet's send button drafts the request mail
        driver.run("click account_setting_layout");
        driver.run("click 寄送申請信");
        // The mail intent is the newest one the driver recorded as started.
        Intent mail = driver.started.get(driver.started.size() - 1);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("service@merchant.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        driver.run("click log_out");
        driver.run("click 確定");
        assertEquals("com.soltafen.merchant.presentation.login.LoginActivity", driver.current().getClass().getName());
        // The default of "" lets this pass whether the token was removed or set blank.
        assertEquals("", AppConfig.getPreferences().getString("Token", ""));
    }
}

/*
 * Tests the coin cashback rates. Each test logs in with the merchant account and opens the
 * cashback screen by its home text 回饋點數. It then edits both rates on
 * JkosCoinFeedBackSettingActivity and reopens the management screen to check what the driver's
 * server read back.
 */
package com.soltafen.merchant.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.soltafen.merchant.JkosCoinFeedBackManagementActivity;
import com.soltafen.merchant.JkosCoinFeedBackSettingActivity;
import com.soltafen.merchant.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;


/** Coin cashback: the rates are shown, edited (each at most 500) and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class CashbackTest {
    private AppDriver driver;

    @Before
    public void logIn() throws Exception {
        driver = new AppDriver().launch();
        driver.run("type et_account_input=merchant01").run("type et_password_input=pass1234").run("click btn_sign_in");
        // The click is made by visible text instead of by view id.
        driver.run("click 回饋點數");
    }

    @After
    public void stop() {
        driver.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void rateOver500IsRefusedAndSavedRateIsReadBack() throws Exception {
        // The normal-day rate starts at "0" before any edit.
        assertEquals("0", ((android.widget.TextView) driver.find("pay_normal_day_discount")).getText().toString());
        driver.run("click pay_feedback_layout");
        assertTrue(driver.current() instanceof JkosCoinFeedBackSettingActivity);

        // Both rates are typed before OK. 501 is over the limit, so an error is set on that field
        // and the screen stays; 120 is accepted.
        driver.run("type edit_normal_discount_percent=501").run("type edit_holiday_discount_percent=120").run("click btn_ok");
        assertEquals("回饋比例不可超過 500", String.valueOf(((EditText) driver.find("edit_normal_discount_percent")).getError()));
        assertTrue(driver.current() instanceof JkosCoinFeedBackSettingActivity);

        // 500 passes, so the limit is inclusive.
        driver.run("type edit_normal_discount_percent=500").run("click btn_ok");
        // a saved rate closes the setting screen
        assertFalse(driver.screen(), driver.current() instanceof JkosCoinFeedBackSettingActivity);
        // the harness closes every screen when the last one left finishes: open the rates again
        driver.open(new Intent(RuntimeEnvironment.getApplication(), JkosCoinFeedBackManagementActivity.class));
        // Both saved rates, 500 and 120, are read back from the server, and the 設定 text is shown.
        assertTrue(driver.texts().toString(), driver.texts().contains("500") && driver.texts().contains("120"));
        assertTrue(driver.screen(), driver.texts().contains("設定"));
    }
}

package com.soltafen.merchant.mpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.soltafen.merchant.mpos.view.NavigationView;
import com.soltafen.merchant.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.ViewIds2;

/** The mPOS terminal: login on a device with the POS device service, then the POS screens. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = stubnative.ShadowNativeBridge.class)
public final class MposTest {
    private AppDriver driver;

    @Before
    public void loginOnTerminal() throws Exception {
        // An mPOS device is one with the POS device service installed.
        AppDriver.terminal();
        driver = new AppDriver().launch();
        driver.run("type et_account_input=mpos01");
        driver.run("type et_password_input=mpos5678");
        driver.run("click btn_sign_in");
    }

    @After
    public void stop() {
        driver.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private void tab(int id) throws Exception {
        ((NavigationView) driver.find("navigationView")).setSelectedItemId(id);
        driver.settle();
    }

    private String text(String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    /** The intent that started the card payment (or the last hand-off). */
    private Intent lastStarted() {
        for (int i = driver.started.size() - 1; i >= 0; i--) {
            Intent intent = driver.started.get(i);
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(CARD_PAYMENT)) {
                return intent;
            }
        }
        return driver.handOffIntents.get(driver.handOffIntents.size() - 1);
    }

    private static final String CARD_PAYMENT = "com.soltafen.merchant.mpos.checkout.SystexPaymentStartActivity";

    @Test
    public void posShellOpensOnMineAndAsksBeforeLeaving() throws Exception {
        assertEquals(PosMainActivity.class, driver.current().getClass());
        // The first account-state answer selects the default tab (Mine) with the store's name.
        assertEquals("Night Market Stall", text("store_name"));
        driver.run("back");
        assertTrue(driver.screen(), driver.texts().contains("確定要離開嗎？"));
    }

    @Test
    public void calculatorEvaluatesAndHandsTheCardPaymentOn() throws Exception {
        tab(ViewIds2.nav_checkout);
        for (String key : new String[]{"1", "2", "func_plus", "8", "func_multiply", "2"}) {
            driver.run("click checkout_calc_" + (key.startsWith("func") ? key : "num_" + key));
        }
        assertEquals("28", text("checkout_amount_text"));
        driver.run("click checkout_button_credit_card");
        assertEquals(28, lastStarted().getIntExtra("payment_amount", 0));
        assertEquals(CARD_PAYMENT, lastStarted().getComponent().getClassName());
    }

    @Test
    public void divisionByZeroAndAnEmptyAmountAreRefused() throws Exception {
        tab(ViewIds2.nav_checkout);
        driver.run("click checkout_calc_num_9");
        driver.run("click checkout_calc_func_divide");
        driver.run("click checkout_calc_num_0");
        assertEquals("9÷", text("checkout_calc_text"));
        driver.run("click checkout_button_clr");
        assertEquals("0", text("checkout_amount_text"));
        driver.run("click checkout_button_credit_card");
        assertEquals("請輸入金額", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.handOffs.isEmpty());
    }

    @Test
    public void aDecimalAmountIsConfirmedAndPaidInWholeDollars() throws Exception {
        tab(ViewIds2.nav_checkout);
        driver.run("click checkout_calc_num_7");
        driver.run("click checkout_calc_func_divide");
        driver.run("click checkout_calc_num_2");
        assertEquals("3.5", text("checkout_amount_text"));
        driver.run("click checkout_button_credit_card");
        assertTrue(driver.screen(), driver.texts().contains("金額 3.5 含小數，將以 3 元收款，是否繼續？"));
        driver.run("click 確定");
        assertEquals(3, lastStarted().getIntExtra("payment_amount", 0));
    }

    @Test
    public void mineSwitchesTheStoreAndOpensItsEntries() throws Exception {
        assertFalse(driver.find("mine_notify").isActivated());
        // History first shows a day of this store's sales
        tab(ViewIds2.nav_history);
        driver.run("click history_selected_date").run("type datePicker=2024-01-02").run("click OK");
        assertTrue(driver.screen(), driver.texts().contains("$560"));
        tab(ViewIds2.nav_mine);
        // An expired token is renewed by a silent re-login and the poll goes on.
        driver.run("server expireTokens");
        driver.run("click mine_store_name");
        driver.run("click Riverside Booth");
        assertFalse(driver.screen(), driver.texts().contains("自動登入失敗，請重新登入"));
        assertEquals("Riverside Booth", text("store_name"));
        assertEquals("S0102", AppConfig.getPrefs().getString("LastUseStoreId", ""));
        // the account-state poll answers with the chosen store's waiting time
        assertEquals(5, AppConfig.getPrefs().getInt("PerWaitingTime", 0));
        // and its new message lights the bell
        assertTrue(driver.find("mine_notify").isActivated());
        // and History again loads the chosen store's day, not the sales of the store before
        tab(ViewIds2.nav_history);
        assertFalse(driver.screen(), driver.texts().contains("$560"));
        assertEquals("0", text("history_total_amount"));
        tab(ViewIds2.nav_mine);
        driver.run("click mine_order_push_setting");
        assertEquals("com.soltafen.merchant.GcmSettingActivity", driver.current().getClass().getName());
        driver.run("back");
        driver.run("click mine_logout");
        driver.run("click 確定");
        assertEquals("com.soltafen.merchant.presentation.login.LoginActivity", driver.current().getClass().getName());
    }

    @Test
    public void theChosenStoresPartnerFlagIsSaved() throws Exception {
        // Night Market Stall, chosen first, is a partner; Riverside Booth, the last store listed, is not
        assertTrue(AppConfig.getPreferences().getBoolean("IsPartner", false));
    }
}

package com.soltafen.merchant.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;

/** Home and the store chooser, from the launcher through login. */
@RunWith(RobolectricTestRunner.class)
public final class HomeTest {
    private AppDriver driver;

    @Before
    public void login() throws Exception {
        driver = new AppDriver().launch();
        driver.run("type et_account_input=merchant01");
        driver.run("type et_password_input=pass1234");
        driver.run("click btn_sign_in");
    }

    @After
    public void stop() {
        driver.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void homeShowsStoreAndOpensTiles() throws Exception {
        assertTrue(driver.screen(), driver.current() instanceof HomeActivity);
        assertTrue(driver.texts().contains("Main Street Cafe"));
        assertTrue(driver.texts().contains("收款"));
        // 32 and 256 are left out of the grid
        assertFalse(driver.texts().contains("外送"));
        // an opened function starts its screen
        driver.run("click 優惠券");
        assertTrue(driver.screen(), driver.current() instanceof com.soltafen.merchant.GcmManagmentActivity);
        driver.run("back");
        // ticket events: the same function id as the terminal's Mine tab
        driver.run("click 票券活動");
        assertTrue(driver.screen(), driver.current() instanceof com.soltafen.merchant.presentation.ticketEvent.TicketEventListActivity);
    }

    @Test
    public void aFunctionTheAccountHasNotOpenedOnlySaysSo() throws Exception {
        driver.run("click 設定");
        driver.run("click log_out");
        driver.run("click 確定");
        driver.run("type et_account_input=mpos01");
        driver.run("type et_password_input=mpos5678");
        driver.run("click btn_sign_in");
        driver.run("click 回饋點數");
        assertEquals(driver.current().getString(unnamed.StringResources.function_not_open), ShadowToast.getTextOfLatestToast());
        assertTrue(driver.screen(), driver.current() instanceof HomeActivity);
    }

    @Test
    public void storeSwitchReloadsTheGrid() throws Exception {
        HomeActivity home = (HomeActivity) driver.current();
        driver.run("click store_name");
        assertTrue(driver.texts().contains("Harbor Kiosk"));
        driver.run("click Harbor Kiosk");
        assertEquals("S0002", AppConfig.getStoreId());
        assertEquals("Harbor Kiosk", home.binding.storeName.getText().toString());
        // the grid was disabled for the reload and is back once the new store's info arrived
        assertTrue(home.adapter.enabled);
        assertEquals(home, driver.current());
    }

    @Test
    public void theChosenStoresPartnerFlagIsSaved() throws Exception {
        // Main Street Cafe, chosen first, is a partner; Harbor Kiosk, the last store listed, is not
        assertTrue(AppConfig.getPreferences().getBoolean("IsPartner", false));
    }
}

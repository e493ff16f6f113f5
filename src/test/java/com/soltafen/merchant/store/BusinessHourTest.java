/*
 * Tests weekly and special-day business hours on a payment terminal. Before each test the driver
 * switches to terminal mode, logs in with the mpos account and opens the hours from the Mine tab;
 * each test then edits hours and saves them to the driver's server. A save returns to
 * BusinessHourManagementActivity, whose texts show what was read back.
 */
package com.soltafen.merchant.store;

import static org.junit.Assert.assertTrue;


import com.soltafen.merchant.BusinessHourManagementActivity;
import com.soltafen.merchant.StoreSpecialBusinessHourEditActivity;
import com.soltafen.merchant.start.AppDriver;

import org.junit.After;
import org.koin.core.context.GlobalContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;


/** Weekly business hours and special days, from the terminal's Mine tab, through the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = stubnative.ShadowNativeBridge.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BusinessHourTest {
    private AppDriver driver;

    @Before
    public void logIn() throws Exception {
        // the terminal's Mine tab opens the business hours
        AppDriver.terminal();
        // launch returns the driver, so the login steps chain on it.
        driver = new AppDriver().launch();
        driver.run("type et_account_input=mpos01").run("type et_password_input=mpos5678").run("click btn_sign_in");
        driver.run("click mine_opening_hour");
    }

    @After
    public void stop() {
        driver.stop();
        // Stops the global Koin context, so the next test's launch can start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    private void pickRange(int startHour, int endHour) throws Exception {
        // Opens the range picker, types the start as "H:00" and the end as "H:30", then confirms.
        // For example, pickRange(9, 18) sets 9:00 to 18:30.
        driver.run("click enter_business_hour_layout").run("type start_time=" + startHour + ":00").run("type end_time=" + endHour + ":30");
        driver.run("click btn_ok");
    }

    @Test
    public void savedWeeklyHoursAreReadBack() throws Exception {
        assertTrue(driver.current() instanceof BusinessHourManagementActivity);
        assertTrue(driver.texts().contains("尚未設定營業時間"));

        // day1 and day2 are selected; after the save they are listed as 週一 and 週二.
        driver.run("click business_hour_edit").run("click day1").run("click day2");
        pickRange(9, 18);
        // The editor shows the unpadded "9:00", while the list after saving shows the padded
        // "09:00".
        assertTrue(driver.texts().contains("9:00~18:30"));
        driver.run("click save");

        assertTrue(driver.current() instanceof BusinessHourManagementActivity);
        // Several days are joined by a newline inside one text, so the test looks for the two-line
        // text.
        assertTrue(driver.texts().toString(), driver.texts().contains("週一 09:00~18:30\n週二 09:00~18:30"));
    }

    @Test
    public void closingBeforeOpeningIsSavedOvernight() throws Exception {
        driver.run("click business_hour_edit").run("click day5");
        // Sets 22:00 to 2:30, with the end before the start.
        pickRange(22, 2);
        driver.run("click save");
        // the editor compares "22:00" and "2:30" by their digits (2200 > 230): an overnight range
        assertTrue(driver.screen(), driver.current() instanceof BusinessHourManagementActivity);
        // The overnight range is read back with its end padded as "02:30".
        assertTrue(driver.texts().toString(), driver.texts().contains("週五 22:00~02:30"));
    }

    @Test
    public void specialDaysAreSavedAndReadBack() throws Exception {
        driver.run("click special_business_hour_edit");
        assertTrue(driver.current() instanceof StoreSpecialBusinessHourEditActivity);
        driver.run("click add_setting");
        // an open day without a time range: the editor checks ranges only once some day has one,
        // so the stand-in refuses it
        driver.run("click enter_business_date_layout").run("type datePicker=2027-01-01").run("click OK");
        driver.run("click save");
        // The refusal shows up as a toast line in the screen dump.
        assertTrue(driver.screen().contains("toast: 請設定營業時間"));
        // Once the day is switched to rest, the save succeeds without any range.
        driver.run("click rest_switch").run("click save");

        assertTrue(driver.current() instanceof BusinessHourManagementActivity);
        // A rest day is listed as its month/day, two spaces and 公休.
        assertTrue(driver.texts().toString(), driver.texts().contains("01/01  公休"));
    }

    @Test
    public void aSpecialDayKeepsARangeSetOnALaterRow() throws Exception {
        driver.run("click special_business_hour_edit").run("click add_setting");
        driver.run("click enter_business_date_layout").run("type datePicker=2027-01-01").run("click OK");
        // The first row gets 9:00 to 12:30.
        pickRange(9, 12);
        // two more rows; the third is set while the second has no range yet
        driver.run("click add_business_hour").run("click add_business_hour");
        // "#3" picks the third view with that id, which is the third row's range field.
        driver.run("click enter_business_hour_layout#3").run("type start_time=14:00").run("type end_time=16:30");
        driver.run("click btn_ok").run("click save");

        assertTrue(driver.screen(), driver.current() instanceof BusinessHourManagementActivity);
        // The third row's range is kept even though the second row above it was left empty.
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("14:00~16:30"));
    }
}

package com.soltafen.merchant.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.soltafen.merchant.R;
import com.soltafen.merchant.presentation.ticketEvent.TicketEventListActivity;
import com.soltafen.merchant.presentation.ticketEvent.scan.ScanTicketQRCodeActivity;
import com.soltafen.merchant.presentation.ticketEvent.scan.result.TicketEventVerifyActivity;
import com.soltafen.merchant.start.AppDriver;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ticket events and ticket scan and verify, from the terminal's Mine tab. */
@RunWith(RobolectricTestRunner.class)
// A phone-sized screen: the success panel lists every ticket type without scrolling.
@org.robolectric.annotation.Config(shadows = stubnative.ShadowNativeBridge.class, qualifiers = "w360dp-h760dp")
public final class TicketEventTest {
    private AppDriver driver;

    @Before
    public void loginOnTerminal() throws Exception {
        AppDriver.terminal();
        driver = new AppDriver().launch();
        driver.run("type et_account_input=merchant01");
        driver.run("type et_password_input=pass1234");
        driver.run("click btn_sign_in");
        // On the terminal, the mPOS store opens the POS screen (Mine tab).
        driver.run("click store_name");
        driver.run("click Harbor Kiosk");
    }

    @After
    public void stop() {
        driver.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Mine tab → ticket events → the event chosen; the camera is asked for and allowed. */
    private void chooseEvent(String name) throws Exception {
        driver.run("click mine_ticket_event_entrance");
        TicketEventListActivity list = (TicketEventListActivity) driver.current();
        driver.run("click " + name);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(shadowOf(list).getLastRequestedPermission().requestedPermissions));
        assertTrue(driver.screen(), driver.current() instanceof ScanTicketQRCodeActivity);
    }

    @Test
    public void eventIsChosenTicketScannedAndEntriesTaken() throws Exception {
        chooseEvent("Jazz Night");
        assertTrue(driver.texts().contains("Jazz Night"));
        assertTrue(driver.texts().contains("2027/01/15 19:30"));
        driver.scan("TK-EV001-0001");
        assertTrue(driver.screen(), driver.current() instanceof TicketEventVerifyActivity);
        assertEquals("EV001", driver.server.ec.lastEntry.getString("EventID"));
        assertEquals("TK-EV001-0001", driver.server.ec.lastEntry.getString("QRCode"));
        // Success: the ticket types with their counts, and the total.
        assertEquals(View.VISIBLE, driver.find("layout_ticket_event_verify_success").getVisibility());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("全票", "2", "兒童票", "1", "3")));
        // Continue: a short pause, then the scanner again for the same event.
        driver.run("click tv_btn_continue");
        driver.run("wait 1200");
        assertTrue(driver.screen(), driver.current() instanceof ScanTicketQRCodeActivity);
        assertTrue(driver.texts().contains("Jazz Night"));
    }

    @Test
    public void ticketVerifiedTwiceFailsTheSecondTime() throws Exception {
        chooseEvent("Jazz Night");
        driver.scan("TK-EV001-0002");
        assertEquals(View.VISIBLE, driver.find("layout_ticket_event_verify_success").getVisibility());
        driver.run("click tv_btn_continue");
        driver.run("wait 1200");
        driver.scan("TK-EV001-0002");
        assertEquals(View.VISIBLE, driver.find("layout_ticket_event_verify_fail").getVisibility());
        assertEquals(View.GONE, driver.current().findViewById(R.id.layout_ticket_event_verify_success).getVisibility());
        assertTrue(driver.texts().toString(), driver.texts().contains(driver.current().getString(R.string.ticket_event_verify_error_msg_used)));
        // with the time the server took it
        assertTrue(driver.texts().toString(), driver.texts().stream().anyMatch(t -> t.startsWith("使用時間：20")));
        // A ticket of another event is refused as well.
        driver.run("click tv_btn_continue");
        driver.run("wait 1200");
        driver.scan("TK-EV002-0001");
        assertTrue(driver.texts().contains(driver.current().getString(R.string.ticket_event_verify_error_msg_not_this_event)));
    }
}

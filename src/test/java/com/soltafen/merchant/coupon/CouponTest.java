/*
 * Drives the merchant app through AppDriver's text commands, starting from a fresh login. The flow
 * goes through the collect tile, the keypad and a scanned coupon to verification and redemption,
 * then checks the amount left for checkout and the screens that back and cancel lead to. Each test
 * logs in again in @Before, and @After stops the driver and Koin so the next login starts a new
 * Koin context.
 */
package com.soltafen.merchant.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.soltafen.merchant.ComputerActivity;
import com.soltafen.merchant.QRCodeActivity;
import com.soltafen.merchant.R;
import com.soltafen.merchant.TicketVerificationActivity;
import com.soltafen.merchant.TicketVerificationResultActivity;
import com.soltafen.merchant.start.AppDriver;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConfig;

/** Coupon verification and redemption: keypad, scanner, coupon, redemption, back to checkout and the keypad. */
@RunWith(RobolectricTestRunner.class)
public final class CouponTest {
    private AppDriver driver;

    @Before
    public void login() throws Exception {
        driver = new AppDriver().launch();
        // Commands are strings: "type id=text" fills a field, and "click x" presses a view given
        // by id or by its visible text.
        driver.run("type et_account_input=merchant01").run("type et_password_input=pass1234").run("click btn_sign_in");
        AppConfig.saveStoreId("S0001");
    }

    @After
    public void stop() {
        driver.stop();
        // stopKoin clears the global Koin context, so the next test's launch can start it again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Home's collect tile, 1,200 on the keypad, the coupon scanned, verified and redeemed. */
    private void redeem() throws Exception {
        driver.run("click 收款");
        assertTrue(driver.screen(), driver.current() instanceof ComputerActivity);
        // Keys 1, 2 and 00 enter 1,200.
        driver.run("click num1").run("click num2").run("click num00").run("click enter");
        driver.scan("JKOS0000000000000001");
        assertTrue(driver.screen(), driver.current() instanceof TicketVerificationActivity);
        // The coupon's name is shown together with both amounts.
        assertTrue(driver.texts().containsAll(Arrays.asList("咖啡兌換券", "$250", "$300")));
        driver.run("click confirm_verification");
        assertTrue(driver.screen(), driver.current() instanceof TicketVerificationResultActivity);
    }

    @Test
    public void couponIsVerifiedRedeemedAndCheckoutTakesTheRest() throws Exception {
        redeem();
        // a 300 voucher on 1,200 leaves 900
        assertTrue(driver.screen(), driver.texts().containsAll(Arrays.asList("核銷成功", "900")));
        driver.run("click continue_scanning");
        assertTrue(driver.current() instanceof QRCodeActivity);
        // The remainder, 1,200 − 300 = 900, is passed on as a string extra.
        assertEquals("900", driver.current().getIntent().getStringExtra("checkoutMoney"));
        // the result screen made way for the scanner: back is the keypad
        driver.run("back");
        assertTrue(driver.screen(), driver.current() instanceof ComputerActivity);
    }

    @Test
    public void ticketScreenMakesWayForTheScanner() throws Exception {
        // Enters an amount of 5 and scans a code that matches no coupon.
        driver.run("click 收款").run("click num5").run("click enter");
        driver.scan("JKOS9999999999999999");
        assertTrue(driver.screen(), driver.texts().contains("查無此票券"));
        // a refusal carrying Result 0 shows its message as well, not the timeout dialog
        TicketVerificationActivity ticket = (TicketVerificationActivity) driver.current();
        // Message 0 carrying a JSON body is posted straight to the ticket screen's handler,
        // standing as its answer, with Result 0 and a message.
        ticket.eventHandler.obtainMessage(0, new JSONObject("{\"Result\":0,\"Message\":\"票券已停用\"}")).sendToTarget();
        // settle lets the posted message run before the texts are read.
        assertTrue(driver.settle().screen(), driver.texts().contains("票券已停用"));
        driver.run("click 確定");
        // The keypad's 5 is carried back to checkout unchanged.
        assertEquals("5", driver.current().getIntent().getStringExtra("checkoutMoney"));
        driver.scan("JKOS0000000000000001");
        // Cancelling the coupon screen leads on to the scanner.
        driver.run("click 取消");
        assertTrue(driver.current() instanceof QRCodeActivity);
        driver.run("click 返回修改金額");
        assertTrue(driver.screen(), driver.current() instanceof ComputerActivity);
    }

    @Test
    public void couponAuditedTwiceIsRefused() throws Exception {
        redeem();
        Intent again = null;
        // Keeps the last intent that opened the result screen. The copy is replayed so the
        // redemption is sent again with the same extras.
        for (Intent intent : driver.started) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(TicketVerificationResultActivity.class.getName())) {
                again = new Intent(intent);
            }
        }
        // the same redemption sent again: the server refuses, the bill is still 1,200
        driver.open(again);
        // The bill is shown formatted as 1,200, while the extra below holds plain "1200".
        assertTrue(driver.screen(), driver.texts().containsAll(Arrays.asList("此票券已核銷", "1,200")));
        driver.run("click fails_btn_ok");
        assertEquals("1200", driver.current().getIntent().getStringExtra("checkoutMoney"));
        // scanned again, the used coupon is not offered
        driver.scan("JKOS0000000000000001");
        assertTrue(driver.screen(), driver.texts().contains("此票券已使用"));
        // The used coupon's confirm button is not shown.
        assertTrue(!driver.current().findViewById(R.id.confirm_verification).isShown());
    }
}

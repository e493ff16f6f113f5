/*
 * Drives a merchant account through its payment jobs: keypad entry into the scanner, the camera
 * permission behind the ticket tile, charging a scanned payment code, refusing codes of the wrong
 * shape, order lookup, and refunds. setUp signs in and saves store S0001, which the screens opened
 * directly depend on. open builds any activity with its intent and pushes it onto the driver's
 * stack, so a test can start from a screen without the navigation that normally leads there.
 * Scanned codes pass through driver.scan. A refund is then checked by scanning the same order
 * again and seeing that it is reported as refunded.
 */
package com.soltafen.merchant.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.soltafen.merchant.ComputerActivity;
import com.soltafen.merchant.QRCodeActivity;
import com.soltafen.merchant.R;
import com.soltafen.merchant.RefundApplyFroActivity;
import com.soltafen.merchant.RefundResultActivity;
import com.soltafen.merchant.presentation.refund.RefundApplyActivity;
import com.soltafen.merchant.presentation.transactionRecord.TransactionRecordActivity;
import com.soltafen.merchant.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubnative.ShadowNativeBridge;
import unnamed.AppConfig;

/** Keypad, scanner, code payment, order lookup and refund. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNativeBridge.class)
public final class PayJobsTest {
    private AppDriver driver;

    @Before
    public void login() throws Exception {
        driver = new AppDriver().launch();
        driver.run("type et_account_input=merchant01").run("type et_password_input=pass1234").run("click btn_sign_in");
        // The screen dump is the failure message, so a failed sign-in shows where the app stopped.
        assertTrue(driver.screen(), driver.current() instanceof com.soltafen.merchant.HomeActivity);
        // The store the home screen would select.
        AppConfig.saveStoreId("S0001");
    }

    @After
    public void stop() {
        driver.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private void open(Class<? extends Activity> type, Intent intent) {
        // setClass fixes the intent's target to type, so callers pass only the extras. setup()
        // then resumes the screen before it is pushed onto the stack.
        driver.stack.push(Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup());
        driver.settle();
    }

    private void openScanner(String amount) {
        Intent intent = new Intent();
        // With no amount, the scanner opens for order lookup rather than for a charge.
        if (amount != null) {
            intent.putExtra("checkoutMoney", amount);
        }
        open(QRCodeActivity.class, intent);
    }

    @Test
    public void keypadOpensScannerWithAmount() throws Exception {
        open(ComputerActivity.class, new Intent());
        driver.run("click num1").run("click num2").run("click num00");
        // The 00 key adds two zeros, so 1, 2 and 00 give 1200.
        assertEquals("1200", ((TextView) driver.find("computer_number")).getText().toString());
        driver.run("click enter");
        assertTrue(driver.current() instanceof QRCodeActivity);
        assertEquals("1200", driver.current().getIntent().getStringExtra("checkoutMoney"));
        // The scanner shows the amount with a thousands separator, while the extra keeps the raw
        // digits.
        assertTrue(driver.texts().contains("1,200"));
    }

    @Test
    public void ticketTileAsksForTheCameraThenOpensTheScanner() throws Exception {
        Activity home = driver.current();
        // the driver allows the request as a user would
        driver.run("click 票券核銷");
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(java.util.Arrays.asList(android.Manifest.permission.CAMERA), java.util.Arrays.asList(request.requestedPermissions));
        // its own request code: code 1 opens the keypad
        assertEquals(2, request.requestCode);
        assertTrue(driver.screen(), driver.current() instanceof QRCodeActivity);
    }

    @Test
    public void keypadTakesAtMostSevenDigits() throws Exception {
        open(ComputerActivity.class, new Intent());
        for (int i = 1; i <= 9; i++) {
            driver.run("click num" + i);
        }
        // Nine digit keys are pressed but only the first seven are kept, and back then removes the
        // last one.
        assertEquals("1234567", ((TextView) driver.find("computer_number")).getText().toString());
        driver.run("click computer_back");
        assertEquals("123456", ((TextView) driver.find("computer_number")).getText().toString());
    }

    @Test
    public void paymentCodeIsCharged() throws Exception {
        openScanner("1200");
        driver.scan("221234567890123456");
        assertEquals("com.soltafen.merchant.FacePayResultActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), driver.texts().contains("$1,200"));
        // The result screen marks its result as RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(driver.current()).getResultCode());
        // no discount, reward or card: their rows are hidden with their labels
        for (String label : new String[]{"回饋", "商店優惠", "平台優惠"}) {
            assertFalse(driver.texts().toString(), driver.texts().contains(label));
        }
        // the "$" stands on the amount's line, before it
        View prefix = driver.find("subtitle_order_price_prefix");
        View amount = driver.find("subtitle_order_price");
        // The prefix must end at or before the amount's left edge while overlapping it vertically,
        // which places the two side by side on one line.
        assertTrue(prefix.getRight() <= amount.getLeft() && prefix.getBottom() > amount.getTop());
        // the sale is listed and counted in the store's transaction record (the seeded day is TWD 7,580)
        open(TransactionRecordActivity.class, new Intent());
        // 7,580 seeded plus the 1,200 sale makes 8,780.
        assertTrue(driver.screen(), driver.texts().contains("TWD 8,780"));
        // the sale stands among the seeded rows by its time of day: the list is swiped until it shows
        for (List<String> seen = null; !driver.texts().contains("+TWD 1,200") && !driver.texts().equals(seen); ) {
            seen = driver.texts();
            driver.scroll("");
            driver.settle();
        }
        assertTrue(driver.screen(), driver.texts().contains("+TWD 1,200"));
    }

    @Test
    public void codeOfUnknownShapeIsRefused() throws Exception {
        openScanner("1200");
        driver.scan("HELLO-123");
        // A code of the wrong shape leaves the scanner open and shows the qrcode_error text.
        assertTrue(driver.current() instanceof QRCodeActivity);
        assertTrue(driver.texts().contains(driver.current().getString(R.string.qrcode_error)));
    }

    @Test
    public void scannedOrderIsLookedUpOrRefused() throws Exception {
        openScanner(null);
        // An order number the server does not know opens the result screen with the not-found
        // text.
        driver.scan("P202401030000000999");
        assertTrue(driver.current() instanceof RefundResultActivity);
        assertTrue(driver.screen(), driver.texts().contains("查無此交易"));
        openScanner(null);
        driver.scan("P202401030000000101");
        assertTrue(driver.current() instanceof RefundApplyFroActivity);
        // A known order opens the refund screen, which shows the store's name.
        assertTrue(driver.texts().contains("Main Street Cafe"));
    }

    @Test
    public void refundWithReasonRefundsTheOrder() throws Exception {
        open(RefundApplyFroActivity.class, new Intent().putExtra("OrderNo", "P202401030000000101").putExtra("StoreID", "S0001"));
        driver.run("click refund");
        assertTrue(driver.current() instanceof RefundApplyActivity);
        // The refund button stays disabled until a reason is chosen.
        assertTrue(!driver.find("btn_refund").isEnabled());
        driver.run("click et_refund_reason_input");
        // Picks the first entry of the reason dialog.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        driver.run("click btn_refund");
        // After the refund the screen either closes the whole stack or moves on, and either
        // outcome passes.
        assertTrue(driver.stack.isEmpty() || !(driver.current() instanceof RefundApplyActivity));
        openScanner(null);
        // Scanning the same order again must now report it as already refunded.
        driver.scan("P202401030000000101");
        assertTrue(driver.current() instanceof RefundResultActivity);
        assertTrue(driver.texts().contains("此交易已退款"));
    }
}

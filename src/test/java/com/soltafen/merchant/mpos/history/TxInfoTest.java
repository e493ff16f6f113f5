/*
 * Covers the History tab on a terminal from sale to refund: a sale is taken on the Checkout tab,
 * found as a history row, opened in its detail screen and refunded through ApplyRefundActivity.
 * Each flow is a chain of driver commands across several screens. Correctness is judged by the
 * screen texts, the History day total, the printed lines in SolralioDeviceService.RECORD and the
 * amount the test server says is still refundable. openCardSale stores the ticket number in a
 * field, and the later checks against driver.server.mpos.amountLeft rely on it, so it must run
 * before them in a test. Card reads follow SolralioDeviceService.SETTINGS, which one test changes
 * mid-flow so the refund sees a different card.
 */
package com.soltafen.merchant.mpos.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import callback.SdkHarness;

import com.solralio.smartpos.service.SolralioDeviceService;
import com.soltafen.merchant.mpos.checkout.PaymentResultActivity;
import com.soltafen.merchant.mpos.view.NavigationView;
import com.soltafen.merchant.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ViewIds2;

/** On the mPOS terminal: history row → transaction detail → refund (JKO pay or card). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = stubnative.ShadowNativeBridge.class)
public final class TxInfoTest {
    private AppDriver driver;

    @Before
    public void loginOnTerminal() throws Exception {
        PackageInfo service = new PackageInfo();
        service.packageName = "com.galvoro.smartpos.deviceservice";
        // Registers the device-service package as installed, just as the card-sale tests do, so
        // both sales and card refunds can reach it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(service);
        driver = new AppDriver();
        SdkHarness.start();
        driver.launch().run("type et_account_input=mpos01").run("type et_password_input=mpos5678").run("click btn_sign_in");
    }

    @After
    public void stop() {
        driver.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The History tab, on today. */
    private void history() throws Exception {
        ((NavigationView) driver.find("navigationView")).setSelectedItemId(ViewIds2.nav_history);
        driver.settle();
        // A fixed 300 ms pause so the day's rows and total have loaded before they are read.
        driver.run("wait 300");
    }

    /**
     * Fills the refund form in a fixed order: the amount, then a reason picked from the reason
     * list, then confirm, then a 300 ms wait for the request.
     */
    private void applyRefund(String amount) throws Exception {
        driver.run("type apply_refund_amount=" + amount);
        driver.run("click apply_refund_reason");
        driver.run("click 金額輸入錯誤");
        driver.run("click refund_confirm");
        driver.run("wait 300");
    }

    /** A card sale of today with the device's test card, taken on the Checkout tab as at the counter. */
    private void cardSale(int amount) throws Exception {
        ((NavigationView) driver.find("navigationView")).setSelectedItemId(ViewIds2.nav_checkout);
        driver.settle();
        // Clicks the keypad one digit at a time; for 500 that is num_5, num_0 and num_0.
        for (char digit : Integer.toString(amount).toCharArray()) {
            driver.run("click checkout_calc_num_" + digit);
        }
        driver.run("click checkout_button_credit_card");
        SdkHarness.await(() -> driver.settle().current() instanceof PaymentResultActivity);
        // Backing out of the result screen returns to the tabs, so history() can switch tabs
        // afterwards.
        driver.run("back");
    }

    /** The History tab's row of the card sale; its detail shows the ticket number. */
    private void openCardSale() throws Exception {
        // The row is clicked by its masked last four digits, which match the device's test card.
        driver.run("click ****0010");
        // The ticket is the first text made of exactly 14 digits, or null if there is none, which
        // the caller asserts against.
        ticket = driver.texts().stream().filter(text -> text.matches("\\d{14}")).findFirst().orElse(null);
    }

    /**
     * JUnit makes a new instance for each test, so a ticket never carries over from one test to
     * another.
     */
    private String ticket;

    @Test
    public void jkoPayRefundFromHistoryIsConfirmedAndShown() throws Exception {
        // A JKO pay sale taken at the Checkout tab, the customer's payment code scanned.
        ((NavigationView) driver.find("navigationView")).setSelectedItemId(ViewIds2.nav_checkout);
        driver.settle();
        // The digits 5, 6 and 0 make 560, which is the day total and refundable amount checked
        // below.
        driver.run("click checkout_calc_num_5").run("click checkout_calc_num_6").run("click checkout_calc_num_0").run("click checkout_button_jko");
        driver.scan("221234567890123456");
        driver.run("back");
        history();
        assertEquals("560", ((android.widget.TextView) driver.find("history_total_amount")).getText().toString());
        driver.run("click MB3456");
        assertEquals(TransactionInfoActivity.class, driver.current().getClass());
        // The order number is the first text of P followed by 18 digits; it is the key for the
        // server's amountLeft.
        String order = driver.texts().stream().filter(text -> text.matches("P\\d{18}")).findFirst().orElse("");
        assertTrue(driver.screen(), driver.texts().contains("街口支付") && !order.isEmpty());
        driver.run("click trans_detail_positive_button");
        assertEquals(ApplyRefundActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("$560"));
        // More than is left is refused before any request.
        applyRefund("600");
        assertTrue(driver.screen(), driver.texts().contains("退款金額須大於 0 且不超過可退金額"));
        // The refused 600 never reached the server, since all 560 is still refundable.
        assertEquals(560, driver.server.mpos.amountLeft(order));
        // Dismisses the error dialog before the refund is filled in again.
        driver.run("click 確定");
        applyRefund("560");
        // Pay/RefundConfirm refunded the sale; the detail reloads on its refund tab.
        assertEquals(0, driver.server.mpos.amountLeft(order));
        assertEquals(TransactionInfoActivity.class, driver.current().getClass());
        assertTrue(driver.screen(), driver.texts().contains("$-560") && driver.texts().contains("金額輸入錯誤"));
        // Refunded in full: no second refund, and the day nets to 0.
        assertFalse(driver.find("trans_detail_positive_button").isClickable());
        driver.run("back");
        // The day nets to 0: the 560 sale minus the 560 refund.
        assertEquals("0", ((android.widget.TextView) driver.find("history_total_amount")).getText().toString());
    }

    @Test
    public void cardRefundReadsTheCardThenRefundsAndPrints() throws Exception {
        cardSale(500);
        history();
        assertEquals("500", ((android.widget.TextView) driver.find("history_total_amount")).getText().toString());
        openCardSale();
        assertTrue(driver.screen(), driver.texts().contains("$500") && ticket != null);
        // Reprint of the sale receipt.
        driver.run("click trans_detail_negative_button");
        SdkHarness.await(() -> SolralioDeviceService.RECORD.printed.contains("金額 $500"));
        // Clearing the record after the reprint means the checks below see only what the refund
        // printed.
        SolralioDeviceService.RECORD.printed.clear();
        driver.run("click trans_detail_positive_button");
        applyRefund("200");
        // PaymentRefundActivity being started shows that a card refund goes through a card read
        // first.
        assertTrue(driver.started.stream().anyMatch(i -> i.getComponent().getClassName().equals(PaymentRefundActivity.class.getName())));
        SdkHarness.await(() -> driver.settle().current() instanceof TransactionInfoActivity);
        // 500 minus the 200 refunded leaves 300 refundable on the same ticket.
        assertEquals(300, driver.server.mpos.amountLeft(ticket));
        assertTrue(SolralioDeviceService.RECORD.printed.toString(), SolralioDeviceService.RECORD.printed.contains("金額 $-200"));
        assertTrue(driver.screen(), driver.texts().contains("$-200") && driver.texts().contains("$500"));
        // The refund receipt carries the refund number; its reprint starts with the store's name.
        String refundNo = driver.texts().get(driver.texts().indexOf("退款編號") + 1);
        // The receipt printed with the refund has a space after the label, while the reprint below
        // is matched with no space; each form is checked against its own receipt.
        assertTrue(SolralioDeviceService.RECORD.printed.toString(), SolralioDeviceService.RECORD.printed.contains("退款序號 " + refundNo));
        SolralioDeviceService.RECORD.printed.clear();
        driver.run("click re_print_refund_detail_btn");
        SdkHarness.await(() -> SolralioDeviceService.RECORD.printed.contains("退款序號" + refundNo));
        assertEquals("Night Market Stall", SolralioDeviceService.RECORD.printed.get(0));
        // The day total counts the refund row as a refund, not as a second sale.
        driver.run("back");
        // 300 is the 500 sale minus the 200 refund; counting the refund row as a second sale would
        // give 700.
        assertEquals("300", ((android.widget.TextView) driver.find("history_total_amount")).getText().toString());
        // The type filter, picked from its list: the refund row only.
        driver.run("click 交易類型");
        driver.run("click 退款");
        // With only refund rows shown, the total drops to -200.
        assertEquals("-200", ((android.widget.TextView) driver.find("history_total_amount")).getText().toString());
        driver.run("click history_daily_accounting_button");
        java.util.List<String> texts = driver.texts();
        // The three texts after the day-total label are the sale count and sum, the refund count
        // and sum, and the net: 1 / $500, 1 / $-200 and $300.
        assertEquals(texts.toString(), java.util.Arrays.asList("1 / $500", "1 / $-200", "$300"), texts.subList(texts.indexOf("當日總計") + 1, texts.indexOf("當日總計") + 4));
    }

    @Test
    public void anotherCardFailsTheRefundAndRetryRefunds() throws Exception {
        cardSale(400);
        history();
        openCardSale();
        driver.run("click trans_detail_positive_button");
        // A different card number is set just before the refund, so the card read during the
        // refund no longer matches the sale's card.
        SolralioDeviceService.SETTINGS.pan = "5555555555554444";
        applyRefund("150");
        SdkHarness.await(() -> driver.settle().current() instanceof RefundFailActivity);
        assertTrue(driver.screen(), driver.texts().contains("請感應或插入末四碼 0010 的卡片"));
        // The failed attempt changed nothing on the server; all 400 is still refundable.
        assertEquals(400, driver.server.mpos.amountLeft(ticket));
        // Setting the card number back to one ending in 0010 lets the retry match the sale's card.
        SolralioDeviceService.SETTINGS.pan = "4761739001010010";
        driver.run("click history_refund_positive_button");
        // The retry succeeds once 250 is left, that is 400 minus 150.
        SdkHarness.await(() -> driver.settle().server.mpos.amountLeft(ticket) == 250);
    }
}

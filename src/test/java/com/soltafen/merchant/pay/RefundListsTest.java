/*
 * Drives the older day-transaction list against the StubServer: the request bodies it sends, the
 * total row and paging of its RecyclerView, the date picker's 45-day limit, the kinds of row it
 * draws, and the refund history and refund detail screens. Setup signs in, saves store S0001 and
 * opens the list through AppDriver.open with a plain intent. Each test then acts through
 * driver.run steps and checks what the server recorded through requests. day gives the yyyy/MM/dd
 * text n days back, the form the list sends, so the asserts follow the real clock.
 */
package com.soltafen.merchant.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.NewRefundHistoryActivity;
import com.soltafen.merchant.NewRefundListActivity;
import com.soltafen.merchant.R;
import com.soltafen.merchant.RefundDetailActivity;
import com.soltafen.merchant.TotalAmountDetailActivity;
import com.soltafen.merchant.start.AppDriver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubnative.ShadowNativeBridge;
import unnamed.AppConfig;

/** The legacy refund lists: the day's transactions, refund history and detail. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNativeBridge.class)
public final class RefundListsTest {
    private AppDriver driver;

    @Before
    public void openDayList() throws Exception {
        driver = new AppDriver().launch();
        driver.run("type et_account_input=merchant01").run("type et_password_input=pass1234").run("click btn_sign_in");
        assertTrue(driver.screen(), driver.current() instanceof com.soltafen.merchant.HomeActivity);
        AppConfig.saveStoreId("S0001");
        // It opens as the 帳務 tile does when the transaction-record flag is off (TransactionRecordTest).
        driver.open(new Intent(RuntimeEnvironment.getApplication(), NewRefundListActivity.class));
        assertTrue(driver.screen(), driver.current() instanceof NewRefundListActivity);
    }

    @After
    public void stop() {
        driver.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static String day(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries across month and year ends, so daysAgo 46 can land in an earlier
        // month or year. Locale.US keeps the digits ASCII whatever the default locale is.
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(calendar.getTime());
    }

    /** Bodies of the requests the stand-in got on a path ending with endpoint. */
    private List<JSONObject> requests(String endpoint) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        // The server's recorded list is read while holding its monitor, so iteration does not
        // overlap a writer that locks the same object while background requests are still
        // arriving.
        synchronized (driver.server.refundList.requests) {
            for (JSONObject request : driver.server.refundList.requests) {
                // Matching uses contains, so "pay_transactions_" picks up both the amount and the
                // list requests, as the 45-day test needs.
                if (request.optString("path").contains(endpoint)) {
                    // The request path is put into the body object taken from the recorded
                    // request, so a caller can assert on the path and the body fields from one
                    // JSONObject.
                    found.add(request.optJSONObject("body").put("path", request.optString("path")));
                }
            }
        }
        return found;
    }

    private RecyclerView list() {
        return driver.current().findViewById(R.id.refund_list);
    }

    @Test
    public void dayListShowsTotalAndPagesOfTransactions() throws Exception {
        // Index 0 is the amount request made when setup opened the list for today.
        JSONObject amount = requests("pay_transactions_amount").get(0);
        assertEquals("S0001", amount.getString("StoreID"));
        assertEquals(day(0), amount.getString("BeginDate"));
        JSONObject page1 = requests("pay_transactions_list").get(0);
        assertEquals(day(0), page1.getString("BeginDate"));
        // Paging starts at 1, not 0.
        assertEquals(1, page1.getInt("CurrentPage"));
        // The total row (paid orders only: 11 x 100 + 420) above a page of ten.
        assertEquals(11, list().getAdapter().getItemCount());
        assertTrue(driver.texts().toString(), driver.texts().contains("1,520"));
        // The refresh timer runs once the list is shown.
        assertTrue(((NewRefundListActivity) driver.current()).refreshTimer != null);

        // Scrolled to its end, the list asks for page 2 and appends it (13 orders today).
        list().scrollBy(0, 100000);
        driver.settle();
        // Index 1 is the second list request, so a single scroll to the end asked for exactly one
        // more page, page 2.
        assertEquals(2, requests("pay_transactions_list").get(1).getInt("CurrentPage"));
        // 14 is the total row, the 10 rows of page 1 and the 3 remaining of today's 13 orders, so
        // page 2 is appended after page 1 rather than replacing it.
        assertEquals(14, list().getAdapter().getItemCount());

        // The total row is the adapter's first item. Scrolling back lays it out again, so the
        // click below can find its text.
        list().scrollToPosition(0);
        driver.settle();
        driver.run("click 1,520");
        assertTrue(driver.screen(), driver.current() instanceof TotalAmountDetailActivity);
        // The breakdown shows the total with a dollar sign and its thousands separator.
        assertTrue(driver.texts().toString(), driver.texts().contains("$1,520"));
    }

    @Test
    public void dateMoreThan45DaysBackIsRefused() throws Exception {
        driver.run("click pick_date_layout");
        // On a DatePicker, type splits the date on the slashes and sets year, month and day. OK
        // then confirms the picker dialog.
        driver.run("type datePicker=" + day(46)).run("click OK");
        assertTrue(driver.screen(), driver.texts().contains("僅可查詢 45 天內的交易"));
        // Every request so far, amount or list, is checked, so the refused day produced no request
        // of either kind.
        for (JSONObject request : requests("pay_transactions_")) {
            assertFalse(request.toString(), day(46).equals(request.getString("BeginDate")));
        }
        // The notice dialog is closed first, because find searches only the topmost window and
        // would miss pick_date_layout under it.
        driver.run("click 確定");

        // 44 days back is still offered: that day's order is listed.
        driver.run("click pick_date_layout");
        driver.run("type datePicker=" + day(44)).run("click OK");
        List<JSONObject> lists = requests("pay_transactions_list");
        // The last list request is the newest one, so this checks the day just picked and not an
        // earlier load.
        assertEquals(day(44), lists.get(lists.size() - 1).getString("BeginDate"));
        assertTrue(driver.texts().toString(), driver.texts().contains("0912***015"));
    }

    @Test
    public void eachKindOfOrderIsDrawn() throws Exception {
        driver.run("click pick_date_layout");
        driver.run("type datePicker=" + day(3)).run("click OK");
        // The texts are read once, so the asserts below all look at the same snapshot of the
        // screen.
        List<String> texts = driver.texts();
        // a delivery order (5) on the old row with its mark, an order of type 2 on the new row with its title
        assertTrue(texts.toString(), texts.contains("外送") && texts.contains("0912***014"));
        assertTrue(texts.toString(), texts.contains("Main Street Cafe") && texts.contains("0912***016"));

        // A day without orders: that day's total (0, not the 530 before) over 查無資料.
        driver.run("click pick_date_layout");
        driver.run("type datePicker=" + day(10)).run("click OK");
        texts = driver.texts();
        // List.contains needs a whole text to be equal, so "0" matches only a text that is just
        // the zero total, not a digit inside another text.
        assertTrue(texts.toString(), texts.contains("查無資料") && texts.contains("0") && !texts.contains("530"));
        driver.run("click pick_date_layout");
        // Going back to day 3 must bring its total back and drop the empty-state text, so the list
        // is rebuilt for each date picked.
        driver.run("type datePicker=" + day(3)).run("click OK");
        assertTrue(driver.screen(), driver.texts().contains("530") && !driver.texts().contains("查無資料"));
    }

    @Test
    public void refundHistoryOpensTheRefundsDetail() throws Exception {
        driver.run("click refund_history_layout");
        assertTrue(driver.screen(), driver.current() instanceof NewRefundHistoryActivity);
        // The refund history request carries the store, the date without slashes and page 1 in its
        // path, not in its body.
        assertTrue(requests("pay_refund_proc_list").get(0).getString("path")
                .endsWith("/S0001/" + day(0).replace("/", "") + "/1"));
        assertTrue(driver.texts().toString(), driver.texts().contains("支付(退)"));

        // A row is found by its masked phone text, and the click climbs to the clickable row
        // around it.
        driver.run("click 0912***013");
        assertTrue(driver.screen(), driver.current() instanceof RefundDetailActivity);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("顧客取消"));
        assertTrue(texts.toString(), texts.contains("$250"));
        assertTrue(texts.toString(), texts.contains("Main Street Cafe"));
    }
}

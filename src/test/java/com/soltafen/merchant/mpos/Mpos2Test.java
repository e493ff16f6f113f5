/*
 * Logs in on an mPOS terminal and edits the refund reasons on SetRefundReasonActivity by adding,
 * editing, setting a default and deleting them. After each step the stored list is checked by
 * querying the test server directly rather than the screen. A second case expires the session
 * first and checks that the stored list stays as it was.
 */
package com.soltafen.merchant.mpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.soltafen.merchant.mpos.mine.SetRefundReasonActivity;
import com.soltafen.merchant.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConfig;

/** The mPOS screens of part 2, reached from the terminal's Mine tab. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = stubnative.ShadowNativeBridge.class)
public final class Mpos2Test {
    private AppDriver driver;

    @Before
    public void loginOnTerminal() throws Exception {
        // The terminal setup is made before launch, so the launched app starts with it in place.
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

    /**
     * POSTs store S0101 to the test server with the session token in the Authenticate header, and
     * returns ResultObject, a JSON array as text that the tests compare verbatim.
     */
    private String serverReasons() throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(driver.server.baseUrl() + "MerchantApp/RefundReasonInquiry/").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authenticate", AppConfig.getToken());
        connection.getOutputStream().write("{\"store_id\":\"S0101\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new org.json.JSONObject(new String(connection.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getString("ResultObject");
    }

    @Test
    public void refundReasonsAreAddedEditedReorderedAndDeletedButNeverEmpty() throws Exception {
        driver.run("click mine_set_refund_reason");
        // Each "wait 300" gives the screen's request time to finish before the next step or check.
        driver.run("wait 300");
        assertTrue(driver.current() instanceof SetRefundReasonActivity);
        assertTrue(driver.screen(), driver.texts().contains("金額輸入錯誤"));
        // An empty reason is refused: the dialog closes and nothing is saved.
        driver.run("click set_refund_reason_add");
        driver.run("click dialog_positive_button");
        driver.run("wait 300");
        // The empty reason left the two initial reasons untouched.
        assertEquals("[\"顧客取消訂單\",\"金額輸入錯誤\"]", serverReasons());
        driver.run("click set_refund_reason_add");
        driver.run("type dialog_content=商品瑕疵");
        driver.run("click dialog_positive_button");
        driver.run("wait 300");
        assertEquals("[\"顧客取消訂單\",\"金額輸入錯誤\",\"商品瑕疵\"]", serverReasons());
        // The row menus (⋮): set default, delete, edit.
        driver.run("click option_menu#3");
        driver.run("click 設為預設");
        driver.run("wait 300");
        driver.run("click option_menu#2");
        driver.run("click 刪除");
        driver.run("wait 300");
        driver.run("click option_menu#2");
        driver.run("click 編輯");
        driver.run("type dialog_content=重複刷卡");
        driver.run("click dialog_positive_button");
        driver.run("wait 300");
        assertEquals("[\"商品瑕疵\",\"重複刷卡\"]", serverReasons());
        // The 預設 label comes right after the default reason's text in the screen's text order.
        assertEquals("商品瑕疵", driver.texts().get(driver.texts().indexOf("預設") - 1));
    }

    @Test
    public void aFailedReasonFetchKeepsTheServerReasons() throws Exception {
        // The session expired: the fetch fails, and nothing is uploaded over the stored reasons.
        driver.run("server expireTokens");
        driver.run("click mine_set_refund_reason");
        driver.run("wait 300");
        // The two original reasons are still stored.
        assertEquals("[\"顧客取消訂單\",\"金額輸入錯誤\"]", serverReasons());
    }
}

/*
 * Robolectric tests that drive the merchant app through AppDriver from login onward, covering the
 * in-app web screen and the receiving-code screen. The web tests fetch the object registered on
 * the WebView as merchantCB and call it directly. They check that a page on coupons.example.net
 * still gets answers but causes no dialing, browser, button or closing, while a page on
 * merchant.jkopay.app does. The receiving-code tests decode the shown QR code, save it, share it,
 * email it through the driver's server, and check that bad email input is refused. Each test
 * creates the driver itself, and @After stops it and Koin.
 */
package com.soltafen.merchant.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.soltafen.merchant.JKOPayWebViewActivity;
import com.soltafen.merchant.presentation.receivingCode.QRCodeAndLeafletActivity;
import com.soltafen.merchant.model.JsInteraction;
import com.soltafen.merchant.start.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;

/** Web part: in-app web (the merchantCB bridge) and receiving code, from login on. */
@RunWith(RobolectricTestRunner.class)
public final class WebTest {
    private AppDriver driver;

    /**
     * Launches a fresh app and signs in as merchant01; each run call returns something that
     * accepts the next run, so the steps chain.
     */
    private void login() throws Exception {
        driver = new AppDriver().launch();
        driver.run("type et_account_input=merchant01").run("type et_password_input=pass1234").run("click btn_sign_in");
    }

    /** On a terminal (the POS device service installed) the Mine tab opens the loan page. */
    @Test
    @org.robolectric.annotation.Config(shadows = stubnative.ShadowNativeBridge.class)
    public void mineOpensTheLoanPage() throws Exception {
        // The terminal setup comes before launch, so the app starts already as a terminal and
        // signs in with the mpos01 account.
        AppDriver.terminal();
        driver = new AppDriver().launch();
        driver.run("type et_account_input=mpos01").run("type et_password_input=mpos5678").run("click btn_sign_in");
        driver.run("click mine_merchant_loan");
        JKOPayWebViewActivity web = (JKOPayWebViewActivity) driver.current();
        // Robolectric does not load pages, so the shadow WebView's last requested URL is what the
        // screen asked for.
        assertEquals("https://merchant-loan.example/loan", shadowOf(web.binding.webView).getLastLoadedUrl());
        assertTrue(bridge(web).isMpos());
    }

    /**
     * Stopping Koin's global context after the driver means the next test's launch starts Koin
     * afresh instead of finding it already running.
     */
    @After
    public void stop() {
        driver.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * With a null url the JkopayWebUrl preference is left as it is; otherwise commit writes it
     * synchronously, before the tap makes the screen read it.
     */
    private JKOPayWebViewActivity openCouponPage(String url) throws Exception {
        login();
        if (url != null) {
            AppConfig.getPrefs().edit().putString("JkopayWebUrl", url).commit();
        }
        driver.run("click 發送優惠");
        return (JKOPayWebViewActivity) driver.current();
    }

    /**
     * The cast assumes the object registered under merchantCB is a JsInteraction; a missing name
     * or another type fails the test here.
     */
    private static JsInteraction bridge(JKOPayWebViewActivity web) {
        return (JsInteraction) shadowOf(web.binding.webView).getJavascriptInterface("merchantCB");
    }

    @Test
    public void bridgeIgnoresPageOnAnotherDomain() throws Exception {
        JKOPayWebViewActivity web = openCouponPage("https://coupons.example.net/send");
        assertEquals("https://coupons.example.net/send", shadowOf(web.binding.webView).getLastLoadedUrl());
        JsInteraction bridge = bridge(web);
        // answers need no domain
        assertEquals("M0001", bridge.getMerchantId());
        assertFalse(bridge.isMpos());
        bridge.callPhone("0223456789");
        bridge.openBrowser("https://coupons.example.net/help");
        bridge.close();
        // Settling before the checks means a negative result is not just work still pending.
        driver.settle();
        assertEquals(web, driver.current());
        assertFalse(web.isFinishing());
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void bridgeActsForPageOnAllowedDomain() throws Exception {
        JKOPayWebViewActivity web = openCouponPage("https://merchant.jkopay.app/coupon");
        JsInteraction bridge = bridge(web);
        bridge.callPhone("0223456789");
        driver.settle();
        // The dial intent is the latest one the driver recorded: ACTION_DIAL with the number as a
        // tel: URI, e.g. tel:0223456789.
        Intent dial = driver.started.get(driver.started.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0223456789", dial.getDataString());

        // a text button on the right; a tap calls the page's callback
        bridge.setRightNavBtn(2, "完成");
        bridge.displayRightButton("完成", "onDone", true);
        driver.settle();
        assertEquals(View.VISIBLE, web.binding.rightButton.getVisibility());
        assertEquals("完成", web.binding.rightButton.getText().toString());
        driver.run("click right_button");
        // The callback name given to displayRightButton is run as a javascript: URL, so onDone
        // becomes javascript:onDone().
        assertEquals("javascript:onDone()", shadowOf(web.binding.webView).getLastEvaluatedJavascript());

        // back-key mode 2: back goes back in the page's history first
        bridge.updateBackKeyBehavior(2);
        // Two history entries give the WebView a page to go back to; with mode 2 the back key then
        // calls goBack once and the activity stays open.
        shadowOf(web.binding.webView).pushEntryToHistory("https://merchant.jkopay.app/coupon");
        shadowOf(web.binding.webView).pushEntryToHistory("https://merchant.jkopay.app/coupon/step2");
        driver.run("back");
        assertEquals(1, shadowOf(web.binding.webView).getGoBackInvocations());
        assertFalse(web.isFinishing());

        // On an allowed domain close does finish the screen, unlike the same call from
        // coupons.example.net.
        bridge.close();
        driver.settle();
        assertTrue(web.isFinishing());
    }

    private QRCodeAndLeafletActivity openReceivingCode() throws Exception {
        login();
        driver.run("click 收款碼");
        return (QRCodeAndLeafletActivity) driver.current();
    }

    @Test
    public void receivingCodeIsShownSavedSharedAndEmailed() throws Exception {
        QRCodeAndLeafletActivity screen = openReceivingCode();
        // the merchant id is sent as StoreID: the merchant's first store
        assertTrue(driver.texts().toString(), driver.texts().contains("Main Street Cafe"));
        // The bitmap's pixels are copied into a width × height int array so ZXing can binarize and
        // decode them into the encoded URL.
        Bitmap qr = screen.getQrCodeBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertTrue(text, text.startsWith(driver.server.baseUrl() + "ReceiptCode/Pay/"));

        // the gallery (the driver's media store) keeps what the app writes
        driver.run("click 儲存圖片");
        assertEquals("已儲存至相簿", ShadowToast.getTextOfLatestToast());
        // The first image written to the driver's gallery is 1.png; bytes 1 to 3 of every PNG file
        // read "PNG".
        byte[] saved = java.nio.file.Files.readAllBytes(new java.io.File(driver.gallery, "1.png").toPath());
        assertEquals("PNG", new String(saved, 1, 3, "US-ASCII"));
        driver.run("click 分享");
        // Sharing goes through a chooser, so the ACTION_SEND intent is the one carried in its
        // EXTRA_INTENT extra.
        Intent chooser = driver.started.get(driver.started.size() - 1);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);

        driver.run("click 寄送 Email").run("type edit_text_email=owner01@merchant.example").run("click 寄送");
        // Exactly one request reached the test server's outbox, with store S0001, the typed
        // address and ReceiptCodeType 0.
        assertEquals(1, driver.server.receivingCode.outbox.size());
        assertEquals("S0001", driver.server.receivingCode.outbox.get(0).getString("StoreID"));
        assertEquals("owner01@merchant.example", driver.server.receivingCode.outbox.get(0).getString("ReceiverEmail"));
        assertEquals(0, driver.server.receivingCode.outbox.get(0).getInt("ReceiptCodeType"));
        assertEquals("已寄送至 owner01@merchant.example", ShadowToast.getTextOfLatestToast());

        // the leaflet form opens in the in-app web screen
        driver.run("click 文宣申請表單");
        JKOPayWebViewActivity web = (JKOPayWebViewActivity) driver.current();
        // The leaflet form URL is the server's base URL plus ReceiptCode/LeafletForm with the same
        // StoreID as the email.
        assertEquals(driver.server.baseUrl() + "ReceiptCode/LeafletForm?StoreID=S0001", shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void emptyOrMalformedEmailIsRefused() throws Exception {
        openReceivingCode();
        // Sending with the field empty sets the "請輸入 Email" error instead of sending.
        driver.run("click 寄送 Email").run("click 寄送");
        EditText email = (EditText) driver.find("edit_text_email");
        assertEquals("請輸入 Email", String.valueOf(email.getError()));
        // owner01@merchant, with nothing after a dot past the @, is reported as malformed.
        driver.run("type edit_text_email=owner01@merchant").run("click 寄送");
        assertEquals("Email 格式錯誤", String.valueOf(email.getError()));
        // The email field is still shown and the outbox is empty, so neither refused attempt
        // closed the form or reached the server.
        assertTrue(email.isShown());
        assertTrue(driver.server.receivingCode.outbox.isEmpty());
    }
}

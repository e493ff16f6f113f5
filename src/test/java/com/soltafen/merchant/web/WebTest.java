package com.soltafen.merchant.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.soltafen.merchant.JKOPayWebViewActivity;
import com.soltafen.merchant.model.JsInteraction;
import com.soltafen.merchant.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConfig;

/** Web part: J44 in-app web (the merchantCB bridge) and J43 receiving code, from login on. */
@RunWith(RobolectricTestRunner.class)
public final class WebTest {
    private AppDriver driver;

    @Before
    public void login() throws Exception {
        driver = new AppDriver().launch();
        driver.run("type et_account_input=merchant01").run("type et_password_input=pass1234").run("click btn_sign_in");
    }

    @After
    public void stop() {
        driver.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private JKOPayWebViewActivity openCouponPage(String url) throws Exception {
        if (url != null) {
            AppConfig.getPrefs().edit().putString("JkopayWebUrl", url).commit();
        }
        driver.run("click 發送優惠");
        return (JKOPayWebViewActivity) driver.current();
    }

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
        assertEquals("javascript:onDone()", shadowOf(web.binding.webView).getLastEvaluatedJavascript());

        // back-key mode 2: back goes back in the page's history first
        bridge.updateBackKeyBehavior(2);
        shadowOf(web.binding.webView).pushEntryToHistory("https://merchant.jkopay.app/coupon");
        shadowOf(web.binding.webView).pushEntryToHistory("https://merchant.jkopay.app/coupon/step2");
        driver.run("back");
        assertEquals(1, shadowOf(web.binding.webView).getGoBackInvocations());
        assertFalse(web.isFinishing());

        bridge.close();
        driver.settle();
        assertTrue(web.isFinishing());
    }
}

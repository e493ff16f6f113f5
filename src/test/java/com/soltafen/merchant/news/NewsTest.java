/*
 * Tests the news list and the push campaign screens for a merchant account, not a terminal. News
 * is checked for loading page by page as the list scrolls and for opening a row's detail. The push
 * tests cover how image taps behave with and without a link, the refusal of empty content, and a
 * send that shows up in the list once it is reopened. The class runs on SDK 35 with a paused main
 * looper, so posted work runs only when the driver's settle and wait steps let the looper advance.
 */
package com.soltafen.merchant.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.GcmManagmentActivity;
import com.soltafen.merchant.JkosNewsActivity;
import com.soltafen.merchant.JkosNewsDetailActivity;
import com.soltafen.merchant.NewGcmActivity;
import com.soltafen.merchant.R;
import com.soltafen.merchant.UserShareWebViewActivity;
import com.soltafen.merchant.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import unnamed.GcmImageFragment;

/** News (paged list, detail) and push campaigns (followers, sent pushes, send; empty refused). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewsTest {
    private AppDriver driver;

    @Before
    public void logIn() throws Exception {
        driver = new AppDriver().launch();
        // Signs in with the merchant account, which lands on the home screen these tests start
        // from.
        driver.run("type et_account_input=merchant01").run("type et_password_input=pass1234").run("click btn_sign_in");
    }

    @After
    public void stop() {
        driver.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void newsArePagedAndOpenTheirDetail() throws Exception {
        driver.run("click comment");
        JkosNewsActivity news = (JkosNewsActivity) driver.current();
        // The first load holds 10 items, and the maintenance notice is among them.
        assertEquals(10, news.news.size());
        assertTrue(driver.texts().contains("年終系統維護公告"));
        // the last row in view asks for page 2 (2 more), then page 3 is empty and paging stops
        news.newsList.scrollToPosition(9);
        driver.run("wait 200");
        assertEquals(12, news.news.size());
        news.newsList.scrollToPosition(11);
        driver.run("wait 200");
        // After scrolling to the new last row, index 11, the empty third page comes back; page
        // then stands at 4 and noMoreData is set.
        assertEquals(4, news.page);
        assertTrue(news.noMoreData);

        // Back at the top, so the notice's row is in view and can be clicked by its text.
        news.newsList.scrollToPosition(0);
        driver.run("wait 100").run("click 年終系統維護公告");
        assertTrue(driver.current() instanceof JkosNewsDetailActivity);
        assertTrue(driver.texts().containsAll(java.util.List.of("2026-12-01", "年終系統維護公告", "12/20 凌晨 2:00-4:00 系統維護，期間暫停收款。")));
    }

    @Test
    public void pushCampaignsListSendAndRefuseEmpty() throws Exception {
        driver.run("click 優惠券");
        GcmManagmentActivity gcm = (GcmManagmentActivity) driver.current();
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("128", "週末全品項九折", "新品上市")));

        // a push's images without a link open full screen
        RecyclerView list = (RecyclerView) driver.find("gcm_list");
        // Clicks the image of the second row directly on the RecyclerView child, since at this
        // point that row's image has no link.
        list.getChildAt(1).findViewById(R.id.img).performClick();
        driver.settle();
        assertTrue(gcm.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof GcmImageFragment);
        driver.run("click gcm_image_close");
        // Closing the image leaves content_frame with no fragment.
        assertEquals(null, gcm.getSupportFragmentManager().findFragmentById(R.id.content_frame));

        driver.run("click add_button");
        assertTrue(driver.current() instanceof NewGcmActivity);
        // empty content is refused before any request
        driver.run("click btnOk");
        // Clicking with empty text puts the promote_gcm string on the field as its error.
        assertEquals(driver.current().getString(R.string.promote_gcm), String.valueOf(((EditText) driver.find("edit_gcm")).getError()));
        // task stays null, which shows no request was started for the empty push.
        assertEquals(null, ((NewGcmActivity) driver.current()).task);

        driver.run("type edit_gcm=今晚八點半價").run("click btnOk");
        assertTrue(driver.texts().contains("推播已送出"));
        // (the harness closes all screens when the last one left finishes: open the list again)
        driver.run("click 確定").open(new Intent(RuntimeEnvironment.getApplication(), GcmManagmentActivity.class));
        gcm = (GcmManagmentActivity) driver.current();
        assertTrue(driver.texts().toString(), driver.texts().contains("今晚八點半價"));
        // The list now has three items: the two it showed before and the new push.
        assertEquals(3, gcm.items.size());

        // a push's image with a link opens it in the shared web page
        ((RecyclerView) driver.find("gcm_list")).getChildAt(1).findViewById(R.id.img).performClick();
        driver.settle();
        assertTrue(driver.current() instanceof UserShareWebViewActivity);
        // The linked image passes its URL under the URL extra, built from the test server's base
        // address.
        assertEquals(driver.server.baseUrl() + "promo/weekend", driver.current().getIntent().getStringExtra("URL"));
        // closed, it destroys its WebView once the zoom controls' timeout has passed
        driver.run("back").run("wait " + (android.view.ViewConfiguration.getZoomControlsTimeout() + 1500));
    }
}

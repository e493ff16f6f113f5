/*
 * Checks the total-breakdown screen of the day lists. It must show the amounts and date it is
 * given as intent extras, with a dollar sign added, and keep the layout's own text for an amount
 * that is empty or not passed. login signs in through AppDriver and saves store S0001; open builds
 * the activity straight from an intent, and text reads one TextView by id. stop closes the
 * driver's server and Koin's global container so the next test can start both again.
 */
package com.soltafen.merchant.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.soltafen.merchant.R;
import com.soltafen.merchant.TotalAmountDetailActivity;
import com.soltafen.merchant.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubnative.ShadowNativeBridge;
import unnamed.AppConfig;

/** The legacy day lists: total breakdown. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNativeBridge.class)
public final class PayListsTest {
    private AppDriver driver;

    @Before
    public void login() throws Exception {
        driver = new AppDriver().launch();
        driver.run("type et_account_input=merchant01").run("type et_password_input=pass1234").run("click btn_sign_in");
        assertTrue(driver.screen(), driver.current() instanceof com.soltafen.merchant.HomeActivity);
        AppConfig.saveStoreId("S0001");
    }

    @After
    public void stop() {
        driver.stop();
        // Koin's global container is stopped so the next test's application start can register its
        // modules afresh.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private Activity open(Class<? extends Activity> type, Intent intent) {
        // setClass points the intent at the activity. Pushing the set-up controller on
        // driver.stack makes it current() for settle and the asserts, which look only at the
        // stack's top.
        driver.stack.push(Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup());
        driver.settle();
        return driver.current();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void totalBreakdownShowsTheGivenAmountsAndKeepsMissingOnes() {
        // OrderAmount is passed as an empty string and the other amounts are not passed at all,
        // which covers both ways a value can be missing.
        Activity screen = open(TotalAmountDetailActivity.class, new Intent().putExtra("Amount", "1250")
                .putExtra("PayAmount", "1000").putExtra("OrderAmount", "").putExtra("Date", "2026/12/14"));
        assertEquals("$1250", text(screen, R.id.total_amount));
        assertEquals("$1000", text(screen, R.id.jkos_pay));
        assertEquals("2026/12/14", text(screen, R.id.date));
        // Empty or absent values leave the layout's text.
        assertEquals("$0", text(screen, R.id.meal_pay));
        assertEquals("$0", text(screen, R.id.delivery_pay));
    }
}

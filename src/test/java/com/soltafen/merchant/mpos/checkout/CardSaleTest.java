/*
 * Opens SystexPaymentStartActivity directly with a payment_amount extra, on an app logged in as a
 * terminal with a device service package installed, while SdkHarness drives the card reader. The
 * tests check the texts of PaymentResultActivity and the receipt lines SolralioDeviceService
 * records as printed, for a successful sale, a declined card and a card without an expiry. A last
 * case checks that pausing the screen stops the card search.
 */
package com.soltafen.merchant.mpos.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import callback.SdkHarness;

import com.soltafen.merchant.start.AppDriver;
import com.solralio.smartpos.service.SolralioDeviceService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubnative.ShadowNativeBridge;

/** The card sale from the intent the checkout's credit-card button builds, on an mPOS terminal. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNativeBridge.class)
public class CardSaleTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // Installing a package with this name lets the package manager report the device service
        // as present.
        PackageInfo service = new PackageInfo();
        service.packageName = "com.galvoro.smartpos.deviceservice";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(service);
        app = new AppDriver();
        // The harness is started before login, ahead of any card read.
        SdkHarness.start();
        app.launch().run("type et_account_input=mpos01").run("type et_password_input=mpos5678").run("click btn_sign_in");
    }

    @After
    public void tearDown() {
        app.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    private ActivityController<SystexPaymentStartActivity> checkout(int amount) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystexPaymentStartActivity.class).putExtra("payment_amount", amount);
        // The screen is built outside the driver and pushed onto its stack, so current(), texts()
        // and settle() see it.
        ActivityController<SystexPaymentStartActivity> screen = Robolectric.buildActivity(SystexPaymentStartActivity.class, intent).setup();
        app.stack.push(screen);
        return screen;
    }

    private void awaitResult() {
        // Polls until a settle pass leaves the result screen on top.
        SdkHarness.await(() -> app.settle().current() instanceof PaymentResultActivity);
    }

    @Test
    public void cardReadThenTicketThenPaymentShowsAndPrintsTheReceipt() {
        checkout(150);
        awaitResult();
        List<String> texts = app.texts();
        // "0010" is the end of the masked card number that also appears on the receipt.
        assertTrue(texts.toString(), texts.contains("$150") && texts.contains("0010"));
        assertFalse(texts.contains("交易失敗"));
        // Printing can finish after the result screen appears, so the test waits for it
        // separately.
        SdkHarness.await(() -> !SolralioDeviceService.RECORD.printed.isEmpty());
        List<String> printed = SolralioDeviceService.RECORD.printed;
        assertTrue(printed.toString(), printed.contains("卡號 476173******0010") && printed.contains("金額 $150"));
    }

    @Test
    public void declinedCardShowsTheFailureWithoutReceipt() {
        // With this expiry setting the sale is declined, and the assertions below check it fails
        // at the payment request.
        SolralioDeviceService.SETTINGS.expiry = "2001";
        checkout(150);
        awaitResult();
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("交易失敗") && texts.contains("$150"));
        // No card number appears on the failure screen.
        assertFalse(texts.contains("0010"));
        // the card was read and the decline came from the payment request
        assertTrue(app.started.stream().anyMatch(i -> i.getComponent().getClassName().equals(PaymentProcessingActivity.class.getName())));
        assertTrue(SolralioDeviceService.RECORD.printed.isEmpty());
    }

    @Test
    public void cardWithoutExpiryGoesOnToProcessing() {
        // An empty expiry must not stop the sale before the processing screen.
        SolralioDeviceService.SETTINGS.expiry = "";
        checkout(150);
        awaitResult();
        assertTrue(app.started.stream().anyMatch(i -> i.getComponent().getClassName().equals(PaymentProcessingActivity.class.getName())));
    }

    @Test
    public void pauseCancelsTheCardRead() throws Exception {
        // A 1500 ms reader delay keeps the search running long enough to pause during it.
        SolralioDeviceService.SETTINGS.delayMs = 1500;
        ActivityController<SystexPaymentStartActivity> screen = checkout(150);
        SdkHarness.await(() -> SolralioDeviceService.RECORD.searching);
        screen.pause();
        assertFalse(SolralioDeviceService.RECORD.searching);
        // Waits past the 1500 ms delay. No activity may be started by a read that was cancelled.
        Thread.sleep(2000);
        SdkHarness.await(() -> true);
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }
}

package com.soltafen.merchant.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solralio.smartpos.service.SolralioDeviceService;
import com.soltafen.merchant.R;
import com.soltafen.merchant.camera.CameraManager;
import com.soltafen.merchant.presentation.ticketEvent.TicketEventListActivity;
import com.soltafen.merchant.presentation.ticketEvent.scan.ScanTicketQRCodeActivity;
import com.soltafen.merchant.presentation.ticketEvent.scan.result.TicketEventVerifyActivity;
import com.soltafen.merchant.start.AppDriver;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ticket events (J46) and ticket scan and verify (J47), from the terminal's Mine tab. */
@RunWith(RobolectricTestRunner.class)
// A phone-sized screen: the success panel lists every ticket type without scrolling.
@org.robolectric.annotation.Config(shadows = stubnative.ShadowNativeBridge.class, qualifiers = "w360dp-h760dp")
public final class TicketEventTest {
    private AppDriver driver;

    @Before
    public void loginOnTerminal() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PackageInfo service = new PackageInfo();
        service.packageName = "com.galvoro.smartpos.deviceservice";
        shadowOf(app.getPackageManager()).installPackage(service);
        SolralioDeviceService.register(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        driver = new AppDriver().launch();
        driver.run("type et_account_input=merchant01");
        driver.run("type et_password_input=pass1234");
        driver.run("click btn_sign_in");
        // On the terminal, the mPOS store opens the POS screen (Mine tab).
        driver.run("click store_name");
        driver.run("click Harbor Kiosk");
    }

    @After
    public void stop() {
        driver.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Mine tab → ticket events → the event chosen; the system answers the camera request. */
    private void chooseEvent(String name) throws Exception {
        driver.run("click mine_ticket_event_entrance");
        assertTrue(driver.screen(), driver.current() instanceof TicketEventListActivity);
        driver.run("click " + name);
        TicketEventListActivity list = (TicketEventListActivity) driver.current();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(shadowOf(list).getLastRequestedPermission().requestedPermissions));
        list.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        driver.settle();
        assertTrue(driver.screen(), driver.current() instanceof ScanTicketQRCodeActivity);
    }

    /** The camera shows a QR code of text: the surface comes up and one preview frame holds it. */
    private void scan(String text) throws Exception {
        ScanTicketQRCodeActivity scanner = (ScanTicketQRCodeActivity) driver.current();
        SurfaceView preview = scanner.findViewById(R.id.preview_view);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner.getCameraManager());
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        int side = Math.min(size.width, size.height) / 2;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        int left = (size.width - side) / 2;
        int top = (size.height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                frame[(top + y) * size.width + left + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        driver.run("wait 300");
    }

    @Test
    public void eventIsChosenTicketScannedAndEntriesTaken() throws Exception {
        chooseEvent("Jazz Night");
        assertTrue(driver.texts().contains("Jazz Night"));
        assertTrue(driver.texts().contains("2027/01/15 19:30"));
        scan("TK-EV001-0001");
        assertTrue(driver.screen(), driver.current() instanceof TicketEventVerifyActivity);
        assertEquals("EV001", driver.server.ec.lastEntry.getString("EventID"));
        assertEquals("TK-EV001-0001", driver.server.ec.lastEntry.getString("QRCode"));
        // Success: the ticket types with their counts, and the total.
        assertEquals(View.VISIBLE, driver.find("layout_ticket_event_verify_success").getVisibility());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("全票", "2", "兒童票", "1", "3")));
        // Continue: a short pause, then the scanner again for the same event.
        driver.run("click tv_btn_continue");
        driver.run("wait 1200");
        assertTrue(driver.screen(), driver.current() instanceof ScanTicketQRCodeActivity);
        assertTrue(driver.texts().contains("Jazz Night"));
    }

    @Test
    public void ticketVerifiedTwiceFailsTheSecondTime() throws Exception {
        chooseEvent("Jazz Night");
        scan("TK-EV001-0002");
        assertEquals(View.VISIBLE, driver.find("layout_ticket_event_verify_success").getVisibility());
        driver.run("click tv_btn_continue");
        driver.run("wait 1200");
        scan("TK-EV001-0002");
        assertEquals(View.VISIBLE, driver.find("layout_ticket_event_verify_fail").getVisibility());
        assertEquals(View.GONE, driver.current().findViewById(R.id.layout_ticket_event_verify_success).getVisibility());
        assertTrue(driver.texts().toString(), driver.texts().contains(driver.current().getString(R.string.ticket_event_verify_error_msg_used)));
        // with the time the server took it
        assertTrue(driver.texts().toString(), driver.texts().stream().anyMatch(t -> t.startsWith("使用時間：20")));
        // A ticket of another event is refused as well.
        driver.run("click tv_btn_continue");
        driver.run("wait 1200");
        scan("TK-EV002-0001");
        assertTrue(driver.texts().contains(driver.current().getString(R.string.ticket_event_verify_error_msg_not_this_event)));
    }
}

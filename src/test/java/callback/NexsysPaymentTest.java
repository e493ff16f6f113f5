package callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solralio.smartpos.service.SolralioDeviceService;

import database.greendao.GTrans;
import database.greendao.dao.MyHostCommDao;
import database.greendao.table.HostComm;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The payment SDK's entry points against the device and acquirer stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class NexsysPaymentTest {

    @Before
    public void setUp() throws Exception {
        SdkHarness.start();
    }

    @Test
    public void initPointsTheHostAtTheSettingAndSavesTheSerial() throws Exception {
        GTrans.getInstance().getTrans().setHOST_TYPE("信用卡");
        HostComm credit = MyHostCommDao.getHostComm();
        assertEquals("127.0.0.1", credit.getSERVER_HOST());
        assertEquals(SdkHarness.host.port(), credit.getSERVER_PORT());
        assertEquals("12345678", credit.getTERMINAL_ID());
        assertEquals(SolralioDeviceService.SETTINGS.serialNumber, new String(Files.readAllBytes(SdkHarness.serialFile.toPath())));
    }

    @Test
    public void inquireCardReturnsTheCardReadByTheDevice() {
        SdkHarness.Payment listener = new SdkHarness.Payment();
        NexsysPayment.Execute(SdkHarness.payment(99, 0), listener);
        SdkHarness.await(listener::ended);
        assertEquals(listener.errors.toString(), 1, listener.success.size());
        assertEquals(SolralioDeviceService.SETTINGS.pan, listener.success.get(0).getString("cardnumber"));
        assertEquals("2812", listener.success.get(0).getString("expireday"));
        assertTrue(SdkHarness.host.log.isEmpty());
    }

    @Test
    public void saleIsApprovedByTheHostAndPrinted() {
        SdkHarness.Payment listener = new SdkHarness.Payment();
        NexsysPayment.Execute(SdkHarness.payment(0, 150), listener);
        SdkHarness.await(() -> listener.ended() && (!listener.errors.isEmpty() || listener.merchantReceipts > 0));
        assertEquals(listener.errors.toString(), 1, listener.success.size());
        assertEquals(150, listener.success.get(0).getInt("amount"));
        assertEquals("476173******0010", listener.success.get(0).getString("cardnumber"));
        assertFalse(SolralioDeviceService.RECORD.printed.isEmpty());
    }
}

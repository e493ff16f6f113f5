/*
 * Exercises the payment SDK's public entry points end to end under Robolectric. Each test starts
 * from SdkHarness.start, which resets the device service's recorded state and makes sure one SDK
 * init has run; it then calls an Execute-style method with a Bundle from SdkHarness and polls the
 * collecting listeners until they report. Assertions read the device service's SETTINGS (what the
 * device returns) and RECORD (what the SDK asked of it), the acquirer host's request log, and the
 * host and transaction tables. Several tests reach private fields and constructors by reflection
 * and restore what they change in finally blocks, because the SDK singleton, DeviceHelper's
 * service and GTrans's current transaction are shared by every later test in the JVM.
 */
package callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.test.core.app.ApplicationProvider;

import base.DeviceHelper;

import com.galvoro.smartpos.deviceservice.aidl.IDeviceService;
import com.solralio.smartpos.service.SolralioDeviceService;

import database.greendao.GTrans;
import database.greendao.dao.MyHostCommDao;
import database.greendao.dao.MyTransDao;
import database.greendao.table.HostComm;
import database.greendao.table.Trans;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.IsoFieldUtil;
import unnamed.IsoFormatUtil;
import unnamed.IsoPacker;
import unnamed.IsoTransactionTask;
import unnamed.PrintCallback;
import unnamed.TransactionRequestFactory;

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
        // The credit host type is set first; the expected terminal id 12345678 is the init
        // Bundle's credit one, not the instalment one, 87654321.
        GTrans.getInstance().getTrans().setHOST_TYPE("信用卡");
        HostComm credit = MyHostCommDao.getHostComm();
        assertEquals("127.0.0.1", credit.getSERVER_HOST());
        assertEquals(SdkHarness.host.port(), credit.getSERVER_PORT());
        assertEquals("12345678", credit.getTERMINAL_ID());
        // serialFile is the copy SdkHarness keeps across tests, so this compares what the one init
        // wrote with the serial the device reports.
        assertEquals(SolralioDeviceService.SETTINGS.serialNumber, new String(Files.readAllBytes(SdkHarness.serialFile.toPath())));
    }

    /** The OS calls onServiceConnected on the main thread; the serial check must not hold it. */
    @Test
    public void serviceConnectedLeavesTheMainThreadAndStillSavesTheSerial() throws Exception {
        // The singleton is read by reflection so that the running SDK's own connection object can
        // be called directly, as the OS would call it.
        Field instance = NexsysPaymentInit.class.getDeclaredField("nexsysPaymentInit");
        instance.setAccessible(true);
        NexsysPaymentInit init = (NexsysPaymentInit) instance.get(null);
        File serial = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "sn.txt");
        // Deleting the serial first means the later wait can only pass once this call has written
        // it again.
        serial.delete();
        long start = System.currentTimeMillis();
        init.connection.onServiceConnected(SolralioDeviceService.COMPONENT, init.getDeviceService().asBinder());
        long held = System.currentTimeMillis() - start;
        // The wait comes after the timing, so work handed to another thread may still be running;
        // the 500 ms limit applies to the direct call alone.
        SdkHarness.await(() -> serial.length() > 0);
        assertTrue("main thread held " + held + " ms", held < 500);
        assertEquals(SolralioDeviceService.SETTINGS.serialNumber, new String(Files.readAllBytes(serial.toPath())));
    }

    @Test
    public void inquireCardReturnsTheCardReadByTheDevice() {
        SdkHarness.Payment listener = new SdkHarness.Payment();
        // TransType 99 with amount 0 is the card inquiry this test names: only the card the device
        // read is expected back.
        NexsysPayment.Execute(SdkHarness.payment(99, 0), listener);
        SdkHarness.await(listener::ended);
        assertEquals(listener.errors.toString(), 1, listener.success.size());
        assertEquals(SolralioDeviceService.SETTINGS.pan, listener.success.get(0).getString("cardnumber"));
        assertEquals("2812", listener.success.get(0).getString("expireday"));
        // An empty acquirer log shows that the inquiry never contacted the host.
        assertTrue(SdkHarness.host.log.isEmpty());
    }

    /** Field 22 knows no entry mode but the blank one, so the swiped sale ends before any request is sent. */
    @Test
    public void saleStopsAtPackingWithError300() {
        SdkHarness.Payment listener = new SdkHarness.Payment();
        // Error 300, an empty host log and nothing printed together show that the sale ended while
        // packing, before any send or receipt.
        NexsysPayment.Execute(SdkHarness.payment(0, 150), listener);
        SdkHarness.await(listener::ended);
        assertEquals(Arrays.asList(300), listener.errors);
        assertTrue(SdkHarness.host.log.isEmpty());
        assertTrue(SolralioDeviceService.RECORD.printed.isEmpty());
    }

    @Test
    public void reprintOfAStoredSaleAnswersItsCard() {
        Trans sale = new Trans();
        sale.setHOST_TYPE("信用卡");
        // Invoice 94 is the key that the reprint Bundle later passes back as "invoice".
        sale.setINVOICE_NO(94);
        sale.setCARD_NO("4761739001010010");
        sale.setAMOUNT(150);
        sale.setIsValid(true);
        // MyTransDao.insert takes no argument, so the sale is made the current transaction before
        // inserting; its batch is copied from the host record so that it belongs to the open
        // batch.
        GTrans.getInstance().setTrans(sale);
        sale.setBATCH_NO(MyHostCommDao.getHostComm().getBATCH_NO());
        MyTransDao.insert();
        SdkHarness.Payment listener = new SdkHarness.Payment();
        Bundle reprint = SdkHarness.payment(94, 0);
        reprint.putInt("invoice", 94);
        NexsysPayment.Execute(reprint, listener);
        SdkHarness.await(listener::ended);
        assertEquals(listener.errors.toString(), 1, listener.success.size());
        // The stored number 4761739001010010 comes back masked: the first six and last four digits
        // stay, and the middle six become asterisks.
        assertEquals("476173******0010", listener.success.get(0).getString("cardnumber"));
    }

    @Test
    public void saleWhileSettlementIsDueAnswers202() {
        GTrans.getInstance().getTrans().setHOST_TYPE("信用卡");
        MyHostCommDao.setMustsettleflag(true);
        try {
            SdkHarness.Payment listener = new SdkHarness.Payment();
            NexsysPayment.Execute(SdkHarness.payment(0, 150), listener);
            // No await follows Execute, so error 202 must be reported during the call itself;
            // RECORD.searching being false shows no card search was started.
            assertEquals(Arrays.asList(202), listener.errors);
            assertFalse(SolralioDeviceService.RECORD.searching);
        } finally {
            // The flag is cleared in finally, with the host type set as at the start, so later
            // sales in the same JVM are not refused.
            GTrans.getInstance().getTrans().setHOST_TYPE("信用卡");
            MyHostCommDao.setMustsettleflag(false);
        }
    }

    @Test
    public void cancelStopsTheCardInquiry() throws Exception {
        // Entry NONE keeps the device from ever presenting a card, so the inquiry stays in its
        // search until it is cancelled.
        SolralioDeviceService.SETTINGS.entry = SolralioDeviceService.Entry.NONE;
        SdkHarness.Payment listener = new SdkHarness.Payment();
        Bundle inquiry = SdkHarness.payment(99, 0);
        // A readcardtimeout of 1 is short enough that a search outliving the cancel would time out
        // within the later 1500 ms sleep.
        inquiry.putInt("readcardtimeout", 1);
        NexsysPayment.Execute(inquiry, listener);
        SdkHarness.await(() -> SolralioDeviceService.RECORD.searching);
        SdkHarness.Outcomes cancel = new SdkHarness.Outcomes();
        NexsyPaymentCancel.Execute(cancel);
        // The cancel must report success within the call, and the device search must already be
        // stopped when it returns.
        assertEquals(Arrays.asList("success"), cancel);
        assertFalse(SolralioDeviceService.RECORD.searching);
        Thread.sleep(1500);
        // await with a condition that is already true just runs the main looper once, delivering
        // any callback posted during the sleep before ended() is checked.
        SdkHarness.await(() -> true);
        assertFalse("no timeout after the cancel", listener.ended());
    }

    /** With the device service gone every EMV lookup throws; the cancel gives up after its counted retries. */
    @Test
    public void cancelWithoutTheDeviceServiceEndsInError() throws Exception {
        // DeviceHelper's static service is cleared by reflection and restored in finally, since
        // every later test uses the same field.
        Field service = DeviceHelper.class.getDeclaredField("deviceService");
        service.setAccessible(true);
        Object held = service.get(null);
        SdkHarness.Outcomes cancel = new SdkHarness.Outcomes();
        // The cancel runs on its own thread, so a cancel that keeps retrying fails this test after
        // the 15 s join instead of hanging the run.
        Thread canceller = new Thread(() -> NexsyPaymentCancel.Execute(cancel));
        boolean ended;
        service.set(null, null);
        DeviceHelper.reset();
        try {
            canceller.start();
            canceller.join(15000);
            ended = !canceller.isAlive();
        } finally {
            service.set(null, held);
        }
        assertTrue("cancel still retrying", ended);
        // The first report must be error 1, and success must never be reported at all.
        assertEquals("error 1", cancel.get(0));
        assertFalse(cancel.contains("success"));
    }

    /** Voiding a pre-authorisation on the instalment host builds by the same rule as the credit host. */
    @Test
    public void instalmentVoidOfAPreAuthorisationBuilds() throws Exception {
        Trans voidTrans = new Trans();
        voidTrans.setHOST_TYPE("分期");
        voidTrans.setTRANS_TYPE("取消");
        voidTrans.setISO_TYPE("取消");
        voidTrans.setORG_TRANS_TYPE("預先授權");
        GTrans.getInstance().setTrans(voidTrans);
        try {
            IsoPacker request = (IsoPacker) new TransactionRequestFactory(1).buildRequest();
            assertEquals("0100", request.mti);
            // The void of a pre-authorisation on this host is expected to build as MTI 0100 with
            // processing code 020000.
            assertEquals("020000", request.processCode);
        } finally {
            // Clearing the current transaction in finally keeps this hand-made void from reaching
            // later tests.
            GTrans.getInstance().setTrans(null);
        }
    }

    /** A device service that fails while the SDK sets up its devices still ends the init. */
    @Test
    public void initReportsAnErrorWhenTheDevicesCannotBeSetUp() throws Exception {
        Field instance = NexsysPaymentInit.class.getDeclaredField("nexsysPaymentInit");
        instance.setAccessible(true);
        NexsysPaymentInit init = (NexsysPaymentInit) instance.get(null);
        // The init listener field is swapped for an Outcomes, so the broken connection's report
        // reaches this test instead of the harness's first-init listener.
        Field listener = NexsysPaymentInit.class.getDeclaredField("gnexsysPaymentInitListener");
        listener.setAccessible(true);
        Object held = listener.get(init);
        IBinder service = init.getDeviceService().asBinder();
        SdkHarness.Outcomes result = new SdkHarness.Outcomes();
        listener.set(init, result);
        try {
            Binder broken = new Binder();
            // attachInterface registers the proxy locally under the service descriptor, so the SDK
            // receives an IDeviceService whose every method throws RemoteException.
            broken.attachInterface((IDeviceService) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{IDeviceService.class}, (proxy, method, args) -> {
                        throw new RemoteException("gone");
                    }), IDeviceService.Stub.DESCRIPTOR);
            init.connection.onServiceConnected(SolralioDeviceService.COMPONENT, broken);
            SdkHarness.await(() -> !result.isEmpty());
            assertEquals(Arrays.asList("error"), result);
        } finally {
            // Reconnecting the real binder and waiting for success gives the SDK working devices
            // again before the original listener is restored.
            init.connection.onServiceConnected(SolralioDeviceService.COMPONENT, service);
            SdkHarness.await(() -> result.contains("success"));
            listener.set(init, held);
        }
    }

    /** The log switch is optional: a Bundle without it initialises as one with another value. */
    @Test
    public void initWithoutTheLogSwitchStillSucceeds() throws Exception {
        // The private constructor is called directly, with an Outcomes as listener, so an init
        // runs with this Bundle even though the shared SDK is already set up.
        Constructor<NexsysPaymentInit> create = NexsysPaymentInit.class.getDeclaredConstructor(
                Context.class, Bundle.class, NexsysPaymentInitListener.class);
        create.setAccessible(true);
        Bundle params = SdkHarness.initBundle();
        // Only logEnable is removed; every other key stays as SdkHarness.initBundle gives it.
        params.remove("logEnable");
        SdkHarness.Outcomes result = new SdkHarness.Outcomes();
        create.newInstance(ApplicationProvider.getApplicationContext(), params, result);
        SdkHarness.await(() -> !result.isEmpty());
        assertEquals(Arrays.asList("success"), result);
    }

    /** A logon the host link cannot complete is reported to the caller. */
    @Test
    public void logonThatFailsAnswersAnError() {
        SdkHarness.Payment listener = new SdkHarness.Payment();
        // TransType 999 is the logon this test names; with the host link unable to complete it,
        // the caller receives error 300.
        NexsysPayment.Execute(SdkHarness.payment(999, 0), listener);
        SdkHarness.await(listener::ended);
        assertEquals(Arrays.asList(300), listener.errors);
    }

    /** Field 60 of a void or refund: the original amount, then the six-digit batch number. */
    @Test
    public void field60PadsTheBatchNumberToSixDigits() throws Exception {
        Trans trans = new Trans();
        // Worked value: an old amount of 150 is expected as 000000015000 (twelve digits ending in
        // two zeros), batch 5 as 000005, then one trailing space.
        trans.setOLD_AMOUNT(150);
        trans.setBATCH_NO(5);
        GTrans.getInstance().setTrans(trans);
        try {
            IsoTransactionTask task = new IsoTransactionTask(9);
            task.mti = "0400";
            task.bitmap = new ArrayList<>(Arrays.asList(0, 60));
            // The task is driven by hand with MTI 0400 and a bitmap of bits 0 and 60, so commit
            // packs field 60 into task.message for IsoFieldUtil.getField to read back.
            task.commit();
            assertEquals("000000015000000005 ", IsoFieldUtil.getField(task.message, 60));
        } finally {
            GTrans.getInstance().setTrans(null);
        }
    }

    /** Field 63 is hex of ASCII throughout, the original date too. */
    @Test
    public void field63CarriesTheOriginalDateAsText() throws Exception {
        Trans trans = new Trans();
        trans.setBATCH_NO(5);
        trans.setSYS_TRACE_NO(7);
        trans.setMESSAGE_TYPE("0200");
        trans.setOrg_TX_DATE("240102");
        trans.setAUTH_ID("123456");
        GTrans.getInstance().setTrans(trans);
        try {
            IsoTransactionTask task = new IsoTransactionTask(9);
            task.mti = "0400";
            task.bitmap = new ArrayList<>(Arrays.asList(0, 63));
            task.commit();
            // Field 63 is read as hex and turned into ASCII. The expected start is batch 000005, a
            // space, trace 000007, message type 0200, the original date text, auth id 123456, then
            // 000.
            String field63 = IsoFormatUtil.hexToAscii(IsoFieldUtil.getField(task.message, 63));
            assertTrue(field63, field63.startsWith("000005 0000070200240102123456000"));
        } finally {
            GTrans.getInstance().setTrans(null);
        }
    }

    /** The settlement ISO flow has advanced the instalment batch; its two print callbacks keep it there. */
    @Test
    public void settlementPrintsAdvanceNoBatchAgain() throws Exception {
        // The private constructor gives a payment object without running Execute, so its print
        // callback can be driven on its own.
        Constructor<NexsysPayment> create = NexsysPayment.class.getDeclaredConstructor(Bundle.class, NexsysPaymentListener.class);
        create.setAccessible(true);
        SdkHarness.Payment listener = new SdkHarness.Payment();
        NexsysPayment payment = create.newInstance(SdkHarness.payment(-1, 0), listener);
        payment.getTrans.setHOST_TYPE("分期");
        int batch = MyHostCommDao.getHostComm().getBATCH_NO();
        // The transaction's batch is one below the host record's, as after settlement has advanced
        // the host; for example, a host batch of 5 with the transaction at 4.
        payment.getTrans.setBATCH_NO(batch - 1);
        // The payment's second print-finish callback is run by hand, as the printer would run it
        // after the settlement receipt.
        new NexsysPayment$2(payment).onFinish();
        List<Boolean> done = new CopyOnWriteArrayList<>();
        // A print of the test's own gives a point to wait on; the checks follow once its onFinish
        // has run.
        DeviceHelper.getPrinter().startPrint(new PrintCallback() {
            @Override
            public void onFinish() {
                done.add(true);
            }
        });
        SdkHarness.await(() -> !done.isEmpty());
        assertEquals(1, listener.success.size());
        // The host batch must still equal the value read before, one above the transaction's.
        assertEquals(batch, MyHostCommDao.getHostComm().getBATCH_NO());
    }

    @Test
    public void printerPrintsThePackedLines() {
        Bundle line = new Bundle();
        line.putString("printdata", "THANK YOU");
        // PackPrintData adds one line; StartPrint then prints what was packed and reports through
        // the listener.
        NexsysPaymentPrinter.getInstance().PackPrintData(line);
        List<String> result = new ArrayList<>();
        NexsysPaymentPrinter.getInstance().StartPrint(new NexsysPaymentPrinterListener() {
            @Override
            public void onPrintFinish() {
                result.add("finish");
            }

            @Override
            public void onPrintError(int errCode) {
                result.add("error " + errCode);
            }
        });
        SdkHarness.await(() -> !result.isEmpty());
        assertEquals(Arrays.asList("finish"), result);
        // The listener must report finish, with no error, and the device record must hold the
        // packed text.
        assertTrue(SolralioDeviceService.RECORD.printed.contains("THANK YOU"));
    }

    @Test
    public void scannerReturnsTheScannedCode() {
        List<String> result = new ArrayList<>();
        NexsysPaymentScanner.startScan(new Bundle(), 5, new NexsysScannerListener() {
            @Override
            public void onScanSuccess(String code) {
                result.add(code);
            }

            @Override
            public void onScanTimeout() {
                result.add("timeout");
            }

            @Override
            public void onScanError(int errCode, String err) {
                result.add("error " + errCode);
            }

            @Override
            public void onScanCancel() {
                result.add("cancel");
            }
        });
        SdkHarness.await(() -> !result.isEmpty());
        // The result must be exactly the device's configured scanCode, with no timeout, error or
        // cancel reported.
        assertEquals(Arrays.asList(SolralioDeviceService.SETTINGS.scanCode), result);
    }

    @Test
    public void settingsSetTheDeviceClock() {
        List<String> result = new ArrayList<>();
        Bundle params = new Bundle();
        params.putString("DATEANDTIME", "20260102030405");
        NexsysPaymentSettings.Execute(params, new NexsysPaymentSettingsListener() {
            @Override
            public void SettingsSuccess() {
                result.add("success");
            }

            @Override
            public void SettingsError(int code) {
                result.add("error " + code);
            }
        });
        // Success is asserted with no await, so the settings call reports within Execute; the
        // device clock record must hold the same 14-digit text given as DATEANDTIME.
        assertEquals(Arrays.asList("success"), result);
        assertEquals("20260102030405", SolralioDeviceService.RECORD.clock);
    }
}

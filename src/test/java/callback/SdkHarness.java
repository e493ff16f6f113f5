/*
 * Prepares the shared environment for the SDK tests and supplies their inputs and collecting
 * listeners. start runs before each test: it resets and registers the device service, creates the
 * acquirer host once, and then either runs the one SDK init or, after the first test, copies the
 * saved serial file into the fresh Downloads folder. initBundle and payment build the Bundles the
 * SDK reads, await polls a condition while running the main looper, and Outcomes and Payment
 * record each callback for assertions.
 */
package callback;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.solralio.smartpos.service.SolralioDeviceService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stubacquirer.AcquirerHost;

/** Starts the device and acquirer stand-ins and initialises the SDK once per JVM. */
public final class SdkHarness {
    /**
     * Created once and kept static, so every test, and both host entries of initBundle, use the
     * same port.
     */
    static AcquirerHost host;
    /** Where init saved the serial (each Robolectric test has its own storage folders). */
    static File serialFile;

    private SdkHarness() {
    }

    public static void start() throws IOException {
        // Android log output is sent to standard output.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        SolralioDeviceService.reset();
        Application app = ApplicationProvider.getApplicationContext();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // mkdirs gives the serial file, or its copy, a folder to go into.
        downloads.mkdirs();
        SolralioDeviceService.register(app);
        if (host == null) {
            host = new AcquirerHost();
        }
        // A non-null serialFile means an earlier test has already run the init.
        if (serialFile != null) {
            // The SDK is initialised once per process; its Downloads folder carries over.
            Files.copy(serialFile.toPath(), new File(downloads, "sn.txt").toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            Outcomes result = new Outcomes();
            // The first test runs the real init and requires success before it proceeds;
            // serialFile is recorded only after that.
            NexsysPaymentInit.Execute(app, initBundle(), result);
            await(() -> !result.isEmpty());
            assertTrue(result.toString(), result.contains("success"));
            serialFile = new File(downloads, "sn.txt");
        }
    }

    static Bundle initBundle() {
        Bundle b = new Bundle();
        // Credit and instalment hosts both point at the local acquirer port, each with its own
        // terminal and merchant ids and a receive timeout of 5.
        b.putString("hostadress", "127.0.0.1");
        b.putInt("hostport", host.port());
        b.putInt("hostreceivetimeout", 5);
        b.putString("terminalid", "12345678");
        b.putString("merchantid", "000000000000123");
        b.putString("insthostadress", "127.0.0.1");
        b.putInt("insthostport", host.port());
        b.putInt("insthostreceivetimeout", 5);
        b.putString("instterminalid", "87654321");
        b.putString("instmerchantid", "000000000000321");
        b.putString("logEnable", "Y");
        return b;
    }

    /** Runs the main looper until done, at most 15 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        // Each round idles the main looper so posted callbacks run, then sleeps 10 ms so
        // background threads can progress.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // Past 15 s the calling test fails with an AssertionError.
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // On interrupt the flag is restored and the wait returns without checking the
                // condition again.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // One last idle delivers anything posted while the final check ran.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Collects what an init or a cancel reports: "success", "error" or "error CODE". */
    static final class Outcomes extends CopyOnWriteArrayList<String>
            implements NexsysPaymentInitListener, NexsysPaymentCancelListener {
        @Override
        public void InitSuccess() {
            // Init success and cancel success both add "success", so one list can serve either
            // listener.
            add("success");
        }

        @Override
        public void InitError() {
            add("error");
        }

        @Override
        public void CancelSuccess() {
            add("success");
        }

        @Override
        public void CancelError(int code) {
            add("error " + code);
        }
    }

    /** Collects what NexsysPayment reports. */
    static final class Payment implements NexsysPaymentListener {
        final List<Bundle> success = new ArrayList<>();
        final List<Integer> errors = new ArrayList<>();
        final List<Bundle> states = new ArrayList<>();
        int merchantReceipts;

        @Override
        public void onPaymentSuccess(Bundle bundle) {
            success.add(bundle);
        }

        @Override
        public void onPaymentError(int code) {
            errors.add(code);
        }

        @Override
        public void onPaymentState(Bundle bundle) {
            states.add(bundle);
        }

        @Override
        public void onPrintMerchantReceipt() {
            merchantReceipts++;
        }

        /**
         * ended is true after the first success or error; state updates and merchant-receipt
         * prompts do not count.
         */
        boolean ended() {
            return !success.isEmpty() || !errors.isEmpty();
        }
    }

    static Bundle payment(int transType, int amount) {
        Bundle b = new Bundle();
        b.putInt("TransType", transType);
        b.putInt("amount", amount);
        // Every payment Bundle carries readcardtimeout 5 and store id S0002; tests override keys
        // as they need.
        b.putInt("readcardtimeout", 5);
        b.putString("storeid", "S0002");
        return b;
    }
}

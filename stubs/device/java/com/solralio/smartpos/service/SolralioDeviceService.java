// Stand-in for the POS device service (package com.galvoro.smartpos.deviceservice, class
// com.solralio.smartpos.service.SolralioDeviceService) that the payment SDK binds. It is not
// on this machine, so this plain bound Service implements IDeviceService and the modules the SDK
// calls (EMV/card reader, pinpad, printer, scanner, device info, beeper, LED, PBOC, RF reader).
// Under Robolectric a harness registers it for COMPONENT (see register). The card presented,
// the PIN and the scanned code come from SETTINGS; printed lines, the clock set by the SDK, LEDs
// and beeps are kept in RECORD (printed lines also go to Downloads/printer.txt).
package com.solralio.smartpos.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.galvoro.smartpos.deviceservice.aidl.IBeeper;
import com.galvoro.smartpos.deviceservice.aidl.IDeviceInfo;
import com.galvoro.smartpos.deviceservice.aidl.IDeviceService;
import com.galvoro.smartpos.deviceservice.aidl.IEMV;
import com.galvoro.smartpos.deviceservice.aidl.ILed;
import com.galvoro.smartpos.deviceservice.aidl.IPBOC;
import com.galvoro.smartpos.deviceservice.aidl.IPinpad;
import com.galvoro.smartpos.deviceservice.aidl.IPrinter;
import com.galvoro.smartpos.deviceservice.aidl.IRFCardReader;
import com.galvoro.smartpos.deviceservice.aidl.IScanner;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

public class SolralioDeviceService extends Service {
    public static final ComponentName COMPONENT = new ComponentName(
            "com.galvoro.smartpos.deviceservice", "com.solralio.smartpos.service.SolralioDeviceService");

    /** How the test card is presented. NONE: no card comes, the read ends by timeout or stop. */
    public enum Entry { NONE, SWIPE, CHIP }

    /** What the device holds; tests change these before a call. */
    public static final class Settings {
        public volatile Entry entry = Entry.SWIPE;
        public volatile String pan = "4761739001010010";
        public volatile String expiry = "2812";
        public volatile String serviceCode = "101";
        public volatile String holder = "TEST/CARD";
        /** Null: the cardholder cancels PIN entry. */
        public volatile String pin = "1234";
        /** Chip cards ask for the PIN when true. */
        public volatile boolean pinRequired;
        /** Null: no code is shown to the camera, the scan ends by timeout or stop. */
        public volatile String scanCode = "TESTCODE-0001";
        public volatile String serialNumber = "X990TEST0001";
        public volatile boolean paperOut;
        public volatile long delayMs = 50;

        public String track2() {
            return pan + "=" + expiry + serviceCode + "0000000000";
        }
    }

    /** What the device did. */
    public static final class Record {
        public final List<String> printed = new ArrayList<>();
        public final Set<Integer> ledsOn = new HashSet<>();
        /** True while a card search waits for a card. */
        public volatile boolean searching;
        public volatile String clock;
        public volatile int beeps;
        public volatile int printJobs;
    }

    public static volatile Settings SETTINGS = new Settings();
    public static volatile Record RECORD = new Record();

    /** Default card and settings, empty record. */
    public static void reset() {
        SETTINGS = new Settings();
        RECORD = new Record();
    }

    static final ScheduledExecutorService WORKER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "device-stand-in");
        t.setDaemon(true);
        return t;
    });

    private final Binder binder = new Binder();

    /** Creates the service and lets bindService reach it under COMPONENT. */
    public static SolralioDeviceService register(android.app.Application app) {
        SolralioDeviceService service = Robolectric.setupService(SolralioDeviceService.class);
        ShadowApplication shadow = org.robolectric.Shadows.shadowOf(app);
        shadow.setComponentNameAndServiceForBindService(COMPONENT, service.onBind(new Intent()));
        return service;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** One transaction on a listener binder: token, arguments, then the reply's exception header. */
    static void call(IInterface listener, String descriptor, int code, java.util.function.Consumer<Parcel> args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            if (args != null) {
                args.accept(data);
            }
            listener.asBinder().transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    static synchronized void print(List<String> lines) {
        RECORD.printed.addAll(lines);
        RECORD.printJobs++;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (dir.isDirectory() || dir.mkdirs()) {
            try (FileWriter out = new FileWriter(new File(dir, "printer.txt"), true)) {
                for (String line : lines) {
                    out.write(line + "\n");
                }
            } catch (IOException ignored) {
                // the in-memory record stays complete
            }
        }
    }

    private static final class Binder extends IDeviceService.Stub {
        private final EmvModule emv = new EmvModule();
        private final Modules.Printer printer = new Modules.Printer();
        private final Modules.Scanner scanner = new Modules.Scanner();
        private final Modules.Pinpad pinpad = new Modules.Pinpad();
        private final Modules.DeviceInfo deviceInfo = new Modules.DeviceInfo();
        private final Modules.Beeper beeper = new Modules.Beeper();
        private final Modules.Led led = new Modules.Led();
        private final Modules.Pboc pboc = new Modules.Pboc();
        private final Modules.RfReader rfReader = new Modules.RfReader();

        @Override
        public IScanner getScanner() {
            return scanner;
        }

        @Override
        public IPinpad getPinpad() {
            return pinpad;
        }

        @Override
        public IPBOC getPboc() {
            return pboc;
        }

        @Override
        public IRFCardReader getRFCardReader() {
            return rfReader;
        }

        @Override
        public IBeeper getBeeper() {
            return beeper;
        }

        @Override
        public IDeviceInfo getDeviceInfo() {
            return deviceInfo;
        }

        @Override
        public IEMV getEMV() {
            return emv;
        }

        @Override
        public IPrinter getPrinter() {
            return printer;
        }

        @Override
        public ILed getLed() {
            return led;
        }
    }
}

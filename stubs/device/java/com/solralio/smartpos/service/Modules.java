// Stand-in for the device service's smaller modules (printer, scanner, pinpad, device info,
// beeper, LED, PBOC, RF reader), with the members the payment SDK calls. Calls it does not make
// throw UnsupportedOperationException.
package com.solralio.smartpos.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.galvoro.smartpos.deviceservice.aidl.IBeeper;
import com.galvoro.smartpos.deviceservice.aidl.IDeviceInfo;
import com.galvoro.smartpos.deviceservice.aidl.ILed;
import com.galvoro.smartpos.deviceservice.aidl.IPBOC;
import com.galvoro.smartpos.deviceservice.aidl.IPinpad;
import com.galvoro.smartpos.deviceservice.aidl.IPrinter;
import com.galvoro.smartpos.deviceservice.aidl.IRFCardReader;
import com.galvoro.smartpos.deviceservice.aidl.IScanner;
import com.galvoro.smartpos.deviceservice.aidl.PrinterListener;
import com.galvoro.smartpos.deviceservice.aidl.RFSearchListener;
import com.galvoro.smartpos.deviceservice.aidl.ScannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import unnamed.PinInputListenerStub;
import unnamed.PrintTemplate;

final class Modules {
    private Modules() {
    }

    static UnsupportedOperationException unused() {
        return new UnsupportedOperationException("not called by the payment SDK");
    }

    abstract static class Module extends Binder {
        public IBinder asBinder() {
            return this;
        }
    }

    /** Queues lines; startPrint prints them (error 240 when out of paper). */
    static final class Printer extends Module implements IPrinter {
        private final List<String> queue = new ArrayList<>();

        @Override
        public synchronized void printText(String text, Bundle fmt) {
            queue.add(text);
        }

        @Override
        public synchronized void printBitmap(Bundle fmt, byte[] bmpdata) {
            queue.add("[image " + fmt.getInt("width") + " px, " + bmpdata.length + " bytes]");
        }

        @Override
        public void setGray(int level) {
        }

        @Override
        public synchronized void printBarcode(String text, String type, Bundle fmt) {
            queue.add("[" + type + " " + text + "]");
        }

        @Override
        public synchronized void feedLine(int lines) {
            for (int i = 0; i < lines; i++) {
                queue.add("");
            }
        }

        @Override
        public synchronized void printTemplate(PrintTemplate template) {
            queue.addAll(template.lines);
        }

        @Override
        public void startPrint() {
            startPrint(null);
        }

        @Override
        public synchronized void startPrint(PrinterListener listener) {
            boolean paperOut = SolralioDeviceService.SETTINGS.paperOut;
            List<String> job = new ArrayList<>(queue);
            queue.clear();
            if (!paperOut) {
                SolralioDeviceService.print(job);
            }
            if (listener != null) {
                SolralioDeviceService.WORKER.execute(() -> {
                    if (paperOut) {
                        listener.onError(240);
                    } else {
                        listener.onFinish();
                    }
                });
            }
        }
    }

    /** Reads SETTINGS.scanCode; without one the scan ends by timeout (seconds) or stopScan. */
    static final class Scanner extends Module implements IScanner {
        private ScheduledFuture<?> pending;

        @Override
        public synchronized void startScan(Bundle param, long timeout, ScannerListener listener) {
            stopScan();
            String code = SolralioDeviceService.SETTINGS.scanCode;
            pending = code != null
                    ? SolralioDeviceService.WORKER.schedule(() -> listener.onSuccess(code),
                            SolralioDeviceService.SETTINGS.delayMs, TimeUnit.MILLISECONDS)
                    : SolralioDeviceService.WORKER.schedule(listener::onTimeout, timeout, TimeUnit.SECONDS);
        }

        @Override
        public synchronized void stopScan() {
            if (pending != null) {
                pending.cancel(false);
                pending = null;
            }
        }
    }

    /** PIN entry from SETTINGS.pin (ISO format 0 block, clear); working keys kept per type. */
    static final class Pinpad extends Module implements IPinpad {
        static final String PIN_LISTENER = "com.galvoro.smartpos.deviceservice.aidl.PinInputListener";
        private byte[] lastKey;

        @Override
        public void inputPin(Bundle params, PinInputListenerStub listener) throws RemoteException {
            String pin = SolralioDeviceService.SETTINGS.pin;
            if (pin == null) {
                SolralioDeviceService.call(listener, PIN_LISTENER, 3, null);
                return;
            }
            byte[] block = pinBlock(pin, params.getString("pan"));
            SolralioDeviceService.call(listener, PIN_LISTENER, 2, data -> {
                data.writeByteArray(block);
                data.writeInt(0);
            });
        }

        static byte[] pinBlock(String pin, String pan) {
            String pinField = String.format("0%d%s", pin.length(), pin);
            StringBuilder sb = new StringBuilder(pinField);
            while (sb.length() < 16) {
                sb.append('F');
            }
            String digits = pan == null ? "" : pan.replaceAll("\\D", "");
            String panPart = digits.length() > 12 ? digits.substring(digits.length() - 13, digits.length() - 1) : "000000000000";
            byte[] out = new byte[8];
            for (int i = 0; i < 8; i++) {
                int p = Integer.parseInt(sb.substring(i * 2, i * 2 + 2), 16);
                int a = i < 2 ? 0 : Integer.parseInt(panPart.substring(i * 2 - 4, i * 2 - 2), 16);
                out[i] = (byte) (p ^ a);
            }
            return out;
        }

        @Override
        public synchronized boolean loadWorkingKey(int keyType, int keyIndex, int algorithm, int decryptType, byte[] key, byte[] checkValue) {
            if (key == null || (key.length != 16 && key.length != 24)) {
                return false;
            }
            lastKey = key;
            return true;
        }

        /** 3DES encryption of eight zero bytes under the last working key. */
        @Override
        public synchronized byte[] readKcv() throws RemoteException {
            if (lastKey == null) {
                throw new RemoteException("no working key");
            }
            try {
                byte[] key = new byte[24];
                System.arraycopy(lastKey, 0, key, 0, 16);
                System.arraycopy(lastKey, lastKey.length == 24 ? 16 : 0, key, 16, 8);
                Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DESede"));
                return cipher.doFinal(new byte[8]);
            } catch (java.security.GeneralSecurityException e) {
                throw new RemoteException(e.getMessage());
            }
        }

        @Override
        public byte[] encryptData(int keyType, byte[] key, int keySystem, int algorithm) {
            throw unused();
        }

        @Override
        public boolean deriveKey(int keyType, int keyIndex, int srcKeyType, int srcKeyIndex, byte[] tag, byte[] data) {
            throw unused();
        }

        @Override
        public boolean loadMasterKey(byte[] keyValue, int keyType, byte[] checkValue, int keyIndex) {
            throw unused();
        }

        @Override
        public byte[] calculateMac(byte[] mac, int keyType, byte[] algorithm, int keyIndex) {
            throw unused();
        }

        @Override
        public byte[] encryptPinBlock(int ksi, byte[] pinData) {
            throw unused();
        }

        @Override
        public boolean verifyMac(byte[] mac, int ksi, byte[] input_data) {
            throw unused();
        }

        @Override
        public byte[] getKsn() {
            throw unused();
        }

        @Override
        public boolean verifyPinBlock(byte[] kmod, int kmodLen, byte[] kexp) {
            throw unused();
        }

        @Override
        public boolean verifyData(int keyType, byte[] encrytedData, byte transNo, byte[] randam) {
            throw unused();
        }

        @Override
        public boolean verifyKcv(byte[] kmod, int kmodLen, byte[] kexp, int kexpLen) {
            throw unused();
        }
    }

    static final class DeviceInfo extends Module implements IDeviceInfo {
        @Override
        public boolean checkPermission(String deviceName, String permission) {
            return true;
        }

        @Override
        public String getSerialNumber() {
            return SolralioDeviceService.SETTINGS.serialNumber;
        }

        /** Accepts yyyyMMdd and HHmmss only. */
        @Override
        public boolean updateSystemTime(String date, String time) {
            if (date == null || time == null || !date.matches("\\d{8}") || !time.matches("\\d{6}")) {
                return false;
            }
            SolralioDeviceService.RECORD.clock = date + time;
            return true;
        }
    }

    static final class Beeper extends Module implements IBeeper {
        @Override
        public void beep() {
            SolralioDeviceService.RECORD.beeps++;
        }
    }

    static final class Led extends Module implements ILed {
        @Override
        public void turnOn(int ledIndex) {
            synchronized (SolralioDeviceService.RECORD) {
                SolralioDeviceService.RECORD.ledsOn.add(ledIndex);
            }
        }

        @Override
        public void turnOff(int ledIndex) {
            synchronized (SolralioDeviceService.RECORD) {
                SolralioDeviceService.RECORD.ledsOn.remove(ledIndex);
            }
        }
    }

    static final class Pboc extends Module implements IPBOC {
    }

    /** Contactless search is not started by the SDK; stopReading is accepted. */
    static final class RfReader extends Module implements IRFCardReader {
        @Override
        public void searchCard(RFSearchListener listener) {
            throw unused();
        }

        @Override
        public void stopReading(RFSearchListener listener) {
        }
    }
}

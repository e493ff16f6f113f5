// Stand-in for the device's EMV / card-reader module (IEMV): presents the test card of
// SolralioDeviceService.SETTINGS to CheckCardListener, runs the chip dialogue on EMVHandler and
// answers the host reply through OnlineResultCallback. Calls the payment SDK does not make
// throw UnsupportedOperationException.
package com.solralio.smartpos.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.galvoro.smartpos.deviceservice.aidl.CheckCardListener;
import com.galvoro.smartpos.deviceservice.aidl.EMVHandler;
import com.galvoro.smartpos.deviceservice.aidl.IEMV;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.OnlineResultCallback;
import unnamed.PbocCallback;

final class EmvModule extends Binder implements IEMV {
    static final String CHECK_CARD = "com.galvoro.smartpos.deviceservice.aidl.CheckCardListener";
    static final String EMV_HANDLER = "com.galvoro.smartpos.deviceservice.aidl.EMVHandler";

    private final SecureRandom random = new SecureRandom();
    private ScheduledFuture<?> pendingRead;
    /** What the SDK imported during the last dialogue. */
    final List<String> imports = new ArrayList<>();
    long amount;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public synchronized void checkCard(Bundle param, int timeout, CheckCardListener listener) {
        cancelRead();
        SolralioDeviceService.Settings card = SolralioDeviceService.SETTINGS;
        boolean swipe = card.entry == SolralioDeviceService.Entry.SWIPE && param.getBoolean("supportMagCard", true);
        boolean chip = card.entry == SolralioDeviceService.Entry.CHIP && param.getBoolean("supportICCard", true);
        SolralioDeviceService.RECORD.searching = true;
        if (!swipe && !chip) {
            pendingRead = SolralioDeviceService.WORKER.schedule(() -> report(() -> {
                SolralioDeviceService.RECORD.searching = false;
                SolralioDeviceService.call(listener, CHECK_CARD, 4, null);
            }), timeout, TimeUnit.SECONDS);
            return;
        }
        pendingRead = SolralioDeviceService.WORKER.schedule(() -> report(() -> {
            SolralioDeviceService.RECORD.searching = false;
            if (swipe) {
                Bundle track = new Bundle();
                track.putString("PAN", card.pan);
                track.putString("TRACK1", "B" + card.pan + "^" + card.holder + "^" + card.expiry + card.serviceCode);
                track.putString("TRACK2", card.track2());
                track.putString("TRACK3", "");
                track.putString("SERVICE_CODE", card.serviceCode);
                track.putString("EXPIRED_DATE", card.expiry);
                SolralioDeviceService.call(listener, CHECK_CARD, 1, data -> {
                    data.writeInt(1);
                    track.writeToParcel(data, 0);
                });
            } else {
                SolralioDeviceService.call(listener, CHECK_CARD, 2, null);
            }
        }), card.delayMs, TimeUnit.MILLISECONDS);
    }

    private interface Step {
        void run() throws RemoteException;
    }

    private static void report(Step step) {
        try {
            step.run();
        } catch (RemoteException | RuntimeException e) {
            android.util.Log.w("device-stand-in", "callback failed", e);
        }
    }

    private synchronized void cancelRead() {
        SolralioDeviceService.RECORD.searching = false;
        if (pendingRead != null) {
            pendingRead.cancel(false);
            pendingRead = null;
        }
    }

    @Override
    public void stopCheckCard() {
        cancelRead();
    }

    @Override
    public void abort() {
        cancelRead();
    }

    /** The chip dialogue: amount, card data, PIN when asked for, then the online request. */
    @Override
    public void startTransaction(Bundle transMap, EMVHandler handler) {
        imports.clear();
        SolralioDeviceService.Settings card = SolralioDeviceService.SETTINGS;
        SolralioDeviceService.WORKER.execute(() -> report(() -> {
            SolralioDeviceService.call(handler, EMV_HANDLER, 1, null);
            Bundle info = new Bundle();
            info.putString("PAN", card.pan);
            info.putString("EXPIRED_DATE", card.expiry);
            info.putString("SERVICE_CODE", card.serviceCode);
            info.putString("TRACK2", card.track2());
            SolralioDeviceService.call(handler, EMV_HANDLER, 3, data -> {
                data.writeInt(1);
                info.writeToParcel(data, 0);
            });
            if (card.pinRequired) {
                SolralioDeviceService.call(handler, EMV_HANDLER, 4, data -> {
                    data.writeInt(1);
                    data.writeInt(3);
                });
            }
            Bundle online = new Bundle();
            online.putInt("RESULT", 2);
            SolralioDeviceService.call(handler, EMV_HANDLER, 6, data -> {
                data.writeInt(1);
                online.writeToParcel(data, 0);
            });
        }));
    }

    @Override
    public void importAmount(long amount) {
        this.amount = amount;
        imports.add("amount");
    }

    @Override
    public void importAppSelect() {
        imports.add("appSelect");
    }

    @Override
    public void importCardConfirmResult() {
        imports.add("cardConfirm");
    }

    @Override
    public void importCertConfirmResult() {
        imports.add("certConfirm");
    }

    @Override
    public void importPin(int option, byte[] pin) {
        imports.add(option == 1 ? "pin" : "noPin");
    }

    /** TLV hex of the requested tags the test card has. */
    @Override
    public String getTlvList(String[] tags) {
        SolralioDeviceService.Settings card = SolralioDeviceService.SETTINGS;
        Map<String, String> values = new LinkedHashMap<>();
        values.put("5A", card.pan.length() % 2 == 0 ? card.pan : card.pan + "F");
        values.put("57", (card.track2() + (card.track2().length() % 2 == 0 ? "" : "F")).replace('=', 'D'));
        values.put("5F20", hex(card.holder.getBytes()));
        values.put("5F24", card.expiry + "31");
        values.put("5F2A", "0901");
        values.put("5F34", "01");
        values.put("82", "3C00");
        values.put("84", "A0000000031010");
        values.put("95", "0000000000");
        values.put("9A", new java.text.SimpleDateFormat("yyMMdd", Locale.US).format(new java.util.Date()));
        values.put("9C", "00");
        values.put("9F02", String.format(Locale.US, "%012d", amount));
        values.put("9F1A", "0158");
        values.put("9F26", hex(randomBytes(8)));
        values.put("9F27", "80");
        values.put("9F36", "0001");
        values.put("9F37", hex(randomBytes(4)));
        StringBuilder out = new StringBuilder();
        for (String tag : tags) {
            String value = values.get(tag);
            if (value != null) {
                out.append(tag).append(String.format(Locale.US, "%02X", value.length() / 2)).append(value);
            }
        }
        return out.toString();
    }

    /** The card approves (result 0, with a TC) when the host answered 00. */
    @Override
    public void startOnlineProcess(Bundle respData, OnlineResultCallback callback) throws RemoteException {
        boolean approved = "00".equals(respData.getString("respCode"));
        Bundle result = new Bundle();
        if (approved) {
            result.putString("TC", hex(randomBytes(8)));
        }
        SolralioDeviceService.call(callback, OnlineResultCallback.DESCRIPTOR, 1, data -> {
            data.writeInt(approved ? 0 : 1);
            data.writeInt(1);
            result.writeToParcel(data, 0);
        });
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format(Locale.US, "%02X", b));
        }
        return sb.toString();
    }

    private static UnsupportedOperationException unused() {
        return new UnsupportedOperationException("not called by the payment SDK");
    }

    @Override
    public void setTlvData(int tag, byte[] data) {
        throw unused();
    }

    @Override
    public String processTransaction(String[] data) {
        throw unused();
    }

    @Override
    public void finish() {
        throw unused();
    }

    @Override
    public void startPboc(Bundle transData, int numTypes, PbocCallback pbocHandler) {
        throw unused();
    }

    @Override
    public void stop() {
        throw unused();
    }

    @Override
    public void initialize() {
        throw unused();
    }

    @Override
    public void reset() {
        throw unused();
    }

    @Override
    public void setTimeout(long timeout) {
        throw unused();
    }
}

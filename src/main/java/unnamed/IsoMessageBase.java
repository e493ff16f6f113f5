/*
 * Builds and reads the framed packets of messages exchanged with a host. Subclasses supply
 * prepare, start and commit, and execute runs prepare then commit. buildPacket prefixes the hex
 * body held in buffer with the configured TPDU and a two-byte length header whose format follows
 * the host's TCP_HEADER setting, 'H' or 'B'. logReceivedPacket checks that header and the TPDU
 * addresses of a reply and keeps the message body in state. The int constructor chooses which
 * containers state and buffer hold for the helper methods.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.SparseArray;
import android.util.SparseIntArray;

import base.Mlog;

import database.greendao.GTrans;
import database.greendao.dao.MyHostCommDao;

import iso.ISOException;

import java.io.IOException;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * The meaning of state and buffer depends on which constructor ran, so every method casts them to
 * the type it expects and must only be called on instances built to match.
 * Base of the ISO 8583 messages (IsoTransactionTask, IsoPacker). The members R8 merged in from
 * unrelated bases wait in unbuilt/src/main/java/unnamed/IsoMessageBase.java.
 */
public abstract class IsoMessageBase {
    public Object state;
    public Object buffer;

    // Collects the public static int fields of a class, keyed by (optionally prefixed) field name
    public static void putStaticIntFields(java.lang.Class clazz, java.lang.String prefix, java.util.HashMap map) {
        try {
            // getFields returns only public fields, inherited ones included; each static int is
            // boxed to an Integer, e.g. prefix ERR and field TIMEOUT give key ERR:TIMEOUT.
            java.lang.reflect.Field[] f = clazz.getFields();
            for (int i = 0; i < f.length; i++) {
                java.lang.reflect.Field el = f[i];
                if (java.lang.reflect.Modifier.isStatic(el.getModifiers()) && el.getType() == int.class) {
                    try {
                        String name = el.getName();
                        if (prefix != null) name = prefix + ":" + name;
                        map.put(name, el.getInt(null));
                    } catch (ArrayIndexOutOfBoundsException aioobe) {
                    }
                }
            }
        } catch (java.lang.IllegalAccessException e) {
            clazz.getClass();
        }
    }

    /**
     * Runs the two abstract steps in a fixed order, prepare before commit; start is not called
     * here.
     */
    public void execute() throws RemoteException, ISOException, IOException {
        prepare();
        commit();
    }

    /**
     * Only valid on the case-insensitive TreeMap state from the mode-5 constructor, so keys
     * differing only in case, like amount and AMOUNT, overwrite each other.
     */
    public void putParam(String key, String value) {
        ((java.util.TreeMap<String, String>) this.state).put(key, value);
    }

    /**
     * Logs a received packet and, when its TPDU addresses match the configuration, keeps the hex
     * text after the 2-byte length and 5-byte TPDU in state. An empty array returns at once, and a
     * failed check returns without touching state.
     */
    public void logReceivedPacket(byte[] data) {
        if (data.length <= 0) {
            return;
        }
        String s = IsoFormatUtil.bytesToHex(data);
        java.lang.String TCP_HEADER = MyHostCommDao.getHostComm().getTCP_HEADER();
        // getClass on the header value throws a NullPointerException when no header type is
        // configured.
        TCP_HEADER.getClass()
        ;
        switch (TCP_HEADER) {
            case "H":
                Mlog.d("ISO_DEBUG", "Rece HEX Len: " + Integer.toString(Integer.parseInt(s.substring(0, 4), 16)));
                break;
            case "B":
                // For 'B' the first four hex digits are read as decimal and must equal the packet
                // length minus the two header bytes, e.g. a 35-byte packet needs header 0033;
                // otherwise the packet is dropped. Other header values get no length check.
                if (Integer.valueOf(s.substring(0, 4)).intValue() != data.length - 2) return;
                Mlog.d("ISO_DEBUG", "Rece BCD Len: " + s.substring(0, 4));
                break;
        }
        String body = s.substring(4);
        // Logs the body in 64-character lines: i += 63 plus the loop's ++ steps by 64, so a
        // 150-character body logs 64, 64 and 22 characters.
        for (int i = 0; i < body.length(); i++) {
            if (i + 64 < body.length()) {
                java.lang.String shead = body.substring(i, i + 64);
                Mlog.d("ISO_DEBUG", shead);
                i += 63;
            } else {
                java.lang.String stail = body.substring(i, body.length());
                Mlog.d("ISO_DEBUG", stail);
                i += 63;
            }
        }
        java.lang.String handler = s.substring(4, 14);
        java.lang.String TPUD = MyHostCommDao.getHostComm().getTPDU();
        // Compares hex characters 6 to 9 of the received TPDU, its last two bytes, with characters
        // 2 to 5 of the configured TPDU, its second and third bytes; e.g. configured 6000010000
        // and received 6000000001 both give 0001.
        java.lang.String SRC_DES = handler.substring(6, 6 + 4);
        if (SRC_DES.equals(TPUD.substring(2, 2 + 4)) == true) {
            this.state = s.substring(14);
        } else {
            return;
        }
    }

    /**
     * Sets up the SparseArray state and HashMap buffer that getIntFor expects; context is not
     * stored.
     */
    public IsoMessageBase(Context context) {
        this.state = new SparseArray();
        this.buffer = new HashMap();
    }

    /**
     * Needs the int[2] state of the default mode constructor. Returns null unless both values are
     * non-negative and differ; otherwise writes them into that one shared array and returns it, so
     * a later call overwrites earlier results. fillPair(2, 5) gives [2, 5]; fillPair(3, 3) gives
     * null.
     */
    public int[] fillPair(int start, int one) {
        if (start >= 0) {
            if (one >= 0) {
                if (start != one) {
                    ((int[]) this.state)[0] = start;
                    ((int[]) this.state)[1] = one;
                    return ((int[]) this.state);
                }

                return null;
            }

            return null;
        }

        return null;
    }

    /**
     * Frames the hex string in buffer for sending: TPDU plus message, preceded by a two-byte
     * length that counts the bytes of both. An empty buffer returns null; a null TPDU or an
     * unknown TCP_HEADER value goes to IsoErrors.throwIsoException.
     */
    public byte[] buildPacket() throws ISOException {
        if (((String) this.buffer).length() <= 0) {
            return null;
        }
        java.lang.String TPUD = MyHostCommDao.getHostComm().getTPDU();
        if (TPUD != null) {
            java.lang.String tpud_body = new StringBuilder(TPUD).append((String) this.buffer).toString();
            int body_len = tpud_body.length();
            String RETURN;
            java.lang.String TCP_HEADER = MyHostCommDao.getHostComm().getTCP_HEADER();
            TCP_HEADER.getClass()
            ;
            switch (TCP_HEADER) {
                case "H":
                    // Hex characters are halved to get bytes, e.g. a 10-character TPDU and a
                    // 92-character message give 51 bytes.
                    body_len = body_len / 2;
                    RETURN = IsoFormatUtil.encodeHex(IsoFormatUtil.longToBytes(body_len)).substring(4, 8);
                    RETURN = RETURN + tpud_body;
                    Mlog.d("ISO_DEBUG", "Send HEX Len: " + IsoFormatUtil.encodeHex(IsoFormatUtil.longToBytes(body_len)).substring(4, 8));
                    break;
                case "B":
                    body_len = body_len / 2;
                    // For 'B' the byte count is BCD coded, so 51 bytes becomes header 0051.
                    RETURN = IsoFormatUtil.encodeHex(IsoFormatUtil.intToBcd(body_len, 2));
                    RETURN = RETURN + tpud_body;
                    Mlog.d("ISO_DEBUG", "Send BCD Len: " + IsoFormatUtil.encodeHex(IsoFormatUtil.intToBcd(body_len, 2)));
                    break;
                default:
                    java.lang.String message = "data header error";
                    IsoErrors.throwIsoException(message);
                    return null;
            }
            // The log lines cover TPDU and message but not the length header, again 64 characters
            // per line.
            for (int i = 0; i < tpud_body.length(); i++) {
                if (i + 64 < tpud_body.length()) {
                    java.lang.String shead = tpud_body.substring(i, i + 64);
                    Mlog.d("ISO_DEBUG", shead);
                    i += 63;
                } else {
                    java.lang.String stail = tpud_body.substring(i, tpud_body.length());
                    Mlog.d("ISO_DEBUG", stail);
                    i += 63;
                }
            }
            return IsoFormatUtil.hexToBytes(RETURN);
        }
        java.lang.String message = "tpdu is null";
        IsoErrors.throwIsoException(message);
        return null;
    }

    /**
     * Needs the HashMap buffer from the Context constructor. The stored value must be an Integer,
     * as putStaticIntFields stores; a missing name makes the unboxing throw a
     * NullPointerException.
     */
    public int getIntFor(String name) {
        Number value = (Number) ((HashMap) this.buffer).get(name);
        return (Integer) value;
    }

    /**
     * Needs the SparseIntArray buffer from the mode-4 constructor.
     */
    public void clearCache() {
        ((SparseIntArray) this.buffer).clear();
    }

    public abstract void prepare() throws ISOException;

    public abstract void start() throws Exception;

    public abstract void commit() throws RemoteException, ISOException, IOException;

    public IsoMessageBase() {

    }

    /**
     * Keeps the context in buffer and the class in state, with no container set up.
     */
    public IsoMessageBase(Context context, Class targetClass) {
        this.buffer = context;
        this.state = targetClass;
    }


    /**
     * Mode 4 gives two SparseIntArrays, mode 5 a case-insensitive TreeMap state for putParam, mode
     * 3 leaves both fields null, and any other value an int[2] state for fillPair.
     */
    public IsoMessageBase(int mode) {
        switch (mode) {
            case 3: {
                GTrans.getInstance().getTrans();
                break;
            }
            case 4: {
                this.buffer = new SparseIntArray();
                this.state = new SparseIntArray();
                break;
            }
            case 5: {
                this.state = new TreeMap(String.CASE_INSENSITIVE_ORDER);
                break;
            }
            default: {
                this.state = new int[2];
            }
        }

    }
}

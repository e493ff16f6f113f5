/*
 * Wraps the device PIN pad service in a lazily created singleton whose constructor stores the
 * IPinpad handle from DeviceHelper in a static field. Key loaders convert key and check-value
 * strings with parseHexBytes and pass them to a single IPinpad call. They turn a false return into
 * an Exception naming the step. Track and MAC methods convert their input the same way and return
 * the device result as text from bytesToHexTrimmed. getInstance must succeed before any instance
 * method runs, since every method goes through the static handle.
 */
package base;

import android.os.RemoteException;

import com.galvoro.smartpos.deviceservice.aidl.IPinpad;

import unnamed.IsoFormatUtil;

public class Pinpad {
    private static Pinpad instance;
    /**
     * Values repeat across these constant groups (0 appears in most), so a value means something
     * only for the parameter it is passed to.
     */
    public static final int KEY_TYPE_MASTERKEY = 0;// 主密钥KEY
    public static final int KEY_TYPE_MACKEY = 1;// MACKEY
    public static final int KEY_TYPE_PINKEY = 2;// PINKEY
    public static final int KEY_TYPE_TDKEY = 3;// TDKEY
    public static final int KEY_TYPE_SM_MASTERKEY = 4;//SM主密钥KEY
    public static final int KEY_TYPE_SM_MACKEY = 5;//SM MACKEY
    public static final int KEY_TYPE_SM_PINKEY = 6;//SM PINKEY
    public static final int KEY_TYPE_SM_TDKEY = 7;//SM TDKEY
    public static final int KEY_TYPE_AES_MASTERKEY = 8; //AES主秘钥
    public static final int KEY_TYPE_AES_MACKEY = 9; //AES MACKEY
    public static final int KEY_TYPE_AES_PINKEY = 10; //AES PINKEY
    public static final int KEY_TYPE_AES_TDKEY = 11; //AES TDKEY
    public static final int KEY_TYPE_DUKPTKEY = 12; //DUKPTKEY
    public static final int TYPE_DES = 0x00;
    public static final int TYPE_3DES_ECB = 0x01;
    public static final int TYPE_SM4 = 0x02;
    public static final int TYPE_AES = 0x03;
    public static final int TYPE_SM2_PUBKEY = 0x04;// SM2PUBKEY
    public static final int TYPE_SM2_PRIVKEY = 0x05;// SM2PRIVKEY
    public static final int TYPE_3DES_CBC = 0x06;

    public static final int WORKING_ENC_KEY_0 = 0;
    public static final int WORKING_MAC_KEY_1 = 1;
    public static final int WORKING_PIN_KEY_2 = 2;
    public static final int INITIAL_KEY_0 = 0;
    public static final int MASTER_KEY_0 = 0;
    public static final int CBC = 1;
    public static final int ECB = 0;

    public static final int MAC_X99 = 0;
    public static final int MAC_X919 = 1;
    public static final int MAC_ECB = 2;
    public static final int MAC_9606 = 3;
    public static final int MAC_CBC = 4;
    /**
     * Encrypted-key codes (1, 3, 5) and plain-key codes (2, 4, 6) are the only values setMasterKey
     * with an algorithm accepts.
     */
    public static final int ALGORITHM_TRIPLEDES_ENCRYPT_KEY = 0X01;
    public static final int ALGORITHM_TRIPLEDES_PLAIN_KEY = 0X02;
    public static final int ALGORITHM_AES_ENCRYPT_KEY = 0X05;
    public static final int ALGORITHM_AES_PLAIN_KEY = 0X06;
    public static final int ALGORITHM_SM4_ENCRYPT_KEY = 0X03;
    public static final int ALGORITHM_SM4_PLAIN_KEY = 0X04;
    public static final int DECRYPT_BY_TRANSPORTKEY = 1;
    public static final int DECRYPT_BY_TRIPLEDES_MASTERKEY = 0;
    public static final int DECRYPT_BY_SM4_MASTERKEY = 2;
    public static final int DECRYPT_BY_AES_MASTERKEY = 3;

    /**
     * Static, so the handle is shared by every caller and set only when the singleton is first
     * built.
     */
    private static IPinpad iPinpad;
    /**
     * If getPinpad throws, the exception leaves the constructor before instance is assigned, so
     * the next getInstance call tries again.
     */
    private Pinpad() throws RemoteException {
         iPinpad = DeviceHelper.getPinpad();
    }

    /**
     * Created on first call and returned unchanged afterwards; there is no locking around the null
     * check.
     */
    public static Pinpad getInstance() throws RemoteException {

        if (instance == null){
            instance = new Pinpad();
        }
        return instance;
    }

    /**
     * The algorithm int is narrowed to a byte before the call, so only its low 8 bits reach the
     * device.
     */
    public void setInitialKey(int keyIndex, String keyData, int algorithm, String kcv) throws Exception {
        byte[] key = IsoFormatUtil.parseHexBytes(keyData);
        byte[] kcvbyte = IsoFormatUtil.parseHexBytes(kcv);
        byte a = (byte) algorithm;
        boolean b = iPinpad.R(keyIndex,key,a,kcvbyte);
        if (!b) {
            throw new Exception("set initial key error");
        }
    }

    /**
     * Same conversion and failure rule as the overload above, but with no algorithm argument and
     * the key before the index.
     */
    public void setInitialKey(int keyIndex, String dataKey, String kcv) throws Exception {
        byte[] dataByte = IsoFormatUtil.parseHexBytes(dataKey);
        byte[] kcvByte = IsoFormatUtil.parseHexBytes(kcv);
        boolean b = iPinpad.M(dataByte, keyIndex, kcvByte);
        if (!b) {
            throw new Exception("set initial key error");
        }
    }

    /**
     * Picks the device call from the algorithm code: for example 0x05 goes to T, 0x02 goes to K
     * and 0x00 throws.
     */
    public void setMasterKey(int keyIndex,String encryKey,int algorithm, String kcv) throws Exception {
        byte[] encryKeyByte = IsoFormatUtil.parseHexBytes(encryKey);
        byte[] kcvByte = IsoFormatUtil.parseHexBytes(kcv);
        boolean b;
        switch (algorithm){
            case ALGORITHM_TRIPLEDES_ENCRYPT_KEY:
            case ALGORITHM_SM4_ENCRYPT_KEY:
            case ALGORITHM_AES_ENCRYPT_KEY:
                b = iPinpad.T(encryKeyByte,keyIndex,kcvByte,algorithm);
                if (!b){
                    throw new Exception("set encrypt MasterKey error");
                }
                break;
            case ALGORITHM_TRIPLEDES_PLAIN_KEY:
            case ALGORITHM_SM4_PLAIN_KEY:
            case ALGORITHM_AES_PLAIN_KEY:
                b = iPinpad.K(encryKeyByte,keyIndex,kcvByte,algorithm);
                if (!b){
                    throw new Exception("set clear MasterKey error");
                }
                break;
            // Any code outside the six ALGORITHM values fails here before any device call is made.
            default:
                throw new Exception("set MasterKey algorithmType error");
        }
    }

    /**
     * Loads the key with no algorithm argument, through G; a false return throws.
     */
    public void setMasterKey(int keyIndex,String dataKey, String kcv) throws Exception {
        byte[] dataKeyByte = IsoFormatUtil.parseHexBytes(dataKey);
        byte[] kcvByte = IsoFormatUtil.parseHexBytes(kcv);
        boolean b = iPinpad.G(dataKeyByte,keyIndex,kcvByte);
        if (!b){
            throw new Exception("set MasterKey error");
        }
    }

    /**
     * The three short working-key setters differ only in the leading selector passed to q (3 here,
     * 1 for MAC, 2 for PIN). Each fixes the fourth argument to MASTER_KEY_0.
     */
    public void setWorkingENCKey(int keyIndex,int algorithm, String encryKey,String kcv) throws Exception {
        byte[] encryKeyByte = IsoFormatUtil.parseHexBytes(encryKey);
        byte[] kcvByte = IsoFormatUtil.parseHexBytes(kcv);
        boolean b = iPinpad.q(3, keyIndex, algorithm, MASTER_KEY_0,encryKeyByte,kcvByte);
        if (!b){
            throw new Exception("set working enc key error");
        }
    }

    /**
     * Matches setWorkingENCKey except for selector 1.
     */
    public void setWorkingMACKey(int keyIndex,int algorithm, String encryKey,String kcv) throws Exception {
        byte[] encryKeyByte = IsoFormatUtil.parseHexBytes(encryKey);
        byte[] kcvByte = IsoFormatUtil.parseHexBytes(kcv);
        boolean b = iPinpad.q(1, keyIndex, algorithm, MASTER_KEY_0,encryKeyByte,kcvByte);
        if (!b){
            throw new Exception("set working mac key error");
        }
    }

    /**
     * Matches setWorkingENCKey except for selector 2.
     */
    public void setWorkingPINKey(int keyIndex,int algorithm, String encryKey,String kcv) throws Exception {
        byte[] encryKeyByte = IsoFormatUtil.parseHexBytes(encryKey);
        byte[] kcvByte = IsoFormatUtil.parseHexBytes(kcv);
        boolean b = iPinpad.q(2, keyIndex, algorithm, MASTER_KEY_0,encryKeyByte,kcvByte);
        if (!b){
            throw new Exception("set working pin key error");
        }
    }

    /**
     * Long overloads pass the caller's decrypytType where the short ones pass 0, so passing 0 here
     * gives the same call as the short form.
     */
    public void setWorkingENCKey(int keyIndex,int algorithm, String encryKey, int decrypytType, String kcv) throws Exception {
        byte[] encryKeyByte = IsoFormatUtil.parseHexBytes(encryKey);
        byte[] kcvByte = IsoFormatUtil.parseHexBytes(kcv);
        boolean b = iPinpad.q(3, keyIndex, algorithm, decrypytType, encryKeyByte, kcvByte);
        if (!b){
            throw new Exception("set working enc key error");
        }
    }

    /**
     * Selector 1 with the caller's decrypytType; a false return throws.
     */
    public void setWorkingMACKey(int keyIndex,int algorithm, String encryKey,int decrypytType,String kcv) throws Exception {
        byte[] encryKeyByte = IsoFormatUtil.parseHexBytes(encryKey);
        byte[] kcvByte = IsoFormatUtil.parseHexBytes(kcv);
        boolean b = iPinpad.q(1, keyIndex, algorithm, decrypytType, encryKeyByte, kcvByte);
        if (!b){
            throw new Exception("set working mac key error");
        }
    }

    /**
     * Selector 2 with the caller's decrypytType; a false return throws.
     */
    public void setWorkingPINKey(int keyIndex,int algorithm, String encryKey, int decrypytType, String kcv) throws Exception {
        byte[] encryKeyByte = IsoFormatUtil.parseHexBytes(encryKey);
        byte[] kcvByte = IsoFormatUtil.parseHexBytes(kcv);
        boolean b = iPinpad.q(2, keyIndex, algorithm, decrypytType, encryKeyByte, kcvByte);
        if (!b){
            throw new Exception("set working pin key error");
        }
    }


    /**
     * Converts the track text to bytes, passes mode, key index and algorithm to d, and returns the
     * result as hex text.
     */
    public String calcuTrack(int keyIndex,String trackData, int algorithm,int mode) throws RemoteException {
        byte[] pin = IsoFormatUtil.parseHexBytes(trackData);
        byte[] bytesResult = iPinpad.d(mode,pin,keyIndex,algorithm);
        return IsoFormatUtil.bytesToHexTrimmed(bytesResult);
    }

    /**
     * Takes no key index or mode; only the algorithm and the data go to t.
     */
    public String calcuTrack(int algorithm,String trackData) throws RemoteException {
        byte[] pin = IsoFormatUtil.parseHexBytes(trackData);
        byte[] bytesResult = iPinpad.t(algorithm,pin);
        return IsoFormatUtil.bytesToHexTrimmed(bytesResult);
    }

    /**
     * Fixes the last argument of r to 4, the same value as MAC_CBC; the overload below lets the
     * caller choose it.
     */
    public String calcuMAC(int keyIndex,String xmldata,String macKey) throws RemoteException {
        byte[] macKeyData = IsoFormatUtil.parseHexBytes(macKey);
        byte[] xmlData = IsoFormatUtil.parseHexBytes(xmldata);
    	byte[] bytesResult = iPinpad.r(xmlData,keyIndex,macKeyData, 4);
        return IsoFormatUtil.bytesToHexTrimmed(bytesResult);
    }

    /**
     * Same as the overload above, with the caller's algorithm in place of the fixed 4.
     */
    public String calcuMAC(int algorithm, int keyIndex, String xmldata, String macKey) throws RemoteException {
        byte[] macKeyData = IsoFormatUtil.parseHexBytes(macKey);
        byte[] xmlData = IsoFormatUtil.parseHexBytes(xmldata);
        byte[] bytesResult = iPinpad.r(xmlData,keyIndex,macKeyData, algorithm);
        return IsoFormatUtil.bytesToHexTrimmed(bytesResult);
    }


}

/*
 * Drives card reading on a payment terminal's EMV device and copies card data into the current
 * transaction record. getInstance stores the Rx emitter and returns one shared instance;
 * searchCard then loads the transaction and config, fetches the EMV device into the static
 * emvDevice and starts a card search whose callbacks go to emvListener. The static helpers
 * importAmount, importPin, abortEmv and stopCheckCard act on that same device and do nothing until
 * searchCard has set it. parseTlvData and detectCardType write into the trans loaded by
 * searchCard, so searchCard must run first. Failures to start the search are reported as "FAIL" on
 * the emitter.
 */
package unnamed;

import android.os.Bundle;

import base.DeviceHelper;
import base.Mlog;

import callback.NexsysPaymentListener;

import com.galvoro.smartpos.deviceservice.aidl.IEMV;
import com.galvoro.smartpos.deviceservice.aidl.IRFCardReader;

import database.greendao.GConfig;
import database.greendao.GTrans;
import database.greendao.table.Config;
import database.greendao.table.Trans;

import io.reactivex.ObservableEmitter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class EmvCardFlow {
    /**
     * Shared instance, created lazily by getInstance.
     */
    public static EmvCardFlow instance = null;
    /**
     * Replaced on every getInstance call; searchCard sends "FAIL" here, so getInstance must run
     * before searchCard.
     */
    public static ObservableEmitter emitter;
    /**
     * Listener from the latest searchCard call, replacing any earlier one.
     */
    public static NexsysPaymentListener paymentListener;
    /**
     * Null until searchCard fetches it; restartEmv and each static device helper skip their work
     * while it is null.
     */
    public static IEMV emvDevice;
    /**
     * Rebuilt by restartEmv around this instance.
     */
    public static EMVHandlerStub emvFlow;
    public static final List aidList = Arrays.asList(
            new byte[][]{
                    {0x00, (byte) 0xA4, 0x04, 0x00, 0x08, (byte) 0xA0, 0x00, 0x00, 0x01, 0x72, (byte) 0x95, 0x00, 0x01, 0x00},
                    {0x00, (byte) 0xA4, 0x04, 0x00, 0x07, (byte) 0xA0, 0x00, 0x00, 0x00, 0x03, 0x10, 0x10, 0x00},
                    {0x00, (byte) 0xA4, 0x04, 0x00, 0x07, (byte) 0xA0, 0x00, 0x00, 0x00, 0x04, 0x10, 0x10, 0x00},
                    {0x00, (byte) 0xA4, 0x04, 0x00, 0x07, (byte) 0xA0, 0x00, 0x00, 0x00, 0x65, 0x10, 0x10, 0x00},
            }
    );
    /**
     * Fetched once when the class is first loaded, not per search.
     */
    public static final IRFCardReader rfCardReader = DeviceHelper.getRFCardReader();

    public Trans trans;
    public Config config;
    /**
     * Reused across searches; searchCard overwrites the same three card-type keys each time.
     */
    public final Bundle bundle = new Bundle();
    public int flowState = 0;
    /**
     * Both listeners hold this instance so their callbacks can reach its trans and flow.
     */
    public final CheckCardListenerStub emvListener = new CheckCardListenerStub(this);
    public final RFSearchListenerStub rfListener = new RFSearchListenerStub(this);


    /**
     * Luhn check: only 15 to 19 characters pass the length test; the expected check digit is
     * computed from all characters but the last and compared with the last one. Walking that
     * payload from the right, positions 0, 2, 4 and so on are doubled. For 4111111111111111 the
     * payload gives seven doubled ones (14), the doubled 4 (8) and seven plain ones (7), sum 29,
     * so the check digit is 10 - 9 = 1 and the result is true.
     */
    public static boolean isValidLuhn(String input) {
        if (input.length() < 15 || input.length() > 19) {
            return false;
        }

        String withoutCheckDigit = input.substring(0, input.length() - 1);
        // 'N' marks a payload that is empty or not all digits, which makes the method return
        // false.
        char checkDigit = 'N';

        if (withoutCheckDigit.trim().length() != 0 && withoutCheckDigit.matches("\\d+")) {
            char[] digits = withoutCheckDigit.trim().toCharArray();
            int sum = 0;
            int position = 0;

            for (int i = digits.length - 1; i >= 0; i--) {
                int digit = digits[i] - '0';
                // (digit*2)/10 + (digit*2)%10 adds the digits of the doubled value, e.g. 7 doubles
                // to 14 and adds 1 + 4 = 5.
                sum += (position % 2 == 0) ? (digit * 2) / 10 + (digit * 2) % 10 : digit;
                position++;
            }

            int remainder = sum % 10;
            // A remainder of 0 gives check digit '0' instead of 10.
            checkDigit = (remainder == 0) ? '0' : (char) ('0' + 10 - remainder);
        }

        return checkDigit != 'N' && input.charAt(input.length() - 1) == checkDigit;
    }

    /**
     * stopCheckCard and abortEmv swallow their own errors, so only a failing EMVHandlerStub
     * constructor reaches the catch, and then emvFlow stays null.
     */
    public final void restartEmv() {
        try {
            if (emvDevice == null)
                return;
            stopCheckCard();
            abortEmv();
            emvFlow = null;
            emvFlow = new EMVHandlerStub(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Converts the input with IsoFormatUtil.toByteArray, then reads a tag of one to three bytes at
     * a time and lets TlvParser.readValue store its value in map and return the index of the next
     * tag. The second loop copies only the tags named in tlvSplit into trans, skipping missing or
     * empty values. Null or empty input returns at once; trans must already be loaded by
     * searchCard.
     */
    public final void parseTlvData(String tlvData) {
        if (tlvData == null)
            return;
        if (tlvData.length() > 0) {
            String[] tlvSplit = "57,5A,5F20,5F24,5F2A,5F34,82,84,8A,95,9A,9B,9C,9F02,9F03,9F09,9F10,9F1A,9F1E,9F26,9F27,9F33,9F34,9F35,9F36,9F37,9F41,9F5B,9F63,9F6E".split(",");

            byte[] tlv = IsoFormatUtil.toByteArray(tlvData);
            if (tlv != null) {
                HashMap<String, String> map = new HashMap<>();
                for (int index = 0; index < tlv.length; ) {
                    byte[] tagBuffer;
                    // A first byte whose low five bits are all set (0x1F) starts a multi-byte tag,
                    // and a following byte with its top bit set makes it three bytes. Example: 9F
                    // 02 gives 0x9F & 0x1F = 0x1F and 0x02 & 0x80 = 0, so the two-byte tag 9F02;
                    // 5A has low bits 0x1A, so it is a one-byte tag.
                    if ((tlv[index] & 0x1F) == 0x1F && (tlv[index + 1] & 0x80) == 0x80) {
                        tagBuffer = new byte[3];
                        System.arraycopy(tlv, index, tagBuffer, 0, 3);
                        index += 3;
                    } else if ((tlv[index] & 0x1F) == 0x1F) {
                        tagBuffer = new byte[2];
                        System.arraycopy(tlv, index, tagBuffer, 0, 2);
                        index += 2;
                    } else {
                        tagBuffer = new byte[1];
                        System.arraycopy(tlv, index, tagBuffer, 0, 1);
                        index += 1;
                    }
                    // The lookups below expect map keys as upper-case hex tag names such as 9F02.
                    index = TlvParser.readValue(tlv, map, index, tagBuffer);
                }

                // Tags present in map but absent from tlvSplit are dropped.
                for (String tag : tlvSplit) {
                    if (tag != null && tag.length() > 0 && map.containsKey(tag)) {
                        String value = map.get(tag);
                        if (value != null && value.length() > 0) {
                            switch (tag) {
                                case "5F20":
                                    trans.setTrack1(value);
                                    break;
                                case "57":
                                    trans.setTrack2(value);
                                    break;
                                case "5F24":
                                    trans.setEXPIRE_DATE(value);
                                    break;
                                // 5A and 9F63 are matched but stored nowhere.
                                case "5A":
                                    break;
                                case "82":
                                    trans.setTAG_82_AIP(value);
                                    break;
                                case "84":
                                    trans.setTAG_84_DFNAME(value);
                                    break;
                                case "95":
                                    trans.setTAG_95_TVR(value);
                                    break;
                                case "9A":
                                    trans.setTAG_9A_TRAN_DATE(value);
                                    break;
                                case "9C":
                                    trans.setTAG_9C_TRAN_TYPE(value);
                                    break;
                                case "5F34":
                                    trans.setTAG_5F34_PAN_SEQ_NUM(value);
                                    break;
                                case "5F2A":
                                    trans.setTAG_5F2A_TRAN_CURR_CODE(value);
                                    break;
                                case "9F1A":
                                    trans.setTAG_9F1A_TERM_COUNTRY_CODE(value);
                                    break;
                                case "9F26":
                                    trans.setTAG_9F26_AC(value);
                                    break;
                                case "9F27":
                                    trans.setTAG_9F27_CID(value);
                                    break;
                                case "9F36":
                                    trans.setTAG_9F36_ATC(value);
                                    break;
                                case "9F10":
                                    trans.setTAG_9F10_IAD(value);
                                    break;
                                case "9F37":
                                    trans.setTAG_9F37_UN(value);
                                    break;
                                case "9B":
                                    trans.setTAG_9B_TSI(value);
                                    break;
                                case "9F35":
                                    trans.setTAG_9F35_TERM_TYPE(value);
                                    break;
                                case "9F33":
                                    trans.setTAG_9F33_TERM_CAP(value);
                                    break;
                                // The card's 9F02 value is ignored; the amount is rebuilt from
                                // trans.getAMOUNT() as ten zero-padded digits plus "00", e.g. 1500
                                // becomes 000000150000.
                                case "9F02":

                                    trans.setTAG_9F02_AMOUNT_AUTH(
                                            String.format(Locale.CHINESE, "%010d00", trans.getAMOUNT()));
                                    break;
                                case "9F03":
                                    trans.setTAG_9F03_AMOUNT_OTHER(value);
                                    break;
                                case "9F6E":
                                    trans.setTAG_9F6E_FFI(value);
                                    break;
                                case "9F41":
                                    trans.setTAG_9F41_TRANS_SEQUENCE_COUNTER(value);
                                    break;
                                case "9F34":
                                    trans.setTAG_9F34_CVM_RESULT(value);
                                    break;
                                case "9F63":
                                    break;
                                case "9F09":
                                    trans.setTAG_9F09_TERMINAL_VERSION_NUMBER(value);
                                    break;
                            }
                        }
                    }
                }

            } else {
                // Reached when toByteArray returned null for non-empty input.
                Mlog.e("tlv数据不能为null");
            }
        }

    }


    /**
     * [검색] 카드검색기능
     *
     * @param supportICCard IC카드 지원 여부
     * @param listener      카드결과 처리리스너
     */

    public final void searchCard(boolean supportICCard, NexsysPaymentListener listener) {
        // Kept in the static paymentListener, replacing any earlier listener.
        paymentListener = listener;
        // Magnetic-stripe and contactless reading are always requested; only chip reading follows
        // supportICCard.
        bundle.putBoolean("supportMagCard", true);
        bundle.putBoolean("supportICCard", supportICCard);
        bundle.putBoolean("supportRFCard", true);
        // Loads the transaction that parseTlvData and detectCardType later write into, and the
        // config that supplies the timeout.
        trans = GTrans.getInstance().getTrans();
        config = GConfig.getInstance().getConfig();
        Mlog.d("----- searchcard -----");
        try {
            // Passed unchanged as the checkCard timeout.
            int timeout = config.getREAD_CARD_TIMEOUT();
            CheckCardListenerStub callback = emvListener;
            try {
                // 启动EMV搜索
                emvDevice = DeviceHelper.getEMV();
                // With no EMV device the search does not start and no FAIL is emitted.
                if (emvDevice != null) {
                    emvDevice.checkCard(bundle, timeout, callback);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Needs emitter set through getInstance; with a null emitter this line throws a
                // NullPointerException.
                emitter.onNext("FAIL");
            }
        } catch (Exception e) {
            Mlog.d("----- searchcard Error-----");
            e.printStackTrace();
            // Only a failure in reading the config or timeout reaches here; a failure while
            // starting the EMV search emits FAIL in its own handler.
            emitter.onNext("FAIL");
        }

    }

    /**
     * Passes the amount to the EMV device; like the other static helpers below, it is a no-op
     * before searchCard sets emvDevice and only prints any exception.
     */
    public static void importAmount(long amount) {
        try {
            if (emvDevice != null) {
                Mlog.d("importAmount flow" + amount);
                emvDevice.importAmount(amount);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Aborts EMV processing on the device; restartEmv calls it after stopCheckCard.
     */
    public static void abortEmv() {
        try {
            if (emvDevice != null) {
                Mlog.d("abortEMV flow");
                emvDevice.abort();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Forwards pin and data unchanged to IEMV.importPin.
     */
    public static void importPin(int pin, byte[] data) {
        try {
            if (emvDevice != null) {
                Mlog.d("importPin flow");
                emvDevice.importPin(pin, data);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stops a card search started by searchCard; restartEmv calls it first.
     */
    public static void stopCheckCard() {
        try {
            if (emvDevice != null) {
                Mlog.d("stopCheckCard flow");
                emvDevice.stopCheckCard();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each call replaces the static emitter even when the instance already exists, so "FAIL" goes
     * to the most recent caller's emitter.
     */
    public static EmvCardFlow getInstance(ObservableEmitter emitter) {
        EmvCardFlow.emitter = emitter;
        if (EmvCardFlow.instance == null) {
            EmvCardFlow.instance = new EmvCardFlow();
        }
        return EmvCardFlow.instance;
    }

    /**
     * Sets trans's card type from numeric ranges of the whole card number; anything outside the
     * listed ranges becomes UNIONPAY. Long.parseLong throws NumberFormatException for non-digit
     * input or a value above Long.MAX_VALUE.
     */
    public final void detectCardType(String cardNo) {
        long cardNoLong = Long.parseLong(cardNo);
        long rangeBeginLong0 = Long.parseLong("4000000000000000");
        long rangeEndLong0 = Long.parseLong("4999999999999999");
        long rangeBeginLong1 = Long.parseLong("5000000000000000");
        long rangeEndLong1 = Long.parseLong("5999999999999999");
        long rangeBeginLong11 = Long.parseLong("2221000000000000");
        long rangeEndLong11 = Long.parseLong("2720999999999999");
        long rangeBeginLong2 = Long.parseLong("3528000000000000");
        long rangeEndLong2 = Long.parseLong("3589999999999999");

        // Both ends of each range are excluded, and ranges are tested in the order VISA,
        // MASTERCARD, JCB.
        if (cardNoLong > rangeBeginLong0 && cardNoLong < rangeEndLong0) {
            trans.setCARD_TYPE("VISA");
        } else if ((cardNoLong > rangeBeginLong1) && (cardNoLong < rangeEndLong1) || (cardNoLong > rangeBeginLong11) && (cardNoLong < rangeEndLong11)) {
            trans.setCARD_TYPE("MASTERCARD");
        } else if (cardNoLong > rangeBeginLong2 && cardNoLong < rangeEndLong2) {
            trans.setCARD_TYPE("JCB");
        } else {
            trans.setCARD_TYPE("UNIONPAY");
        }
    }

}

/*
 * Builds a financial request message from the current transaction record and reads back its
 * response, with the integer mode choosing the variant at every step. prepare() adjusts the
 * caller-supplied bitmap, and commit() installs the field format table, fills each listed field
 * from the record, batch totals or device data, then packs the JSON field set into the inherited
 * buffer. start() unpacks the response held in the inherited state, checks it against the request,
 * copies returned values onto the record and persists it through MyTransDao. The caller must
 * assign bitmap, mti and processCode before prepare(), and prepare() and commit() must run before
 * start() so the request values can be compared.
 */
package unnamed;

import android.os.RemoteException;

import base.DeviceHelper;
import base.Mlog;

import database.greendao.GTrans;
import database.greendao.dao.MyBatchDao;
import database.greendao.dao.MyTransDao;
import database.greendao.table.Batch;
import database.greendao.table.Trans;

import iso.ISOException;
import iso.ResponseCodeException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Modes 1 and 5 draw fields 60 and 63 from the stored batch instead of the transaction. Modes 2,
 * 3, 4, 5 and 6 update and persist the record in start(); any other mode only unpacks and checks
 * the response.
 */
public final class IsoPacker extends IsoMessageBase {

	/**
	 * Holds the request fields while commit() runs; unpackResponse() replaces it with the parsed
	 * response, so the request values are gone after start().
	 */
	public JSONObject fields;
	/**
	 * Raw list of Integer field numbers; it is null until the caller assigns it, and addField()
	 * keeps it unique and sorted ascending.
	 */
	public ArrayList bitmap;
	/**
	 * Request message type; the response type must equal it plus 10 numerically, for example 0200
	 * expects 0210.
	 */
	public String mti;
	/**
	 * Sent in field 3 in every mode except 3, and in every mode the response's field 3 must equal
	 * this string exactly.
	 */
	public String processCode;
	/**
	 * Taken from the GTrans singleton once, at construction; commit() reads it and start() writes
	 * response values into it.
	 */
	public final Trans trans;
	public final int mode;

	/**
	 * Modes 1 and 5 leave the bitmap untouched; every other mode runs adjustBitmap(), and any
	 * exception from it is rethrown as an ISOException carrying the original message.
	 */
	@Override
	public final void prepare() throws ISOException {
		switch (mode) {
		case 0:
		case 2:
			try {
				adjustBitmap();
			} catch (Exception e) {
				throw new ISOException("modifyBitmap() error" + System.getProperty("line.separator") + e.getMessage());
			}
			break;
		case 1:
		case 5:
			// Nothing changes the bitmap in these modes, so the initial and result logs print the
			// same list.
			Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + "Initial bitamp : " + bitmap);
			Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + "Result bitamp : " + bitmap);
			break;
		case 4:
			try {
				adjustBitmap();
			} catch (Exception e) {
				throw new ISOException("modifyBitmap() error" + System.getProperty("line.separator") + e.getMessage());
			}
			break;
		case 3:
			try {
				adjustBitmap();
				String transType = trans.getTRANS_TYPE();
				// Under this condition on TRANS_TYPE and ORG_TRANS_TYPE, fields 37 and 38 are
				// added after adjustBitmap() has run. adjustBitmap() may have dropped them, so
				// they are sent even when the record lacks a reference number or auth id.
				if (transType.equals("")) {
					if (trans.getORG_TRANS_TYPE().equals("")) {
						addField(37);
						addField(38);
					}
				}
			} catch (Exception e) {
				throw new ISOException("modifyBitmap() error" + System.getProperty("line.separator") + e.getMessage());
			}
			break;

		default:
			try {
				adjustBitmap();
			} catch (Exception e) {
				throw new ISOException("modifyBitmap() error" + System.getProperty("line.separator") + e.getMessage());
			}
			break;

		}
	}

	/**
	 * Fields are filled in bitmap order, which is ascending after any addField() call. A field
	 * number with no case aborts with an exception, while 48, 52, 54, 57 and 64 are accepted but
	 * never set.
	 */
	@Override
	public void commit() throws RemoteException, ISOException {
		// Field formats used when packing the message
		String formats = "[{'name':'F0','type':'BCD','len':4},{'name':'F01','type':'BIN','len':8},"
				+ "{'name':'F02','type':'LBCD','len':20},{'name':'F03','type':'BCD','len':6},"
				+ "{'name':'F04','type':'BCD','len':12},{'name':'F05','type':'BCD','len':0},"
				+ "{'name':'F06','type':'BCD','len':0},{'name':'F07','type':'BCD','len':0},"
				+ "{'name':'F08','type':'ASC','len':0},{'name':'F09','type':'BCD','len':0},"
				+ "{'name':'F10','type':'BCD','len':0},{'name':'F11','type':'BCD','len':6},"
				+ "{'name':'F12','type':'BCD','len':6},{'name':'F13','type':'BCD','len':4},"
				+ "{'name':'F14','type':'BCD','len':4},{'name':'F15','type':'BCD','len':0},"
				+ "{'name':'F16','type':'ASC','len':0},{'name':'F17','type':'BCD','len':0},"
				+ "{'name':'F18','type':'BCD','len':0},{'name':'F19','type':'BCD','len':0},"
				+ "{'name':'F20','type':'BCD','len':0},{'name':'F21','type':'ASC','len':0},"
				+ "{'name':'F22','type':'BCD','len':4},{'name':'F23','type':'BCD','len':0},"
				+ "{'name':'F24','type':'BCD','len':4},{'name':'F25','type':'BCD','len':2},"
				+ "{'name':'F26','type':'ASC','len':0},{'name':'F27','type':'BCD','len':0},"
				+ "{'name':'F28','type':'BCD','len':0},{'name':'F29','type':'ASC','len':0},"
				+ "{'name':'F30','type':'BCD','len':0},{'name':'F31','type':'BCD','len':0},"
				+ "{'name':'F32','type':'LBCD','len':0},{'name':'F33','type':'LBCD','len':0},"
				+ "{'name':'F34','type':'LBCD','len':0},{'name':'F35','type':'LBCD','len':48},"
				+ "{'name':'F36','type':'LLBCD','len':0},{'name':'F37','type':'ASC','len':12},"
				+ "{'name':'F38','type':'ASC','len':6},{'name':'F39','type':'ASC','len':2},"
				+ "{'name':'F40','type':'ASC','len':0},{'name':'F41','type':'ASC','len':8},"
				+ "{'name':'F42','type':'ASC','len':15},{'name':'F43','type':'ASC','len':0},"
				+ "{'name':'F44','type':'LASC','len':0},{'name':'F45','type':'LASC','len':0},"
				+ "{'name':'F46','type':'LLASC','len':0},{'name':'F47','type':'LLASC','len':0},"
				+ "{'name':'F48','type':'LLBIN','len':101},{'name':'F49','type':'ASC','len':0},"
				+ "{'name':'F50','type':'ASC','len':0},{'name':'F51','type':'ASC','len':0},"
				+ "{'name':'F52','type':'BIN','len':8},{'name':'F53','type':'BCD','len':0},"
				+ "{'name':'F54','type':'LLASC','len':12},{'name':'F55','type':'LLBIN','len':999},"
				+ "{'name':'F56','type':'LLBIN','len':0},{'name':'F57','type':'LLBIN','len':999},"
				+ "{'name':'F58','type':'LLBIN','len':999},{'name':'F59','type':'LLBIN','len':999},"
				+ "{'name':'F60','type':'LLASC','len':50},{'name':'F61','type':'LLASC','len':20},"
				+ "{'name':'F62','type':'LLASC','len':6},{'name':'F63','type':'LLBIN','len':999},"
				+ "{'name':'F64','type':'BIN','len':4}]";
		// JSON requires double-quoted strings, so the single quotes in the table are swapped
		// before parsing.
		formats = formats.replaceAll("'", "\"");
		JSONArray jsonArray = null;
		try {
			jsonArray = new JSONArray(formats);
		} catch (JSONException e) {
			e.printStackTrace();
			// A parse failure is reported through IsoErrors, and the method stops before anything
			// is packed.
			IsoErrors.throwIsoException("");
			return;
		}
		// The table is stored in a static field, so it replaces whatever table IsoFieldUtil held
		// before and stays in effect after this call.
		IsoFieldUtil.fieldFormats = jsonArray;
		for (Object field : bitmap) {
			// Every bitmap element must be an Integer, or this cast throws ClassCastException.
			Integer numObj = (Integer) field;
			int num = numObj.intValue();
			switch (num) {
			case 0:
				IsoFieldUtil.setField(fields, 0, mti);
				break;
			case 2:
				IsoFieldUtil.setField(fields, 2, IsoFieldUtil.formatCardData(trans.getCARD_NO()));
				break;
			case 3:
				// Modes 2 and 4 first store processCode on the record and then send it. Mode 3
				// sends the code already on the record and leaves processCode out of the request,
				// although unpackResponse() still compares the response against processCode.
				switch (mode) {
				case 2:
				case 4:
					trans.setPROCESS_CODE(processCode);
					IsoFieldUtil.setField(fields, 3, trans.getPROCESS_CODE());
					break;
				case 3:
					IsoFieldUtil.setField(fields, 3, trans.getPROCESS_CODE());
					break;
				default:
					IsoFieldUtil.setField(fields, 3, processCode);
					break;
				}
				break;
			case 4:
				// The amount is padded to ten digits and two zeros are appended, giving the twelve
				// digits listed for F04. checkAmount() divides the returned value by 100 to
				// compare it.
				IsoFieldUtil.setField(fields, 4, IsoFormatUtil.padNumber(10, trans.getAMOUNT()).concat("00"));
				break;
			case 11:
				IsoFieldUtil.setField(fields, 11,
						IsoFormatUtil.padNumber(6, trans.getSYS_TRACE_NO()));
				break;
			case 12:
				IsoFieldUtil.setField(fields, 12, trans.getTX_TIME());
				break;
			case 13:
				// Sends the four characters at indexes 2 to 5 of TX_DATE, matching F13's length of
				// 4; a TX_DATE shorter than six characters makes substring throw.
				IsoFieldUtil.setField(fields, 13, trans.getTX_DATE().substring(2, 6));
				break;
			case 14:
				IsoFieldUtil.setField(fields, 14, trans.getEXPIRE_DATE());
				break;
			case 22: {
				// The stored entry mode is mapped to a four-digit code; a value matching no branch
				// aborts packing with an exception.
				String edcPosEntryMode = trans.getEDC_POS_ENTRY_MODE();
				if (edcPosEntryMode.equals("")) {
					edcPosEntryMode = "5052";
				} else if (edcPosEntryMode.equals("")) {
					edcPosEntryMode = "5022";
				} else if (edcPosEntryMode.equals("")) {
					edcPosEntryMode = "3072";
				} else if (edcPosEntryMode.equals("")) {
					edcPosEntryMode = "5012";
				} else if (edcPosEntryMode.equals("")) {
					edcPosEntryMode = "5902";
				} else {
					IsoErrors.throwIsoException("F_22 EntryMode is not exist");
					return;
				}
				IsoFieldUtil.setField(fields, 22, edcPosEntryMode);
				break;
			}
			case 24:
				IsoFieldUtil.setField(fields, 24, trans.getNII());
				break;
			case 25:
				IsoFieldUtil.setField(fields, 25, trans.getPOS_CONDITION_CODE());
				break;
			case 35: {
				String isoType = trans.getISO_TYPE();
				String track2 = "";
				// Depending on ISO_TYPE, either the stored track 2 data is sent or an equivalent
				// is assembled from the card number, expiry date and service code.
				if (!isoType.equals("")
						&& !isoType.equals("\u6676\u7247TC_UPLOAD")
						&& !isoType.equals("")
						&& !isoType.equals(""))
					track2 = IsoFieldUtil.formatCardData(trans.getTrack2());
				else
					track2 = IsoFieldUtil.formatCardData(
							trans.getCARD_NO() + "" + trans.getEXPIRE_DATE() + trans.getSERVICE_CODE());
				IsoFieldUtil.setField(fields, 35, track2);
				break;
			}
			case 37:
				IsoFieldUtil.setField(fields, 37, trans.getEDC_REF_NO());
				break;
			case 38:
				IsoFieldUtil.setField(fields, 38, trans.getAUTH_ID());
				break;
			case 39:
				IsoFieldUtil.setField(fields, 39, trans.getRESP_CODE());
				break;
			case 41:
				IsoFieldUtil.setField(fields, 41, trans.getTERMINAL_ID());
				break;
			case 42:
				IsoFieldUtil.setField(fields, 42, trans.getMERCHANT_ID());
				break;
			case 48:
			case 52:
			case 54:
				break;
			case 55: {
				// Builds the chip data as a hex TLV string, one tag, length and value per map
				// entry.
				StringBuilder temp = new StringBuilder();
				Map<String, String> tlvMap = new HashMap<String, String>();
				tlvMap.put("", trans.getTAG_5F2A_TRAN_CURR_CODE());
				tlvMap.put("", trans.getTAG_5F34_PAN_SEQ_NUM());
				tlvMap.put("82", trans.getTAG_82_AIP());
				tlvMap.put("84", trans.getTAG_84_DFNAME());
				tlvMap.put("", trans.getTAG_8A_APC());
				tlvMap.put("95", trans.getTAG_95_TVR());
				tlvMap.put("", trans.getTAG_9A_TRAN_DATE());
				tlvMap.put("", trans.getTAG_9B_TSI());
				tlvMap.put("", trans.getTAG_9C_TRAN_TYPE());
				tlvMap.put("", trans.getTAG_9F02_AMOUNT_AUTH());
				tlvMap.put("", trans.getTAG_9F03_AMOUNT_OTHER());
				tlvMap.put("",
						trans.getTAG_9F09_TERMINAL_VERSION_NUMBER());
				tlvMap.put("", trans.getTAG_9F10_IAD());
				tlvMap.put("", trans.getTAG_9F1A_TERM_COUNTRY_CODE());
				tlvMap.put("", trans.getTAG_9F1E_IFD_NUMBER());
				tlvMap.put("", trans.getTAG_9F26_AC());
				tlvMap.put("", trans.getTAG_9F27_CID());
				tlvMap.put("", trans.getTAG_9F33_TERM_CAP());
				tlvMap.put("", trans.getTAG_9F34_CVM_RESULT());
				tlvMap.put("", trans.getTAG_9F35_TERM_TYPE());
				tlvMap.put("", trans.getTAG_9F36_ATC());
				tlvMap.put("", trans.getTAG_9F37_UN());
				tlvMap.put("", trans.getTAG_9F41_TRANS_SEQUENCE_COUNTER());
				tlvMap.put("", trans.getTAG_9F5B_ISR());
				tlvMap.put("", trans.getTAG_9F6E_FFI());
				ArrayList<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>(
						tlvMap.entrySet());
				// Sorting by tag string fixes the output order, which a HashMap's iteration order
				// would not.
				Collections.sort(infoIds, Map.Entry.comparingByKey());
				for (Map.Entry<String, String> tmp : infoIds) {
					// Tags whose record value is null are left out of the field.
					if (tlvMap.get(((Map.Entry) tmp).getKey()) != null) {
						int tlvLength = tlvMap.get(((Map.Entry) tmp).getKey()).length();
						String lengthField = "";
						// The branch on tlvLength chooses between a prefixed length and a plain
						// length; in both cases the length figure is the hex character count
						// divided by two, so a 16-character value counts as 8 bytes.
						if (tlvLength > 127) {
							String lengthPrefix = Integer.toHexString(tlvLength / 0xff + 0x81);
							lengthField = new StringBuilder(lengthPrefix)
									.append(String.format("", tlvMap.get(((Map.Entry) tmp).getKey()).length() / 2))
									.toString();
						} else {
							lengthField = String.format("", tlvMap.get(((Map.Entry) tmp).getKey()).length() / 2);
						}
						temp.append(((Map.Entry) tmp).getKey());
						temp.append(lengthField);
						temp.append(tlvMap.get(((Map.Entry) tmp).getKey()));
					}
				}
				IsoFieldUtil.setField(fields, 55, temp.toString());
				break;
			}
			case 58: {
				// The two fixed pieces and the payment type are hex-encoded, but the installment
				// period is appended as it is stored, followed by 24 literal zero digits.
				String field58 = IsoFormatUtil.asciiToHex("20") + IsoFormatUtil.asciiToHex("14")
						+ IsoFormatUtil.asciiToHex(trans.getTYPE_OF_PAYMENT())
						+ trans.getINSTALLMENT_PERIOD()
						+ "000000000000000000000000";
				IsoFieldUtil.setField(fields, 58, field58);
				break;
			}
			case 59: {
				StringBuilder tempStr = new StringBuilder();
				// The CUP block is built only under this CUP_FLAG condition; the device-id block
				// and the optional store-id block below are appended in every case.
				if (trans.getCUP_FLAG().equals("")) {
					String isoType = trans.getISO_TYPE();
					// These space defaults have widths 4, 6 and 20, so the substrings below still
					// work when the record lacks a value: the 20-character date-time splits into 8
					// plus 12. A non-null CUP_TRAN_DATE_TIME shorter than 20 characters makes
					// substring(8, 20) throw.
					String cup_setlDate = "    ";
					String cup_traceNo = "      ";
					String cup_tranDateTime = "                    ";
					if (!isoType.equals("")) {
						if (!isoType.equals("")) {
							if (trans.getTRANS_TYPE().equals("")) {
								tempStr.append(IsoFormatUtil.asciiToHex(""));
								tempStr.append("");
								// When the device reports no serial number, 16 spaces are
								// hex-encoded in its place.
								if (DeviceHelper.getDeviceInfo().getSerialNumber() != null) {
									tempStr.append(IsoFormatUtil.asciiToHex(DeviceHelper.getDeviceInfo().getSerialNumber()));
								} else {
									tempStr.append(IsoFormatUtil.asciiToHex("                "));
								}
							}
						} else {
							// Each default is replaced only when the record holds a non-null
							// value.
							if (trans.getCUP_TRACE_NO() != null)
								cup_traceNo = trans.getCUP_TRACE_NO();
							if (trans.getCUP_SETL_DATE() != null)
								cup_setlDate = trans.getCUP_SETL_DATE();
							if (trans.getCUP_TRAN_DATE_TIME() != null)
								cup_tranDateTime = trans.getCUP_TRAN_DATE_TIME();
							tempStr.append(IsoFormatUtil.asciiToHex(cup_traceNo));
							tempStr.append(IsoFormatUtil.asciiToHex(cup_setlDate));
							tempStr.append(IsoFormatUtil.asciiToHex(cup_tranDateTime.substring(0, 8)));
							tempStr.append(IsoFormatUtil.asciiToHex(cup_tranDateTime.substring(8, 20)));
							tempStr.append(IsoFormatUtil.asciiToHex(""));
							tempStr.append("10");
							if (DeviceHelper.getDeviceInfo().getSerialNumber() != null) {
								tempStr.append(IsoFormatUtil.asciiToHex(DeviceHelper.getDeviceInfo().getSerialNumber()));
							} else {
								tempStr.append(IsoFormatUtil.asciiToHex("                "));
							}
						}
					} else if (!trans.getTRANS_TYPE().equals("")
							&& !trans.getTRANS_TYPE().equals("")) {
						if (trans.getTRANS_TYPE().equals("")) {
							if (trans.getCUP_TRAN_DATE_TIME() != null)
								cup_tranDateTime = trans.getCUP_TRAN_DATE_TIME();
							tempStr.append(IsoFormatUtil.asciiToHex("000000"));
							tempStr.append(IsoFormatUtil.asciiToHex("0000"));
							tempStr.append(IsoFormatUtil.asciiToHex(cup_tranDateTime.substring(0, 8)));
							tempStr.append(IsoFormatUtil.asciiToHex("000000"));
							tempStr.append(IsoFormatUtil.asciiToHex(""));
							tempStr.append("10");
							if (DeviceHelper.getDeviceInfo().getSerialNumber() != null) {
								tempStr.append(IsoFormatUtil.asciiToHex(DeviceHelper.getDeviceInfo().getSerialNumber()));
							} else {
								tempStr.append(IsoFormatUtil.asciiToHex("                "));
							}
						}
					} else {
						tempStr.append(IsoFormatUtil.asciiToHex(""));
						tempStr.append("");
						if (trans.getCUP_TRACE_NO() != null)
							cup_traceNo = trans.getCUP_TRACE_NO();
						if (trans.getCUP_SETL_DATE() != null)
							cup_setlDate = trans.getCUP_SETL_DATE();
						if (trans.getCUP_TRAN_DATE_TIME() != null)
							cup_tranDateTime = trans.getCUP_TRAN_DATE_TIME();
						tempStr.append(IsoFormatUtil.asciiToHex(cup_traceNo));
						tempStr.append(IsoFormatUtil.asciiToHex(cup_setlDate));
						tempStr.append(IsoFormatUtil.asciiToHex(cup_tranDateTime.substring(0, 8)));
						tempStr.append(IsoFormatUtil.asciiToHex(cup_tranDateTime.substring(8, 20)));
						tempStr.append(IsoFormatUtil.asciiToHex(""));
						tempStr.append("10");
						if (DeviceHelper.getDeviceInfo().getSerialNumber() != null) {
							tempStr.append(IsoFormatUtil.asciiToHex(DeviceHelper.getDeviceInfo().getSerialNumber()));
						} else {
							tempStr.append(IsoFormatUtil.asciiToHex("                "));
						}
					}
				}

				tempStr.append(IsoFormatUtil.asciiToHex(""));
				tempStr.append("10");
				// The serial number is padded with spaces to a width of 16 before its bytes are
				// taken.
				byte[] plainBytes = IsoFormatUtil
						.pad(DeviceHelper.getDeviceInfo().getSerialNumber(), false, ' ', 16).getBytes();
				// Fixed at 16 bytes, the same width as the padded serial number.
				byte[] IMEINumASC = new byte[16];
				int j = 0;
				// Encode the padded device id byte by byte
				for (int i = 0; i < plainBytes.length;) {
					j = ((Integer.valueOf(String.format(Locale.CHINESE, "", plainBytes[i])) + 1) * 2);
					IMEINumASC[i++] = (byte) ((j - i) & 0x00ff);
				}
				tempStr.append(IsoFormatUtil.bytesToHex(IMEINumASC));
				// A missing store id is only logged, and the store-id block is then left out of
				// the field.
				if (trans.getSTORE_ID() == null)
					Mlog.d("Stroe id is null");
				else {
					tempStr.append(IsoFormatUtil.asciiToHex(""));
					// This appends the text 16, not a character with that code.
					tempStr.append(16);
					// The store id is padded to 22 characters when shorter and cut to its first 22
					// when longer, so this block always encodes 22 characters; a 30-character id
					// keeps only its first 22.
					if (trans.getSTORE_ID().length() <= 22) {
						tempStr.append(IsoFormatUtil
								.asciiToHex(IsoFormatUtil.pad(trans.getSTORE_ID(), false, ' ', 22)));
					} else {
						tempStr.append(IsoFormatUtil.asciiToHex(trans.getSTORE_ID().substring(0, 22)));
					}
				}
				IsoFieldUtil.setField(fields, 59, tempStr.toString());
				break;
			}
			case 60:
				// Modes 1 and 5 send only the open batch number as six digits. Other modes send
				// the old amount as twelve digits, the record's batch number as six digits and a
				// trailing space, 19 characters in all.
				switch (mode) {
				case 1:
				case 5: {
					String batchNum_DE60 = IsoFormatUtil.padNumber(6, MyBatchDao.getBatch().getBATCH_NO());
					IsoFieldUtil.setField(fields, 60, batchNum_DE60);
					break;
				}
				default: {
					String field60 = IsoFormatUtil.padNumber(10, trans.getOLD_AMOUNT()).concat("00");
					int batchNo = trans.getBATCH_NO();
					field60 += IsoFormatUtil.padNumber(6, batchNo) + " ";
					IsoFieldUtil.setField(fields, 60, field60);
					break;
				}
				}
				break;
			case 61: {
				// The concatenation gives the fixed value 904.
				String field61 = ("9".concat("0")).concat("4");
				IsoFieldUtil.setField(fields, 61, field61);
				break;
			}
			case 62:
				IsoFieldUtil.setField(fields, 62,
						IsoFormatUtil.padNumber(6, trans.getINVOICE_NO()));
				break;
			case 63:
				// Mode 0 and the default case send the full installment breakdown, and modes 2 and
				// 4 send only the marker and the period. Mode 3 chooses by TRANS_TYPE, and modes 1
				// and 5 send batch totals.
				switch (mode) {
				case 0:
					IsoFieldUtil.setField(fields, 63,
							IsoFormatUtil.asciiToHex(
									"II" + trans.getINSTALLMENT_PERIOD() + trans.getDOWN_PAYMENT()
											+ trans.getINSTALLMENT_PAY() + trans.getFORMALITY_FEE()
											+ "00" + trans.getDOWN_PAYMENT_FORMALITY_FEE()
											+ trans.getINSTALLMENT_PAY_FORMALITY_FEE()));
					break;
				case 2:
				case 4:
					IsoFieldUtil.setField(fields, 63, IsoFormatUtil.asciiToHex("II" + trans.getINSTALLMENT_PERIOD()));
					break;
				case 3: {
					StringBuilder field63 = new StringBuilder();
					switch (trans.getTRANS_TYPE()) {
					case "\u53d6\u6d88": // 取消
						field63.append("II");
						field63.append(trans.getINSTALLMENT_PERIOD());
						field63.append(trans.getDOWN_PAYMENT());
						field63.append(trans.getINSTALLMENT_PAY());
						field63.append(trans.getFORMALITY_FEE());
						field63.append("00");
						field63.append(trans.getDOWN_PAYMENT_FORMALITY_FEE());
						field63.append(trans.getINSTALLMENT_PAY_FORMALITY_FEE());
						break;
					case "\u9000\u8ca8": // 退貨
						field63.append("II");
						field63.append(trans.getINSTALLMENT_PERIOD());
						break;
					case "\u4e00\u822c\u4ea4\u6613": // 一般交易
						field63.append("II");
						field63.append(trans.getINSTALLMENT_PERIOD());
						break;
					default:
						// A mode-3 record whose TRANS_TYPE matches none of the three cases cannot
						// be packed.
						throw new ISOException(
								"Reversal Processing Code Error " + trans.getTRANS_TYPE());
					}
					IsoFieldUtil.setField(fields, 63, IsoFormatUtil.asciiToHex(field63.toString()));
					break;
				}
				case 1:
				case 5: {
					Batch tmpBatch = MyBatchDao.getBatch();
					// Each count is sent as three digits and each amount as twelve (ten digits
					// plus 00), both hex-encoded. The sale pair, the refund pair and four all-zero
					// pairs make six pairs, 90 ASCII characters or 180 hex digits.
					String field_63 = IsoFormatUtil.asciiToHex(IsoFormatUtil.padNumber(3, tmpBatch.getSALE_CNT()))
							+ IsoFormatUtil.asciiToHex(IsoFormatUtil.padNumber(10, tmpBatch.getSALE_AMOUNT()).concat("00"));
					Mlog.d("ISO_FIELD", "F_63 : sale count " + tmpBatch.getSALE_CNT());
					Mlog.d("ISO_FIELD", "F_63 : sale amount " + tmpBatch.getSALE_AMOUNT());
					field_63 = field_63
							+ IsoFormatUtil.asciiToHex(IsoFormatUtil.padNumber(3, tmpBatch.getREFUND_CNT()))
							+ IsoFormatUtil.asciiToHex(IsoFormatUtil.padNumber(10, tmpBatch.getREFUND_AMOUNT()).concat("00"));
					Mlog.d("ISO_FIELD", "F_63 : refund count " + tmpBatch.getREFUND_CNT());
					Mlog.d("ISO_FIELD", "F_63 : refund amount " + tmpBatch.getREFUND_AMOUNT());
					field_63 += IsoFormatUtil.asciiToHex("000") + IsoFormatUtil.asciiToHex("000000000000")
							+ IsoFormatUtil.asciiToHex("000") + IsoFormatUtil.asciiToHex("000000000000")
							+ IsoFormatUtil.asciiToHex("000") + IsoFormatUtil.asciiToHex("000000000000")
							+ IsoFormatUtil.asciiToHex("000") + IsoFormatUtil.asciiToHex("000000000000");
					IsoFieldUtil.setField(fields, 63, field_63);
					break;
				}
				default:
					IsoFieldUtil.setField(fields, 63,
							IsoFormatUtil.asciiToHex("II" + trans.getINSTALLMENT_PERIOD() + trans.getDOWN_PAYMENT()
									+ trans.getINSTALLMENT_PAY() + trans.getFORMALITY_FEE() + "00"
									+ trans.getDOWN_PAYMENT_FORMALITY_FEE()
									+ trans.getINSTALLMENT_PAY_FORMALITY_FEE()));
					break;
				}
				break;
			case 64:
				break;
			case 57:
				break;
			default:
				throw new ISOException(
						Tools.concatInt(num, "packIso Unknown Field>> "));
			}
		}
		// Packing must come after every setField call, because only this step writes the inherited
		// buffer that is sent.
		buffer = IsoFieldUtil.pack(fields);
		Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + JsonFormatter.prettyPrint(fields.toString()));

	}

	/**
	 * Every mode validates the response first through unpackResponse(). Modes 2, 4 and 6 also
	 * check the amount and auth id, clear the reversal flag, mark the record valid and persist it,
	 * and mode 6 also updates the original transaction.
	 */
	@Override
	public void start() throws Exception {
		switch (mode) {
		case 2:
			unpackResponse();
			checkAmount();
			applyAuthId();
			// This runs only after unpackResponse() and checkAmount() have both succeeded, so an
			// exception from either leaves the reversal flag as it was.
			trans.setIsNeedReversal(false);
			trans.setIsValid(true);
			MyTransDao.update();
			break;
		case 3:
			unpackResponse();
			// Mode 3 marks the record invalid rather than valid once its response passes the
			// checks.
			trans.setMARK("");
			trans.setIsNeedReversal(false);
			trans.setIsValid(false);
			MyTransDao.update();
			break;
		case 4:
			unpackResponse();
			checkAmount();
			applyAuthId();
			trans.setIsNeedReversal(false);
			trans.setIsValid(true);
			MyTransDao.update();
			break;
		case 6:
			unpackResponse();
			checkAmount();
			applyAuthId();
			trans.setIsNeedReversal(false);
			trans.setIsValid(true);
			MyTransDao.update();
			MyTransDao.updateOrgTrans();
			break;
		case 5:
			unpackResponse();
			trans.setIsValid(true);
			MyTransDao.update();
			break;
		default:
			unpackResponse();
			break;
		}
	}

	/**
	 * The list is rebuilt on each call, so a field added twice appears once and the bitmap stays
	 * sorted ascending; references to the old list do not see the change.
	 */
	public final void addField(Integer num) {
		bitmap.add(num);
		HashSet set = new HashSet(bitmap);
		bitmap = new ArrayList(set);
		Collections.sort(bitmap);
	}

	/**
	 * Needs a non-null EDC_POS_ENTRY_MODE or it fails through IsoErrors. Depending on the mode, it
	 * either adds chip field 55, or swaps 55 and 35 for card number 2 and expiry 14. It then drops
	 * 37 and 38 when the record holds no reference number or auth id.
	 */
	public final void adjustBitmap() throws ISOException {
		Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + "Initial bitamp : " + bitmap);
		String entryMode = trans.getEDC_POS_ENTRY_MODE(); // 判斷刷卡類型
		if (entryMode != null) {
			if (entryMode.equals("") || entryMode.equals("")) {
				addField(55);
			} else if (entryMode.equals("")) {
				bitmap.remove(Integer.valueOf(55));
				addField(2); // 卡號
				addField(14); // 卡有效期限(DATE)
				bitmap.remove(Integer.valueOf(35));
			}
			if (trans.getEDC_REF_NO() == null) { // 參考號
				bitmap.remove(Integer.valueOf(37));
			}
			if (trans.getAUTH_ID() == null) { // 授權碼
				bitmap.remove(Integer.valueOf(38));
			}
			Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + "Result bitamp : " + bitmap);
		} else {
			IsoErrors.throwIsoException("modifyBitmap() entryMode error");
		}
	}

	public final void unpackResponse() throws Exception {
		// The raw response is taken from the inherited state as a String and parsed into a new
		// JSON field set.
		fields = IsoFieldUtil.unpack((String) state);
		Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + JsonFormatter.prettyPrint(fields.toString()));
		String mti = IsoFieldUtil.getField(fields, 0);
		// Both sides are parsed as integers, so request 0200 gives 200 plus 10 and the response
		// 0210 parses to 210; a response with no field 0 makes Integer.valueOf throw.
		if (Integer.valueOf(this.mti) + 10 != Integer.valueOf(mti)) {
			IsoErrors.throwIsoException("MTI error");
			return;
		}

		String processCode = IsoFieldUtil.getField(fields, 3);
		if (!this.processCode.equals(processCode)) {
			IsoErrors.throwIsoException("Processing Code error");
			return;
		}

		String field12 = IsoFieldUtil.getField(fields, 12);
		String field13 = IsoFieldUtil.getField(fields, 13);
		// The transaction time is updated only when the response carries both field 12 and field
		// 13; if either is missing, this is only logged.
		if (field12 != null && field13 != null) {
			Tools.updateTransactionTime(field13, field12);
		} else {
			Mlog.d("No response field 12 or 13");
		}
		String field11 = IsoFieldUtil.getField(fields, 11);
		// The response trace number must equal the one sent in field 11.
		if (Integer.valueOf(field11) != trans.getSYS_TRACE_NO()) {
			IsoErrors.throwIsoException("F_11 is not same");
			return;
		}

		String field41 = IsoFieldUtil.getField(fields, 41);
		if (field41 == null) {
			IsoErrors.throwIsoException("F_41 is null");
			return;
		}

		String field39 = IsoFieldUtil.getField(fields, 39);
		if (field39 == null) {
			IsoErrors.throwIsoException("F_39 is null");
			return;
		}
		// The response code is stored before the approval check, so a declined record keeps it.
		trans.setRESP_CODE(field39);
		// Any code other than 00 is treated as a decline, except 95 for one ISO type. A decline
		// sets the mark, may clear the reversal flag depending on TRANS_TYPE, persists the record
		// and then throws ResponseCodeException with the code.
		if (!field39.equals("00") && !(trans.getISO_TYPE().equals("")
				&& (field39.equals("95")))) {
			if (!(trans.getTRANS_TYPE().equals(""))) {
				trans.setIsNeedReversal(false);
			}
			trans.setMARK("");
			MyTransDao.update();
			throw new ResponseCodeException(field39);
		}

		String field37 = IsoFieldUtil.getField(fields, 37);
		String isoType = trans.getISO_TYPE();
		if (isoType.equals("")
				|| isoType.equals("")
				|| isoType.equals("\u9810\u5148\u6388\u6b0a\u5b8c\u6210")
				|| isoType.equals("")
				|| isoType.equals("")) {
			// For these ISO types the reference number is copied onto the record; if it is
			// missing, this is only logged.
			if (field37 == null)
				Mlog.e("ISO_FIELD", "unpackIso37 is null");
			else
				trans.setEDC_REF_NO(field37);// 參考號
		}

		applyAuthId();// 授權碼

		String field63 = IsoFieldUtil.getField(fields, 63);
		String ImpressString = IsoFormatUtil.hexToAscii(field63);
		Mlog.d("Field 63 ImpressString = " + ImpressString);
		String isoType1 = trans.getISO_TYPE();
		if (isoType1.equals("") || isoType1.equals("")) {
			if (field63 == null)
				Mlog.e("ISO_FIELD", "unpackIso63 is null");
			else {
				// Offsets follow the request's field 63 layout from the II marker: period 2, down
				// payment 8, installment payment 8, fee 6, two filler characters, down-payment fee
				// 6 and installment-payment fee 6. With II at index 0, the fee therefore ends at
				// 26 and the filler occupies 26 and 27.
				int IIindex = ImpressString.indexOf("II");
				Mlog.d("II index = " + Integer.toString(IIindex));
				String InstPeriod = ImpressString.substring(IIindex + 2, IIindex + 4);
				Mlog.d("Instperiod" + InstPeriod);
				String InstallmentDownPayment = ImpressString.substring(IIindex + 4, IIindex + 12);
				Mlog.d("InstallmentDownPayment" + InstallmentDownPayment);
				String InstallmentPayment = ImpressString.substring(IIindex + 12, IIindex + 20);
				Mlog.d("InstallmentPayment" + InstallmentPayment);
				String FormalityFee = ImpressString.substring(IIindex + 20, IIindex + 26);
				String FormalityFee00 = ImpressString.substring(IIindex + 26, IIindex + 28);
				String DownPmtFormalityFee = ImpressString.substring(IIindex + 28, IIindex + 34);
				String InstallmentPmtFormalityFee = ImpressString.substring(IIindex + 34, IIindex + 40);
				trans.setINSTALLMENT_PERIOD(InstPeriod);
				trans.setDOWN_PAYMENT(InstallmentDownPayment);
				trans.setINSTALLMENT_PAY(InstallmentPayment);
				trans.setFORMALITY_FEE(FormalityFee);
				trans.setDOWN_PAYMENT_FORMALITY_FEE(DownPmtFormalityFee);
				trans.setINSTALLMENT_PAY_FORMALITY_FEE(InstallmentPmtFormalityFee);
			}
		}

		// This save runs only when every check above has passed.
		MyTransDao.update();// 更新交易資料
	}

	public final void checkAmount() throws ISOException {
		String amount = IsoFieldUtil.getField(fields, 4);
		// Skipped when the response has no field 4; otherwise the value is divided by 100 to undo
		// the two appended zeros, so 000000015000 must match a stored amount of 150.
		if (amount != null && trans.getAMOUNT() != (Long.valueOf(amount) / 100l))
			IsoErrors.throwIsoException("F_04 Err");
	}

	/**
	 * Copies field 38 onto the record only for the listed ISO types; a missing value is logged and
	 * not treated as an error.
	 */
	public final void applyAuthId() {
		String field38 = IsoFieldUtil.getField(fields, 38);
		String isoType = trans.getISO_TYPE();
		if (isoType.equals("")
				|| isoType.equals("\u9810\u5148\u6388\u6b0a\u5b8c\u6210")
				|| isoType.equals("")
				|| isoType.equals("")) {
			if (field38 == null)
				Mlog.e("ISO_FIELD", "unpackIso38 is null");
			else
				trans.setAUTH_ID(field38);
		}
	}

	/**
	 * @param mode selects how the message is packed and how its response is handled
	 */
	public IsoPacker(int mode) {
		super(3);
		// The bitmap must be assigned before prepare() or commit(), because addField() and the
		// commit loop dereference it.
		bitmap = null;
		fields = new JSONObject();
		// The record is captured once here, so a later change of the singleton's transaction is
		// not seen by this instance.
		trans = GTrans.getInstance().getTrans();
		this.mode = mode;
	}
}

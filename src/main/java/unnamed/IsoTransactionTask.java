/*
 * Builds, packs and parses one ISO 8583-style message for the shared transaction record from
 * GTrans, with the stage number choosing which fields are sent and how the reply is handled.
 * prepare() reshapes the sorted field list in bitmap from the stage and the transaction data.
 * commit() installs a field schema on IsoFieldUtil, fills the JSON message one field at a time
 * from the transaction, batch and device data, and packs it into the inherited buffer. start()
 * then unpacks and checks the reply text held in the inherited state field, and updates flags on
 * the transaction followed by MyTransDao calls. Because bitmap, message and trans are shared
 * across these calls, prepare() must run before commit(), and the reply must be in state before
 * start().
 */
package unnamed;

import android.os.Environment;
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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IsoTransactionTask extends IsoMessageBase
{

   /**
    * Field numbers to pack, kept sorted and without duplicates by addField(); commit() walks it in
    * order. Only the no-argument constructor gives it a value; the other constructors leave it
    * null, so callers of those must assign it before prepare() or commit().
    */
   public ArrayList bitmap = null;
   /**
    * Sent as field 0. unpackIso() requires the reply MTI to equal this value plus 10 numerically,
    * so "0220" expects a reply of "0230" (220 + 10 = 230).
    */
   public String mti;
   /**
    * Sent as field 3 in every stage; unpackIso() rejects a reply whose field 3 is not exactly
    * equal to this string.
    */
   public String processCode;
   /**
    * Field numbers that field 57 flags in its own 64-bit map, and whose lengths it appends. The
    * byte constructor starts it empty, and every other constructor runs that constructor first.
    */
   public ArrayList extraBits = null;
   /**
    * Holds field values keyed through IsoFieldUtil; commit() fills it for sending and unpackIso()
    * replaces it with the parsed reply, which checkAmount() and applyAuthId() then read.
    */
   public JSONObject message = new JSONObject();
   /**
    * The shared transaction record that supplies field values and receives reply data and flags;
    * after changing it, the code calls MyTransDao.update().
    */
   public final Trans trans = GTrans.getInstance().getTrans();
   /**
    * Selects the bitmap changes in prepare(), the content of fields 60 and 63 in commit(), and the
    * post-reply steps in start().
    */
   public int stage;

   /**
    * Default setup: stage 12, an empty field list, MTI 0220 and an empty processing code. Both are
    * also written into trans, so the default branch of field 63, which reads getMESSAGE_TYPE(),
    * sends the same MTI.
    */
   public IsoTransactionTask()
   {
      // Chaining to the byte constructor first creates extraBits and sets up the base class before
      // the stage and message values are set.
      this((byte) 0);
      this.stage = 12;
      Integer[] fields = {};
      // The empty array is copied into a new ArrayList so the list can grow and shrink; addField()
      // and adjustBitmap() both modify it.
      this.bitmap = new ArrayList<>(Arrays.asList(fields));
      this.mti = "0220";
      this.processCode = "";
      this.trans.setMESSAGE_TYPE("0220");
      this.trans.setPROCESS_CODE(this.processCode);
   }

   /**
    * Sets only the stage; mti, processCode and bitmap stay unset, so the caller must fill them in
    * before use.
    */
   public IsoTransactionTask(int stage)
   {
      this((byte) 0);
      this.stage = stage;
   }

   /**
    * The byte argument is never read and only tells this overload apart from the int one; it
    * creates the empty extraBits list.
    */
   public IsoTransactionTask(byte marker)
   {
      super(3);
      this.extraBits = new ArrayList<>();
   }

   private final void noOp()
   {
   }

   /**
    * Adjusts bitmap for the current stage before commit() packs it. Most stages go through
    * adjustBitmap(); stages 9 and 14, and any stage not listed, can also add further fields.
    */
   @Override
   public final void prepare() throws ISOException
   {
      switch(this.stage) {
      case 0:
      case 1:
      case 2:
      case 5:
      case 6:
      case 7:
      case 8:
      case 10:
      case 12:
      case 13:
         // Any failure in adjustBitmap(), including its own ISOException, is re-raised as a single
         // ISOException. The cause's message is placed after a line separator, so callers only
         // need to handle one exception type.
         try {
            this.adjustBitmap();
            return;
         } catch (Exception e1) {
            throw new ISOException("modifyBitmap() error" + System.getProperty("line.separator") + e1.getMessage());
         }
      // Stages 3 and 11 keep the field list exactly as given and only log it. These are also the
      // stages whose fields 60 and 63 carry batch totals in commit().
      case 3:
      case 11:
         Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + "Initial bitamp : " + this.bitmap);
         Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + "Result bitamp : " + this.bitmap);
         return;
      // Stage 4 leaves the field list untouched and logs nothing.
      case 4:
         return;
      // Stage 9 runs the common adjustment and then, when both transaction-type tests pass, adds
      // fields 37 and 38. addField() keeps the list sorted, so the new fields land in numeric
      // order.
      case 9:
         try {
            this.adjustBitmap();
            String transType = this.trans.getTRANS_TYPE();
            if(transType.hashCode() == 693362 && transType.equals("")) {
               String orgTransType = this.trans.getORG_TRANS_TYPE();
               if(orgTransType.hashCode() == 1178792 && orgTransType.equals("")) {
                  this.addField(37);
                  this.addField(38);
               }
            }
         } catch (Exception e1) {
            throw new ISOException("modifyBitmap() error" + System.getProperty("line.separator") + e1.getMessage());
         }
         Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + "Result bitamp : " + this.bitmap);
         return;
      // Stage 14 and any stage not listed above run the common adjustment and may add fields 12
      // and 13, depending on the original transaction type.
      default:
         try {
            this.adjustBitmap();
            String orgTransType = this.trans.getORG_TRANS_TYPE();
            if(orgTransType.hashCode() == 625980750 && orgTransType.equals("")) {
               this.addField(12);
               this.addField(13);
            }
         } catch (Exception e1) {
            throw new ISOException("modifyBitmap() error" + System.getProperty("line.separator") + e1.getMessage());
         }
         Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + "Result bitamp : " + this.bitmap);
         return;
      }
   }

   /**
    * Packs the message. It parses and installs the schema, writes each field named in bitmap into
    * message, then packs message into the inherited buffer. It also reads a serial-number file
    * when field 59 is present.
    */
   @Override
   public void commit() throws RemoteException, ISOException, IOException
   {
      JSONArray schema;
      // One entry per field, F0 to F64, with each entry's position in the array matching its field
      // number; each gives an encoding type and a length. The single quotes are turned into double
      // quotes so that JSONArray can parse the text.
      String schemaText = "[{'name':'F0','type':'BCD','len':4},{'name':'F01','type':'BIN','len':8},{'name':'F02','type':'LBCD','len':20},{'name':'F03','type':'BCD','len':6},{'name':'F04','type':'BCD','len':12},{'name':'F05','type':'BCD','len':0},{'name':'F06','type':'BCD','len':0},{'name':'F07','type':'BCD','len':0},{'name':'F08','type':'ASC','len':0},{'name':'F09','type':'BCD','len':0},{'name':'F10','type':'BCD','len':0},{'name':'F11','type':'BCD','len':6},{'name':'F12','type':'BCD','len':6},{'name':'F13','type':'BCD','len':4},{'name':'F14','type':'BCD','len':4},{'name':'F15','type':'BCD','len':0},{'name':'F16','type':'ASC','len':0},{'name':'F17','type':'BCD','len':0},{'name':'F18','type':'BCD','len':0},{'name':'F19','type':'BCD','len':0},{'name':'F20','type':'BCD','len':0},{'name':'F21','type':'ASC','len':0},{'name':'F22','type':'BCD','len':4},{'name':'F23','type':'BCD','len':0},{'name':'F24','type':'BCD','len':4},{'name':'F25','type':'BCD','len':2},{'name':'F26','type':'ASC','len':0},{'name':'F27','type':'BCD','len':0},{'name':'F28','type':'BCD','len':0},{'name':'F29','type':'ASC','len':0},{'name':'F30','type':'BCD','len':0},{'name':'F31','type':'BCD','len':0},{'name':'F32','type':'LBCD','len':0},{'name':'F33','type':'LBCD','len':0},{'name':'F34','type':'LBCD','len':0},{'name':'F35','type':'LBCD','len':48},{'name':'F36','type':'LLBCD','len':0},{'name':'F37','type':'ASC','len':12},{'name':'F38','type':'ASC','len':6},{'name':'F39','type':'ASC','len':2},{'name':'F40','type':'ASC','len':0},{'name':'F41','type':'ASC','len':8},{'name':'F42','type':'ASC','len':15},{'name':'F43','type':'ASC','len':0},{'name':'F44','type':'LASC','len':0},{'name':'F45','type':'LASC','len':0},{'name':'F46','type':'LLASC','len':0},{'name':'F47','type':'LLASC','len':0},{'name':'F48','type':'LLBIN','len':101},{'name':'F49','type':'ASC','len':0},{'name':'F50','type':'ASC','len':0},{'name':'F51','type':'ASC','len':0},{'name':'F52','type':'BIN','len':8},{'name':'F53','type':'BCD','len':0},{'name':'F54','type':'LLASC','len':12},{'name':'F55','type':'LLBIN','len':999},{'name':'F56','type':'LLBIN','len':0},{'name':'F57','type':'LLBIN','len':999},{'name':'F58','type':'LLBIN','len':999},{'name':'F59','type':'LLBIN','len':999},{'name':'F60','type':'LLASC','len':50},{'name':'F61','type':'LLASC','len':20},{'name':'F62','type':'LLASC','len':6},{'name':'F63','type':'LLBIN','len':999},{'name':'F64','type':'BIN','len':4}]".replaceAll("'", "\"");

      // If the schema fails to parse, the stack trace is printed and an ISOException is raised
      // through IsoErrors. The return after it is reached only if that helper returns normally.
      try {
         schema = new JSONArray(schemaText);
      } catch (JSONException e1) {
         e1.printStackTrace();
         IsoErrors.throwIsoException("");
         return;
      }

      // The schema is stored in a static field of IsoFieldUtil that every user of that class
      // shares. It is assigned before any setField() or pack() call, and the most recent commit()
      // decides which schema is in force.
      IsoFieldUtil.fieldSchema = schema;

      ArrayList fields = this.bitmap;
      int size = fields.size();

      // Fields are written in bitmap order. A number with no case below, such as 5 or 23, throws
      // an ISOException that names it. So bitmap may only hold the numbers handled here.
      for(int index = 0; index < size; index++) {
         int field = (Integer) fields.get(index);
         int stage = this.stage;

         switch(field) {
         case 0:
            // Every stage branch writes the same mti value, so the stage does not change field 0.
            switch(stage) {
            case 0:
               IsoFieldUtil.setField(this.message, 0, this.mti);
               break;
            case 1:
               IsoFieldUtil.setField(this.message, 0, this.mti);
               break;
            case 2:
               IsoFieldUtil.setField(this.message, 0, this.mti);
               break;
            case 3:
               IsoFieldUtil.setField(this.message, 0, this.mti);
               break;
            case 4:
               IsoFieldUtil.setField(this.message, 0, this.mti);
               break;
            case 5:
               IsoFieldUtil.setField(this.message, 0, this.mti);
               break;
            case 6:
               IsoFieldUtil.setField(this.message, 0, this.mti);
               break;
            case 7:
               IsoFieldUtil.setField(this.message, 0, this.mti);
               break;
            case 8:
               IsoFieldUtil.setField(this.message, 0, this.mti);
               break;
            case 9:
               IsoFieldUtil.setField(this.message, 0, this.mti);
               break;
            case 10:
               IsoFieldUtil.setField(this.message, 0, this.mti);
               break;
            case 11:
               IsoFieldUtil.setField(this.message, 0, this.mti);
               break;
            case 12:
               IsoFieldUtil.setField(this.message, 0, this.mti);
               break;
            case 13:
               IsoFieldUtil.setField(this.message, 0, this.mti);
               break;
            default:
               IsoFieldUtil.setField(this.message, 0, this.mti);
            }
            break;
         case 2:
            // The card number goes through formatValue() before it is stored as field 2.
            IsoFieldUtil.setField(this.message, 2, IsoFieldUtil.formatValue(this.trans.getCARD_NO()));
            break;
         case 3:
            // As with field 0, every stage branch sends processCode unchanged.
            switch(stage) {
            case 0:
               IsoFieldUtil.setField(this.message, 3, this.processCode);
               break;
            case 1:
               IsoFieldUtil.setField(this.message, 3, this.processCode);
               break;
            case 2:
               IsoFieldUtil.setField(this.message, 3, this.processCode);
               break;
            case 3:
               IsoFieldUtil.setField(this.message, 3, this.processCode);
               break;
            case 4:
               IsoFieldUtil.setField(this.message, 3, this.processCode);
               break;
            case 5:
               IsoFieldUtil.setField(this.message, 3, this.processCode);
               break;
            case 6:
               IsoFieldUtil.setField(this.message, 3, this.processCode);
               break;
            case 7:
               IsoFieldUtil.setField(this.message, 3, this.processCode);
               break;
            case 8:
               IsoFieldUtil.setField(this.message, 3, this.processCode);
               break;
            case 9:
               IsoFieldUtil.setField(this.message, 3, this.processCode);
               break;
            case 10:
               IsoFieldUtil.setField(this.message, 3, this.processCode);
               break;
            case 11:
               IsoFieldUtil.setField(this.message, 3, this.processCode);
               break;
            case 12:
               IsoFieldUtil.setField(this.message, 3, this.processCode);
               break;
            case 13:
               IsoFieldUtil.setField(this.message, 3, this.processCode);
               break;
            default:
               IsoFieldUtil.setField(this.message, 3, this.processCode);
            }
            break;
         case 4:
            // The amount is run through padNumber(10, …) and "00" is appended, giving the 12
            // characters of the F04 entry. checkAmount() reverses this by dividing the reply value
            // by 100: a stored amount of 1500 is sent as …150000 and checked as 150000 / 100 =
            // 1500.
            IsoFieldUtil.setField(this.message, 4, IsoFormatUtil.padNumber(10, this.trans.getAMOUNT()).concat("00"));
            break;
         case 22: {
            // Field 22 joins the entry mode and whether a PIN block exists into a four-character
            // code. Within each pair, the code ending in 1 is used when a PIN block is present and
            // the one ending in 2 when it is not.
            String entryMode = this.trans.getEDC_POS_ENTRY_MODE();
            boolean hasPin;
            if(this.trans.getPIN_BLOCK() == null) {
               Mlog.d("Pinblock is null");
               hasPin = false;
            } else {
               hasPin = true;
            }

            String posEntryCode;
            if(entryMode.equals("")) {
               posEntryCode = hasPin ? "5051" : "5052";
            } else if(entryMode.equals("")) {
               posEntryCode = hasPin ? "5021" : "5022";
            } else if(entryMode.equals("")) {
               posEntryCode = hasPin ? "3071" : "3072";
            } else if(entryMode.equals("")) {
               posEntryCode = hasPin ? "5011" : "5012";
            } else {
               // An entry mode that matches none of the tests aborts packing with an ISOException.
               if(!entryMode.equals("")) {
                  IsoErrors.throwIsoException("F_22 EntryMode is not exist");
                  return;
               }
               posEntryCode = hasPin ? "5901" : "5902";
            }

            IsoFieldUtil.setField(this.message, 22, posEntryCode);
            break;
         }
         case 11:
            // The trace number is padded to the 6 characters of F11. unpackIso() later requires
            // the reply's field 11 to equal it numerically.
            IsoFieldUtil.setField(this.message, 11, IsoFormatUtil.padNumber(6, this.trans.getSYS_TRACE_NO()));
            break;
         case 12:
            IsoFieldUtil.setField(this.message, 12, this.trans.getTX_TIME());
            break;
         case 13:
            // Sends the four characters at index 2 to 5 of TX_DATE, matching the length 4 of F13.
            // A stored date shorter than 6 characters throws StringIndexOutOfBoundsException.
            IsoFieldUtil.setField(this.message, 13, this.trans.getTX_DATE().substring(2, 6));
            break;
         case 14:
            // The expiry date goes through formatValue() like the card number.
            IsoFieldUtil.setField(this.message, 14, IsoFieldUtil.formatValue(this.trans.getEXPIRE_DATE()));
            break;
         case 24:
            IsoFieldUtil.setField(this.message, 24, this.trans.getNII());
            break;
         case 25:
            IsoFieldUtil.setField(this.message, 25, this.trans.getPOS_CONDITION_CODE());
            break;
         case 35: {
            // The ISO type decides the source of field 35. Types outside the listed ones send the
            // stored track 2 data. The listed ones send card number, expiry date and service code
            // joined in that order.
            String isoType = this.trans.getISO_TYPE();
            String track2;
            if(!isoType.equals("") && !isoType.equals("\u6676\u7247TC_UPLOAD") && !isoType.equals("") && !isoType.equals("")) {
               track2 = IsoFieldUtil.formatValue(this.trans.getTrack2());
            } else {
               track2 = IsoFieldUtil.formatValue(this.trans.getCARD_NO() + "" + this.trans.getEXPIRE_DATE() + this.trans.getSERVICE_CODE());
            }

            IsoFieldUtil.setField(this.message, 35, track2);
            break;
         }
         case 37:
            // adjustBitmap() removes 37 when EDC_REF_NO is null, but stage 9 may add 37 and 38
            // back afterwards, so these getters can still be asked for missing values.
            IsoFieldUtil.setField(this.message, 37, this.trans.getEDC_REF_NO());
            break;
         case 38:
            IsoFieldUtil.setField(this.message, 38, this.trans.getAUTH_ID());
            break;
         case 39:
            IsoFieldUtil.setField(this.message, 39, this.trans.getRESP_CODE());
            break;
         case 41:
            IsoFieldUtil.setField(this.message, 41, this.trans.getTERMINAL_ID());
            break;
         case 42:
            IsoFieldUtil.setField(this.message, 42, this.trans.getMERCHANT_ID());
            break;
         case 52:
            // adjustBitmap() adds field 52 only when PIN_BLOCK is non-null and its other two
            // checks pass.
            IsoFieldUtil.setField(this.message, 52, this.trans.getPIN_BLOCK());
            break;
         case 54:
            // The tip amount is scaled like field 4: padNumber(10, …) followed by "00".
            IsoFieldUtil.setField(this.message, 54, IsoFormatUtil.padNumber(10, this.trans.getTIP_AMOUNT()).concat("00"));
            break;
         case 55: {
            // EMV tags as tag + length + value, in the comparator's order
            StringBuilder builder = new StringBuilder();
            // Tag keys map to the transaction's stored tag values. A key put twice keeps only the
            // value of its last put.
            HashMap tags = new HashMap<>();
            tags.put("", this.trans.getTAG_5F2A_TRAN_CURR_CODE());
            tags.put("", this.trans.getTAG_5F34_PAN_SEQ_NUM());
            tags.put("82", this.trans.getTAG_82_AIP());
            tags.put("84", this.trans.getTAG_84_DFNAME());
            tags.put("", this.trans.getTAG_8A_APC());
            tags.put("95", this.trans.getTAG_95_TVR());
            tags.put("", this.trans.getTAG_9A_TRAN_DATE());
            tags.put("", this.trans.getTAG_9B_TSI());
            tags.put("", this.trans.getTAG_9C_TRAN_TYPE());
            tags.put("", this.trans.getTAG_9F02_AMOUNT_AUTH());
            tags.put("", this.trans.getTAG_9F03_AMOUNT_OTHER());
            tags.put("", this.trans.getTAG_9F09_TERMINAL_VERSION_NUMBER());
            tags.put("", this.trans.getTAG_9F10_IAD());
            tags.put("", this.trans.getTAG_9F1A_TERM_COUNTRY_CODE());
            tags.put("", this.trans.getTAG_9F1E_IFD_NUMBER());
            tags.put("", this.trans.getTAG_9F26_AC());
            tags.put("", this.trans.getTAG_9F27_CID());
            tags.put("", this.trans.getTAG_9F33_TERM_CAP());
            tags.put("", this.trans.getTAG_9F34_CVM_RESULT());
            tags.put("", this.trans.getTAG_9F35_TERM_TYPE());
            tags.put("", this.trans.getTAG_9F36_ATC());
            tags.put("", this.trans.getTAG_9F37_UN());
            tags.put("", this.trans.getTAG_9F41_TRANS_SEQUENCE_COUNTER());
            tags.put("", this.trans.getTAG_9F5B_ISR());
            tags.put("", this.trans.getTAG_9F6E_FFI());
            ArrayList entries = new ArrayList<>(tags.entrySet());
            // Sorting by key in natural String order fixes the output order, which would otherwise
            // follow HashMap iteration and could vary.
            Collections.sort(entries, Map.Entry.comparingByKey());
            int entryCount = entries.size();

            for(int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
               Map.Entry entry = (Map.Entry) entries.get(entryIndex);
               // A tag whose value is null is skipped, so only tags present on the transaction are
               // written into field 55.
               if(tags.get(entry.getKey()) != null) {
                  int length = ((String) tags.get(entry.getKey())).length();
                  String tagLength;
                  // Length is counted in characters of the stored value. Above 127 characters a
                  // prefix of Integer.toHexString(length / 255 + 129) comes first; for example,
                  // 300 characters gives 300 / 255 = 1, plus 129 = 130, written as 82.
                  if(length > 127) {
                     tagLength = new StringBuilder(Integer.toHexString(length / 255 + 129))
                           .append(String.format("", Integer.valueOf(((String) tags.get(entry.getKey())).length() / 2))).toString();
                  } else {
                     tagLength = String.format("", Integer.valueOf(((String) tags.get(entry.getKey())).length() / 2));
                  }

                  // Each tag is written as key, then length text, then value, all appended to one
                  // string.
                  builder.append((String) entry.getKey());
                  builder.append(tagLength);
                  builder.append((String) tags.get(entry.getKey()));
               }
            }

            IsoFieldUtil.setField(this.message, 55, builder.toString());
            break;
         }
         case 57: {
            // bitmap of the extra fields followed by their lengths
            StringBuilder builder = new StringBuilder();
            String bits = "";

            // Builds a 64-character string in which position n is "1" when extraBits contains n,
            // starting from bit 1. For example, extraBits {2, 35} sets only the 2nd and 35th
            // characters.
            for(int bit = 1; bit <= 64; ++bit) {
               if(this.extraBits.contains(Integer.valueOf(bit))) {
                  bits = bits.concat("1");
               } else {
                  bits = bits.concat("0");
               }
            }

            // The bit string is turned into bytes and then into hex text, which opens field 57.
            String bitmapHex = IsoFormatUtil.toHex(IsoFormatUtil.bitsToBytes(bits.length(), bits));
            Mlog.d(this.getClass().getName(), bitmapHex);
            builder.append(bitmapHex);
            // Lengths follow the map in the fixed order 2, 35, 55, each written as a two-byte
            // value from intToBytes() and then encoded as text.
            if(this.extraBits.contains(2)) {
               String cardNoLength = IsoFormatUtil.encodeBytes(IsoFormatUtil.intToBytes(this.trans.getCARD_NO().length(), 2));
               Mlog.d(this.getClass().getName(), "F_02 Len :" + cardNoLength);
               builder.append(cardNoLength);
            }

            if(this.extraBits.contains(35)) {
               String track2Length = IsoFormatUtil.encodeBytes(IsoFormatUtil.intToBytes(this.trans.getTrack2().length(), 2));
               Mlog.d(this.getClass().getName(), "F_35 Len :" + track2Length);
               builder.append(track2Length);
            }

            if(this.extraBits.contains(55)) {
               String tag57Length = IsoFormatUtil.encodeBytes(IsoFormatUtil.intToBytes(this.trans.getTrack2().length(), 2));
               Mlog.d(this.getClass().getName(), "F_55 Tag57 Len :" + tag57Length);
               builder.append(tag57Length);
            }

            IsoFieldUtil.setField(this.message, 57, builder.toString());
            break;
         }
         case 58: {
            // Field 58 is a fixed sequence of ASCII constants turned into hex, with the stored
            // payment type and installment period placed third and fourth.
            String part1 = IsoFormatUtil.asciiToHex("20");
            String part2 = IsoFormatUtil.asciiToHex("14");
            String paymentType = IsoFormatUtil.asciiToHex(this.trans.getTYPE_OF_PAYMENT());
            // The installment period is parsed with Integer.valueOf(), so a null or non-numeric
            // value throws NumberFormatException. It is then written as one byte.
            String installmentPeriod = IsoFormatUtil.encodeBytes(IsoFormatUtil.intToBytes(Integer.valueOf(this.trans.getINSTALLMENT_PERIOD()), 1));
            // Four zero-valued binary blocks of 4, 4, 3 and 1 bytes follow the installment period.
            String part5 = IsoFormatUtil.encodeBytes(IsoFormatUtil.intToBytes(0, 4));
            String part6 = IsoFormatUtil.encodeBytes(IsoFormatUtil.intToBytes(0, 4));
            String part7 = IsoFormatUtil.encodeBytes(IsoFormatUtil.intToBytes(0, 3));
            String part8 = IsoFormatUtil.encodeBytes(IsoFormatUtil.intToBytes(0, 1));
            String part9 = IsoFormatUtil.asciiToHex("21");
            String part10 = IsoFormatUtil.asciiToHex("42");
            String part11 = IsoFormatUtil.asciiToHex("000000");
            String part12 = IsoFormatUtil.asciiToHex("0");
            String part13 = IsoFormatUtil.asciiToHex("00");
            String part14 = IsoFormatUtil.asciiToHex("");
            String part15 = IsoFormatUtil.asciiToHex("0000000000");
            String part16 = IsoFormatUtil.asciiToHex("0000000000");
            String part17 = IsoFormatUtil.asciiToHex("000000000000");
            String part18 = IsoFormatUtil.asciiToHex("22");
            String part19 = IsoFormatUtil.asciiToHex("02");
            String part20 = IsoFormatUtil.asciiToHex("");
            String part21 = IsoFormatUtil.asciiToHex(" ");
            IsoFieldUtil.setField(this.message, 58, part1 + part2 + paymentType + installmentPeriod + part5 + part6 + part7 + part8 + part9 + part10 + part11 + part12 + part13 + part14 + part15 + part16 + part17 + part18 + part19 + part20 + part21);
            break;
         }
         case 59: {
            // Field 59 may begin with a block built from the CUP data, chosen by ISO type and only
            // when the CUP flag test passes. The serial-number block is always appended, and the
            // store-ID block follows when a store ID exists.
            StringBuilder builder = new StringBuilder();
            if(this.trans.getCUP_FLAG().equals("")) {
               String serialNo = DeviceHelper.getDeviceInfo().getSerialNumber();
               // The device serial number is padded with spaces to 16 characters before it goes
               // into the CUP block.
               String paddedSerialNo = IsoFormatUtil.pad(serialNo, false, ' ', 16);
               Mlog.d("P2 Terminal SN = ".concat(serialNo));
               Mlog.d("P2 Padding SN = ".concat(paddedSerialNo));
               // A missing CUP value is replaced by spaces of fixed width: 6 for the trace number,
               // 4 for the settlement date and 20 for the date-time. This keeps every block the
               // same size.
               String cupTraceNo;
               if(this.trans.getCUP_TRACE_NO() != null) {
                  cupTraceNo = this.trans.getCUP_TRACE_NO();
               } else {
                  cupTraceNo = "      ";
               }

               String cupSettleDate;
               if(this.trans.getCUP_SETL_DATE() != null) {
                  cupSettleDate = this.trans.getCUP_SETL_DATE();
               } else {
                  cupSettleDate = "    ";
               }

               String cupTranDateTime;
               if(this.trans.getCUP_TRAN_DATE_TIME() != null) {
                  cupTranDateTime = this.trans.getCUP_TRAN_DATE_TIME();
               } else {
                  cupTranDateTime = "                    ";
               }

               // The date-time text is split into a 4-character date and the next 6 characters as
               // time. A stored value shorter than 10 characters throws
               // StringIndexOutOfBoundsException.
               String cupTranDate = cupTranDateTime.substring(0, 4);
               String cupTranTime = cupTranDateTime.substring(4, 10);
               // Some paths send the stored trace number, settlement date, date and time. Others
               // send zeros for trace, settlement date and time but keep the date. The last case
               // and one default path send only a short block, whose second length marker is 01
               // and not 15.
               switch(this.trans.getISO_TYPE()) {
               case "\u53d6\u6d88":
                  builder.append(IsoFormatUtil.asciiToHex(""));
                  builder.append("01");
                  builder.append(IsoFormatUtil.asciiToHex("1"));
                  builder.append(IsoFormatUtil.asciiToHex(""));
                  builder.append("15");
                  builder.append(IsoFormatUtil.asciiToHex("1"));
                  builder.append(IsoFormatUtil.asciiToHex(cupTraceNo));
                  builder.append(IsoFormatUtil.asciiToHex(cupSettleDate));
                  builder.append(IsoFormatUtil.asciiToHex(cupTranDate));
                  builder.append(IsoFormatUtil.asciiToHex(cupTranTime));
                  builder.append(IsoFormatUtil.asciiToHex(""));
                  builder.append("10");
                  builder.append(IsoFormatUtil.asciiToHex(paddedSerialNo));
                  break;
               case "\u6c96\u6b63":
                  // For this ISO type, transaction types that fail the first test reach the break
                  // inside the if. Of those, only the type matching the inner test gets the
                  // placeholder block; the rest add no CUP block at all.
                  if(!this.trans.getTRANS_TYPE().equals("") && !this.trans.getTRANS_TYPE().equals("")) {
                     if(this.trans.getTRANS_TYPE().equals("")) {
                        builder.append(IsoFormatUtil.asciiToHex(""));
                        builder.append("01");
                        builder.append(IsoFormatUtil.asciiToHex("1"));
                        builder.append(IsoFormatUtil.asciiToHex(""));
                        builder.append("15");
                        builder.append(IsoFormatUtil.asciiToHex("1"));
                        builder.append(IsoFormatUtil.asciiToHex("000000"));
                        builder.append(IsoFormatUtil.asciiToHex("0000"));
                        builder.append(IsoFormatUtil.asciiToHex(cupTranDate));
                        builder.append(IsoFormatUtil.asciiToHex("000000"));
                        builder.append(IsoFormatUtil.asciiToHex(""));
                        builder.append("10");
                        builder.append(IsoFormatUtil.asciiToHex(paddedSerialNo));
                     }
                     break;
                  }
                  builder.append(IsoFormatUtil.asciiToHex(""));
                  builder.append("01");
                  builder.append(IsoFormatUtil.asciiToHex("1"));
                  builder.append(IsoFormatUtil.asciiToHex(""));
                  builder.append("15");
                  builder.append(IsoFormatUtil.asciiToHex("1"));
                  builder.append(IsoFormatUtil.asciiToHex(cupTraceNo));
                  builder.append(IsoFormatUtil.asciiToHex(cupSettleDate));
                  builder.append(IsoFormatUtil.asciiToHex(cupTranDate));
                  builder.append(IsoFormatUtil.asciiToHex(cupTranTime));
                  builder.append(IsoFormatUtil.asciiToHex(""));
                  builder.append("10");
                  builder.append(IsoFormatUtil.asciiToHex(paddedSerialNo));
                  break;
               case "\u6279\u6b21\u4e0a\u50b3":
                  builder.append(IsoFormatUtil.asciiToHex(""));
                  builder.append("01");
                  builder.append(IsoFormatUtil.asciiToHex("1"));
                  builder.append(IsoFormatUtil.asciiToHex(""));
                  builder.append("15");
                  builder.append(IsoFormatUtil.asciiToHex("1"));
                  builder.append(IsoFormatUtil.asciiToHex(cupTraceNo));
                  builder.append(IsoFormatUtil.asciiToHex(cupSettleDate));
                  builder.append(IsoFormatUtil.asciiToHex(cupTranDate));
                  builder.append(IsoFormatUtil.asciiToHex(cupTranTime));
                  builder.append(IsoFormatUtil.asciiToHex(""));
                  builder.append("10");
                  builder.append(IsoFormatUtil.asciiToHex(paddedSerialNo));
                  break;
               case "\u7aef\u672b\u6a5fLogon":
                  builder.append(IsoFormatUtil.asciiToHex(""));
                  builder.append("01");
                  builder.append(IsoFormatUtil.asciiToHex("1"));
                  builder.append(IsoFormatUtil.asciiToHex(""));
                  builder.append("01");
                  builder.append(IsoFormatUtil.asciiToHex("1"));
                  builder.append(IsoFormatUtil.asciiToHex(""));
                  builder.append("10");
                  builder.append(IsoFormatUtil.asciiToHex(paddedSerialNo));
                  break;
               default:
                  // In the default case, one transaction type gets the short block. Every other
                  // type gets the block with zero placeholders and the stored date.
                  if(this.trans.getTRANS_TYPE().equals("")) {
                     builder.append(IsoFormatUtil.asciiToHex(""));
                     builder.append("01");
                     builder.append(IsoFormatUtil.asciiToHex("1"));
                     builder.append(IsoFormatUtil.asciiToHex(""));
                     builder.append("01");
                     builder.append(IsoFormatUtil.asciiToHex("1"));
                     builder.append(IsoFormatUtil.asciiToHex(""));
                     builder.append("10");
                     builder.append(IsoFormatUtil.asciiToHex(paddedSerialNo));
                     break;
                  }
                  builder.append(IsoFormatUtil.asciiToHex(""));
                  builder.append("01");
                  builder.append(IsoFormatUtil.asciiToHex("1"));
                  builder.append(IsoFormatUtil.asciiToHex(""));
                  builder.append("15");
                  builder.append(IsoFormatUtil.asciiToHex("1"));
                  builder.append(IsoFormatUtil.asciiToHex("000000"));
                  builder.append(IsoFormatUtil.asciiToHex("0000"));
                  builder.append(IsoFormatUtil.asciiToHex(cupTranDate));
                  builder.append(IsoFormatUtil.asciiToHex("000000"));
                  builder.append(IsoFormatUtil.asciiToHex(""));
                  builder.append("10");
                  builder.append(IsoFormatUtil.asciiToHex(paddedSerialNo));
                  break;
               }
            }

            // From here on, field 59 is built for every transaction, whether or not the CUP block
            // was added.
            builder.append(IsoFormatUtil.asciiToHex(""));
            builder.append("10");
            // terminal serial number is read from Download/sn.txt and scrambled byte by byte
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/sn.txt");
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String terminalSn = reader.readLine();
            reader.close();
            Mlog.d("Terminal SN = " + terminalSn);
            // The serial is padded to 16 characters and turned into bytes with the platform
            // default charset. The loop writes one output byte per input byte, so the result must
            // be at most 16 bytes long.
            byte[] snBytes = IsoFormatUtil.pad(terminalSn, false, ' ', 16).getBytes();
            byte[] scrambled = new byte[16];

            for(int byteIndex = 0; byteIndex < snBytes.length; byteIndex++) {
               int value = (Integer.valueOf(String.format(Locale.CHINESE, "", Byte.valueOf(snBytes[byteIndex]))).intValue() + 1) * 2;
               // Each output byte is (n + 1) * 2 minus (position + 1), keeping the low 8 bits,
               // where n is the number derived from the input byte. For n = 49 at position 0 this
               // gives 100 - 1 = 99.
               scrambled[byteIndex] = (byte)(value - (byteIndex + 1) & 0xff);
            }

            builder.append(IsoFormatUtil.encodeBytes(scrambled));
            // The store ID is optional: when it is null, only a log line is written. Otherwise it
            // is padded with spaces to 22 characters, or cut to its first 22.
            if(this.trans.getSTORE_ID() == null) {
               Mlog.d("Stroe id is null");
            } else {
               builder.append(IsoFormatUtil.asciiToHex(""));
               // Appending the int 16 adds the two characters "16" as decimal text, not a
               // hex-encoded value.
               builder.append(16);
               if(this.trans.getSTORE_ID().length() <= 22) {
                  builder.append(IsoFormatUtil.asciiToHex(IsoFormatUtil.pad(this.trans.getSTORE_ID(), false, ' ', 22)));
               } else {
                  builder.append(IsoFormatUtil.asciiToHex(this.trans.getSTORE_ID().substring(0, 22)));
               }
            }

            IsoFieldUtil.setField(this.message, 59, builder.toString());
            break;
         }
         case 60:
            // Stages 3 and 11 send the current batch number from MyBatchDao, padded to 6. Every
            // other stage sends the old amount (padNumber(10, …) plus "00"), the transaction's
            // 6-wide batch number and one trailing space.
            switch(stage) {
            case 3:
               IsoFieldUtil.setField(this.message, 60, IsoFormatUtil.padNumber(6, MyBatchDao.getBatch().getBATCH_NO()));
               break;
            case 11:
               IsoFieldUtil.setField(this.message, 60, IsoFormatUtil.padNumber(6, MyBatchDao.getBatch().getBATCH_NO()));
               break;
            default:
               String oldAmount = IsoFormatUtil.padNumber(10, this.trans.getOLD_AMOUNT()).concat("00");
               int batchNo = this.trans.getBATCH_NO();
               IsoFieldUtil.setField(this.message, 60, oldAmount + IsoFormatUtil.padNumber(6, batchNo) + " ");
            }
            break;
         case 61:
            // Field 61 is the constant text "900".
            IsoFieldUtil.setField(this.message, 61, "9".concat("0").concat("0"));
            break;
         case 62:
            int invoiceNo = this.trans.getINVOICE_NO();
            // The invoice number is padded to 6 characters.
            IsoFieldUtil.setField(this.message, 62, IsoFormatUtil.padNumber(6, invoiceNo));
            break;
         case 63:
            // Stages 3 and 11 build the same batch-total layout. It holds sale count and amount,
            // refund count and amount, then four zero count/amount pairs, each count 3 wide and
            // each amount padNumber(10, …) plus "00", all converted with asciiToHex().
            switch(stage) {
            case 3: {
               Batch batch = MyBatchDao.getBatch();
               String saleCount = IsoFormatUtil.asciiToHex(IsoFormatUtil.padNumber(3, batch.getSALE_CNT()));
               String saleAmount = IsoFormatUtil.asciiToHex(IsoFormatUtil.padNumber(10, batch.getSALE_AMOUNT()).concat("00"));
               Mlog.d("ISO_FIELD", "F_63 : sale count " + batch.getSALE_CNT());
               Mlog.d("ISO_FIELD", "F_63 : sale amount " + batch.getSALE_AMOUNT());
               String refundCount = IsoFormatUtil.asciiToHex(IsoFormatUtil.padNumber(3, batch.getREFUND_CNT()));
               String refundAmount = IsoFormatUtil.asciiToHex(IsoFormatUtil.padNumber(10, batch.getREFUND_AMOUNT()).concat("00"));
               Mlog.d("ISO_FIELD", "F_63 : refund count " + batch.getREFUND_CNT());
               Mlog.d("ISO_FIELD", "F_63 : refund amount " + batch.getREFUND_AMOUNT());
               String count3 = IsoFormatUtil.asciiToHex("000");
               String amount3 = IsoFormatUtil.asciiToHex("000000000000");
               String count4 = IsoFormatUtil.asciiToHex("000");
               String amount4 = IsoFormatUtil.asciiToHex("000000000000");
               String count5 = IsoFormatUtil.asciiToHex("000");
               String amount5 = IsoFormatUtil.asciiToHex("000000000000");
               String count6 = IsoFormatUtil.asciiToHex("000");
               String amount6 = IsoFormatUtil.asciiToHex("000000000000");
               IsoFieldUtil.setField(this.message, 63, saleCount + saleAmount + refundCount + refundAmount + count3 + amount3 + count4 + amount4 + count5 + amount5 + count6 + amount6);
               break;
            }
            case 11: {
               Batch batch = MyBatchDao.getBatch();
               String saleCount = IsoFormatUtil.asciiToHex(IsoFormatUtil.padNumber(3, batch.getSALE_CNT()));
               String saleAmount = IsoFormatUtil.asciiToHex(IsoFormatUtil.padNumber(10, batch.getSALE_AMOUNT()).concat("00"));
               Mlog.d("ISO_FIELD", "F_63 : sale count " + batch.getSALE_CNT());
               Mlog.d("ISO_FIELD", "F_63 : sale amount " + batch.getSALE_AMOUNT());
               String refundCount = IsoFormatUtil.asciiToHex(IsoFormatUtil.padNumber(3, batch.getREFUND_CNT()));
               String refundAmount = IsoFormatUtil.asciiToHex(IsoFormatUtil.padNumber(10, batch.getREFUND_AMOUNT()).concat("00"));
               Mlog.d("ISO_FIELD", "F_63 : refund count " + batch.getREFUND_CNT());
               Mlog.d("ISO_FIELD", "F_63 : refund amount " + batch.getREFUND_AMOUNT());
               String count3 = IsoFormatUtil.asciiToHex("000");
               String amount3 = IsoFormatUtil.asciiToHex("000000000000");
               String count4 = IsoFormatUtil.asciiToHex("000");
               String amount4 = IsoFormatUtil.asciiToHex("000000000000");
               String count5 = IsoFormatUtil.asciiToHex("000");
               String amount5 = IsoFormatUtil.asciiToHex("000000000000");
               String count6 = IsoFormatUtil.asciiToHex("000");
               String amount6 = IsoFormatUtil.asciiToHex("000000000000");
               IsoFieldUtil.setField(this.message, 63, saleCount + saleAmount + refundCount + refundAmount + count3 + amount3 + count4 + amount4 + count5 + amount5 + count6 + amount6);
               break;
            }
            // Every other stage sends batch number, a space, trace number, message type, original
            // transaction date and auth ID. Six zero count/amount pairs follow, all converted with
            // asciiToHex().
            default: {
               String batchNo = IsoFormatUtil.asciiToHex(IsoFormatUtil.padNumber(6, this.trans.getBATCH_NO()));
               String space = IsoFormatUtil.asciiToHex(" ");
               String traceNo = IsoFormatUtil.asciiToHex(IsoFormatUtil.padNumber(6, this.trans.getSYS_TRACE_NO()));
               String messageType = IsoFormatUtil.asciiToHex(this.trans.getMESSAGE_TYPE());
               String orgTxDate = IsoFormatUtil.asciiToHex(this.trans.getOrg_TX_DATE());
               String authId = IsoFormatUtil.asciiToHex(this.trans.getAUTH_ID());
               String count1 = IsoFormatUtil.asciiToHex("000");
               String amount1 = IsoFormatUtil.asciiToHex("000000000000");
               String count2 = IsoFormatUtil.asciiToHex("000");
               String amount2 = IsoFormatUtil.asciiToHex("000000000000");
               String count3 = IsoFormatUtil.asciiToHex("000");
               String amount3 = IsoFormatUtil.asciiToHex("000000000000");
               String count4 = IsoFormatUtil.asciiToHex("000");
               String amount4 = IsoFormatUtil.asciiToHex("000000000000");
               String count5 = IsoFormatUtil.asciiToHex("000");
               String amount5 = IsoFormatUtil.asciiToHex("000000000000");
               String count6 = IsoFormatUtil.asciiToHex("000");
               String amount6 = IsoFormatUtil.asciiToHex("000000000000");
               IsoFieldUtil.setField(this.message, 63, batchNo + space + traceNo + messageType + orgTxDate + authId + count1 + amount1 + count2 + amount2 + count3 + amount3 + count4 + amount4 + count5 + amount5 + count6 + amount6);
            }
            }
            break;
         // Field 64 is accepted so that it does not hit the unknown-field error, but no value is
         // written for it here.
         case 64:
            break;
         default:
            throw new ISOException(Tools.concatInt(field, "packIso Unknown Field>> "));
         }
      }

      // Only after every listed field is set is the message packed into the inherited buffer,
      // using the schema installed above.
      this.buffer = IsoFieldUtil.pack(this.message);
      Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + JsonFormatter.prettyPrint(this.message.toString()));
   }

   /**
    * Handles the reply after it is in state. Every stage begins with unpackIso(), which throws on
    * any mismatch or rejection, so the stage steps that follow run only for an accepted reply.
    */
   @Override
   public void start() throws Exception
   {
      switch(this.stage) {
      // Stages 0, 5, 12 and 13 clear the upload flag and update the record.
      case 0:
      case 5:
      case 12:
      case 13:
         this.unpackIso();
         this.trans.setIsUpload(false);
         MyTransDao.update();
         return;
      // Stages 7, 8 and 10 check the reply amount, re-apply the auth ID, clear the reversal flag
      // and mark the transaction valid. applyAuthId() already ran inside unpackIso(), so the
      // second call writes the same value again.
      case 7:
      case 8:
      case 10:
         this.unpackIso();
         this.checkAmount();
         this.applyAuthId();
         this.trans.setIsNeedReversal(false);
         this.trans.setIsValid(true);
         MyTransDao.update();
         return;
      // Stage 9 resets the mark, clears the reversal flag and marks the transaction invalid.
      case 9:
         this.unpackIso();
         this.trans.setMARK("");
         this.trans.setIsNeedReversal(false);
         this.trans.setIsValid(false);
         MyTransDao.update();
         return;
      // Stage 11 only marks the transaction valid.
      case 11:
         this.unpackIso();
         this.trans.setIsValid(true);
         MyTransDao.update();
         return;
      // Stage 14 does the same as stages 7, 8 and 10, then also calls updateOrgTrans() after
      // updating the record.
      case 14:
         this.unpackIso();
         this.checkAmount();
         this.applyAuthId();
         this.trans.setIsNeedReversal(false);
         this.trans.setIsValid(true);
         MyTransDao.update();
         MyTransDao.updateOrgTrans();
         return;
      // Any other stage only unpacks; unpackIso() already calls MyTransDao.update() when it
      // succeeds.
      default:
         this.unpackIso();
      }
   }

   /**
    * Adds a field, removes duplicates through a HashSet and sorts the result. With [3, 11], adding
    * 11 leaves [3, 11] and adding 2 gives [2, 3, 11]. It replaces the list object, so any earlier
    * reference to bitmap does not see the change.
    */
   public final void addField(Integer field)
   {
      this.bitmap.add(field);
      HashSet fieldSet = new HashSet<>(this.bitmap);
      this.bitmap = new ArrayList(fieldSet);
      Collections.sort(this.bitmap);
   }

   /**
    * Changes the field list to fit the transaction's data. The entry mode decides between chip and
    * card-number fields, null reference or auth values remove 37 and 38, and a PIN block adds 52.
    * A null entry mode throws an ISOException.
    */
   public final void adjustBitmap() throws ISOException
   {
      // Boxed Integers are used so that remove() deletes by value. remove(int) would delete by
      // list position instead.
      Integer track2Field = 35;
      Integer emvField = 55;

      Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + "Initial bitamp : " + this.bitmap);
      String entryMode = this.trans.getEDC_POS_ENTRY_MODE();
      if(entryMode != null) {
         // One path adds field 55. The other, for one entry mode, adds 2 and 14 and drops 35 and
         // 55, so the card number and expiry date take the place of track and tag data.
         if(!entryMode.equals("") && !entryMode.equals("")) {
            if(entryMode.equals("")) {
               this.addField(2);
               this.addField(14);
               this.bitmap.remove(track2Field);
               this.bitmap.remove(emvField);
            }
         } else {
            this.addField(emvField);
         }

         // Reference number and auth ID fields are dropped when the transaction has no value for
         // them.
         if(this.trans.getEDC_REF_NO() == null) {
            Integer refNoField = 37;
            this.bitmap.remove(refNoField);
         }

         if(this.trans.getAUTH_ID() == null) {
            Integer authIdField = 38;
            this.bitmap.remove(authIdField);
         }

         // Field 52 is added only when a PIN block exists and both the CUP flag and ISO type tests
         // pass.
         if(this.trans.getCUP_FLAG().equals("") && this.trans.getISO_TYPE().equals("") && this.trans.getPIN_BLOCK() != null) {
            this.addField(52);
         }

         Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + "Result bitamp : " + this.bitmap);
      } else {
         IsoErrors.throwIsoException("modifyBitmap() entryMode error");
      }
   }

   /**
    * Parses the reply and checks it in a fixed order: MTI, processing code, trace number, then
    * that fields 41 and 39 are present. A rejected response code is saved and thrown. Otherwise
    * the reference number, auth ID and any CUP data from field 59 are stored on the transaction.
    */
   public final void unpackIso() throws Exception
   {
      // The inherited state must hold the reply as a String; the parsed result replaces the
      // outgoing message.
      this.message = IsoFieldUtil.unpack((String) this.state);
      Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + JsonFormatter.prettyPrint(this.message.toString()));
      String responseMti = IsoFieldUtil.getField(this.message, 0);
      // MTIs are compared as numbers, so leading zeros do not matter: "0220" against "0230" passes
      // as 220 + 10 = 230.
      if(Integer.valueOf(this.mti).intValue() + 10 == Integer.valueOf(responseMti).intValue()) {
         String responseProcessCode = IsoFieldUtil.getField(this.message, 3);
         if(this.processCode.equals(responseProcessCode)) {
            String responseTime = IsoFieldUtil.getField(this.message, 12);
            String responseDate = IsoFieldUtil.getField(this.message, 13);
            // Both the time and the date are needed before Tools.updateTransactionTime() is
            // called. If either is missing the reply is still accepted, and only a log line is
            // written.
            if(responseTime != null && responseDate != null) {
               Tools.updateTransactionTime(responseDate, responseTime);
            } else {
               Mlog.d("No response field 12 or 13");
            }

            String responseTraceNo = IsoFieldUtil.getField(this.message, 11);
            // The trace number is compared as a number, so a reply of "000123" matches a stored
            // 123. A missing field 11 makes Integer.valueOf throw NumberFormatException.
            if(this.trans.getSYS_TRACE_NO() == Integer.valueOf(responseTraceNo).intValue()) {
               if(IsoFieldUtil.getField(this.message, 41) == null) {
                  IsoErrors.throwIsoException("F_41 is null");
                  return;
               }

               String responseCode = IsoFieldUtil.getField(this.message, 39);
               if(responseCode == null) {
                  IsoErrors.throwIsoException("F_39 is null");
                  return;
               }

               // The response code is stored before it is checked, so a rejected transaction still
               // records the code.
               this.trans.setRESP_CODE(responseCode);
               // Code 00 is always accepted; code 95 is accepted only when the ISO type test
               // passes. Any other code resets the mark, updates the record, clears the reversal
               // flag for some transaction types, and throws ResponseCodeException.
               if(!responseCode.equals("00") && (!this.trans.getISO_TYPE().equals("") || !responseCode.equals("95"))) {
                  if(!this.trans.getTRANS_TYPE().equals("")) {
                     this.trans.setIsNeedReversal(false);
                  }

                  this.trans.setMARK("");
                  MyTransDao.update();
                  throw new ResponseCodeException(responseCode);
               }

               String refNo = IsoFieldUtil.getField(this.message, 37);
               String isoType = this.trans.getISO_TYPE();
               boolean storesRefNo;
               // The hash picks a case and equals() confirms the exact string, so a hash match
               // alone cannot set the flag.
               switch(isoType.hashCode()) {
               case 1178792:
               case 627541275:
               case 1180517818:
                  storesRefNo = isoType.equals("");
                  break;
               case 607008574:
                  storesRefNo = isoType.equals("\u9810\u5148\u6388\u6b0a\u5b8c\u6210");
                  break;
               default:
                  storesRefNo = false;
               }

               if(storesRefNo) {
                  if(refNo == null) {
                     Mlog.e("ISO_FIELD", "unpackIso37 is null");
                  } else {
                     this.trans.setEDC_REF_NO(refNo);
                  }
               }

               this.applyAuthId();
               String field59 = IsoFieldUtil.getField(this.message, 59);
               if(this.trans.getCUP_FLAG().equals("")) {
                  Mlog.e("ISO_FIELD", "unpackIso59 Cup Flag is true");
                  switch(this.trans.getISO_TYPE()) {
                  case "\u9000\u8ca8":
                  case "\u4e00\u822c\u4ea4\u6613": {
                     if(field59 == null) {
                        Mlog.e("ISO_FIELD", "unpackIso59 is null");
                        break;
                     }

                     // Offsets count hex characters after the marker. Trace number is at +6 to +18
                     // (12 hex = 6 characters), settlement date at +18 to +26 (4), date at +26 to
                     // +34 (4) and time at +34 to +46 (6). These match the 6/4/4/6 widths that
                     // commit() sends.
                     int start = field59.indexOf(IsoFormatUtil.asciiToHex(""));
                     String cupTraceNo = IsoFormatUtil.hexToAscii(field59.substring(start + 6, start + 18));
                     String cupSettleDate = IsoFormatUtil.hexToAscii(field59.substring(start + 18, start + 26));
                     String cupTranDate = IsoFormatUtil.hexToAscii(field59.substring(start + 26, start + 34));
                     String cupTranTime = IsoFormatUtil.hexToAscii(field59.substring(start + 34, start + 46));
                     Mlog.d("" + cupTraceNo);
                     Mlog.d("" + cupSettleDate);
                     Mlog.d("" + cupTranDate);
                     Mlog.d("" + cupTranTime);
                     this.trans.setCUP_TRACE_NO(cupTraceNo);
                     this.trans.setCUP_SETL_DATE(cupSettleDate);
                     // The date and time are stored joined, so commit() can later split them again
                     // at character 4.
                     this.trans.setCUP_TRAN_DATE_TIME(cupTranDate + cupTranTime);
                     break;
                  }
                  case "\u7aef\u672b\u6a5fLogon": {
                     if(field59 == null) {
                        Mlog.e("ISO_FIELD", "unpackIso59 is null");
                        break;
                     }

                     // The working key is at +6 to +38, which is 32 hex characters or 16 bytes.
                     // Its check value is at +38 to +44, which is 6 hex characters. The two
                     // characters at +4 are parsed as hex for logging only.
                     int start = field59.indexOf(IsoFormatUtil.asciiToHex(""));
                     Mlog.d("" + Integer.toString(start));
                     Mlog.d("" + Integer.toString(Integer.valueOf(field59.substring(start + 4, start + 6), 16).intValue()));
                     String encryptedKey = field59.substring(start + 6, start + 38);
                     Mlog.d("Encypt Working Key = ".concat(encryptedKey));
                     String keyKcv = field59.substring(start + 38, start + 44);
                     Mlog.d("Encypt Working Key KCV = ".concat(keyKcv));
                     ActivityHolder.getInstance();
                     byte[] keyBytes = IsoFormatUtil.hexToBytes(encryptedKey);
                     boolean keyLoaded = false;
                     try {
                        // A false result or a RemoteException leaves keyLoaded false, which leads
                        // to the ISOException below.
                        if(ActivityHolder.keyManager.loadWorkingKey(2, 1, 1, 0, keyBytes, null)) {
                           Mlog.d("WorkingKey Pin Kcv = " + IsoFormatUtil.formatBytes(4, null));
                           keyLoaded = true;
                        } else {
                           Mlog.d("Load WorkingKey Pin Error");
                        }
                     } catch (RemoteException e1) {
                        e1.printStackTrace();
                     }

                     if(!keyLoaded) {
                        IsoErrors.throwIsoException("F59 Load Workingkey Fail");
                        return;
                     }

                     ActivityHolder.getInstance();
                     boolean kcvMatched = false;
                     try {
                        byte[] kcvBytes = ActivityHolder.keyManager.readKcv();
                        Mlog.d("WorkingKey Pin Kcv = " + IsoFormatUtil.formatBytes(8, kcvBytes));
                        // Only the first 6 hex characters of the check value read back from the
                        // key manager are compared with the reply, and the comparison is
                        // case-sensitive.
                        if(keyKcv.equals(IsoFormatUtil.toHex(kcvBytes).substring(0, 6))) {
                           Mlog.d("Kcv compare ok");
                           kcvMatched = true;
                        } else {
                           Mlog.d("Kcv compare fail");
                        }
                     } catch (RemoteException e1) {
                        e1.printStackTrace();
                     }

                     if(!kcvMatched) {
                        IsoErrors.throwIsoException("F59 Load Workingkey Kcv Fail");
                        return;
                     }
                     break;
                  }
                  default:
                     break;
                  }
               }

               // The updated reference number, auth ID and CUP data are saved once, after every
               // check has passed.
               MyTransDao.update();
            } else {
               IsoErrors.throwIsoException("F_11 is not same");
            }
         } else {
            IsoErrors.throwIsoException("Processing Code error");
         }
      } else {
         IsoErrors.throwIsoException("MTI error");
      }
   }

   /**
    * Checks that the reply amount, divided by 100, equals the stored amount; a reply of 150000
    * matches a stored 1500. A reply without field 4 passes without a check.
    */
   public final void checkAmount() throws ISOException
   {
      String responseAmount = IsoFieldUtil.getField(this.message, 4);
      if(responseAmount != null && this.trans.getAMOUNT() != Long.valueOf(responseAmount).longValue() / 100L) {
         IsoErrors.throwIsoException("F_04 Err");
      }
   }

   /**
    * Copies the reply's field 38 into the transaction, but only for ISO types that pass the same
    * test that controls the reference number. A missing field 38 is logged, and the existing auth
    * ID is kept.
    */
   public final void applyAuthId()
   {
      String authId = IsoFieldUtil.getField(this.message, 38);
      String isoType = this.trans.getISO_TYPE();
      boolean storesAuthId;
      switch(isoType.hashCode()) {
      case 1178792:
      case 627541275:
      case 1180517818:
         storesAuthId = isoType.equals("");
         break;
      case 607008574:
         storesAuthId = isoType.equals("\u9810\u5148\u6388\u6b0a\u5b8c\u6210");
         break;
      default:
         storesAuthId = false;
      }

      if(!storesAuthId) {
         return;
      }

      if(authId == null) {
         Mlog.e("ISO_FIELD", "unpackIso38 is null");
         return;
      }

      this.trans.setAUTH_ID(authId);
   }
}

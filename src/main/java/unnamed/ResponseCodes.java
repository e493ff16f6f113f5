/*
 * Holds a table of two-character transaction response codes mapped to readable messages, kept as
 * JSON text, plus a static JSONObject slot for the parsed form.
 */
package unnamed;

import org.json.JSONObject;

public abstract class ResponseCodes {
    /**
     * Starts as null, so any lookup through it before a parsed JSONObject is assigned throws
     * NullPointerException.
     */
    public static JSONObject responseMessages = null;
    /**
     * The literal uses single quotes so it needs no escaping inside a Java string. replaceAll
     * turns every apostrophe into a double quote to make strict JSON, so {'00':'Approved'} becomes
     * {"00":"Approved"}, and no message may contain an apostrophe. Several codes, such as 30
     * through 39, share one message.
     */
    public static final String RESPONSE_MESSAGES_JSON = "{'00':'Approved','01':'Refer to Card Issuer','02':'Refer to Card Issuer, special conditions','03':'Invalid merchant','05':'Not honor','12':'Invalid transaction','13':'Invalid amount','14':'Invalid card number','19':'Re-enter transaction','21':'No transaction','25':'Unable to locate record on file','30':'Format error','31':'Format error','32':'Format error','33':'Format error','34':'Format error','35':'Format error','36':'Format error','37':'Format error','38':'Format error','39':'Format error','41':'Lost card','43':'Stolen card, pick up','51':'Not sufficient funds','54':'Expired card','55':'Incorrect PIN','57':'Transaction not permit','58':'Transaction not permitted to terminal','59':'Account not found','61':'Amount is to high','62':'Card have to check','63':'Pin encrypt error','64':'MAC error','65':'Encrypt error;RESET RESPONSE CHECK ERROR','75':'Pin try too many times','77':'Reconcile error (or host text if send)','78':'Trace number not found','79':'Batch number already open','80':'Batch number not found','85':'Batch number not found','88':'Merchant number not found','89':'Bad terminal ID','91':'Issuer or switch inoperative','94':'Duplicate transmission','95':'Reconcile error. Batch upload started','96':'System malfunction','97':'端末設備主基碼未啟用','99':'端末設備主基碼已逾時','XK':'主基碼未設定','Y1':'Offline Approval','Z1':'Offline Decline','Y3':'Unable to go online (offline approved)','Z3':'Unable to go online (offline declined)','I1':'unsupported installment transaction type','I2':'unsupported installment period','I3':'unsupported card no','I4':'expired card','I5':'error card no','I6':'installment not active','I7':'original transaction cancle','I8':'original transaction not found','I9':'system or error','IA':'unformated error'}".replaceAll("'", "\"");
}

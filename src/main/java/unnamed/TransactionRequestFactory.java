/*
 * Builds the ISO 8583 request object for the transaction currently held by the GTrans singleton.
 * buildRequest first stamps that shared record with the terminal ID, merchant ID and NII from the
 * host communication settings. It then switches on the record's ISO_TYPE to pick a field list, an
 * MTI and a processing code, and for most types also copies the host's current trace number, and
 * sometimes its invoice number, into the record. The 0400 and 0320 messages take their processing
 * code from the record's TRANS_TYPE or ORG_TRANS_TYPE instead of a fixed value. Because the shared
 * record is changed before any message is chosen, even a call that throws or returns null leaves
 * those stamps in place.
 */
package unnamed;

import database.greendao.GTrans;
import database.greendao.dao.MyHostCommDao;
import database.greendao.table.Trans;

import iso.ISOException;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds the outgoing ISO 8583 request task for the current transaction. The variant chosen at
 * construction picks one of two families: 0 builds IsoTransactionTask objects, any other value
 * builds IsoPacker objects, whose bitmaps also carry field 63 for most types.
 */
public final class TransactionRequestFactory {
    /**
     * Fixed at construction and read on every buildRequest call, so one factory instance always
     * produces the same family; any value other than 0, negative ones included, selects the
     * IsoPacker family.
     */
    public final int variant;

    public TransactionRequestFactory(int i) {
        variant = i;
    }

    /**
     * Returns the built task, or null when the ISO type is not handled or when an IsoErrors helper
     * returns without throwing. Each String switch here throws NullPointerException if the value
     * it reads (ISO_TYPE, TRANS_TYPE or ORG_TRANS_TYPE) is null, and unsupported combinations
     * throw ISOException. Both IsoTransactionTask and IsoPacker are returned through the
     * IsoMessageBase type.
     */
    public final IsoMessageBase buildRequest() throws ISOException {
        switch (variant) {
            case 0: {
                // ISO 8583 field numbers used in the request bitmaps below
                final Integer stSpecificIndex = 54;
                final Integer vstrDataIndex = 63;
                final Integer saveSpecificIndex = 60;
                final Integer netspecificIndex = 61;
                final Integer field14Index = 14;
                final Integer field2Index = 2;
                final Integer tz2Index = 35;
                final Integer field13Index = 13;
                final Integer field12Index = 12;
                final Integer field37Index = 37;
                final Integer authorizationCodeIndex = 38;
                final Integer originalDataIndex = 59;
                final Integer recordSpecificIndex = 62;
                final Integer posEntryModeIndex = 22;
                final Integer invoiceNoIndex = 4;
                final Integer field25Index = 25;
                final Integer mIdIndex = 42;
                final Integer tidIndex = 41;
                final Integer panSequenceIndex = 24;
                final Integer exitMonitorIndex = 11;
                final Integer amountIndex = 3;
                // Field 0 leads every list in this family; these constants are shared by all
                // cases, so changing one number changes every message that lists it.
                final Integer codeIndex = 0;
                // The record is the GTrans singleton's, so every setter below changes state that
                // any other reader of GTrans will see.
                final Trans trans = GTrans.getInstance().getTrans();
                // Terminal ID, merchant ID and NII are refreshed before the type is even known, so
                // every path, including those that end in an exception, leaves them updated.
                trans.setTERMINAL_ID(MyHostCommDao.getHostComm().getTERMINAL_ID());
                trans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                trans.setNII(MyHostCommDao.getHostComm().getNII());
                // Dispatch is on ISO_TYPE; several cases then use TRANS_TYPE or ORG_TRANS_TYPE as
                // a second key.
                String iso_TYPE = trans.getISO_TYPE();
                IsoTransactionTask isoTransactionTask;
                switch (iso_TYPE) {
                    case "\u53d6\u6d88": {
                        // Only the trace number is copied here; the invoice number on the record
                        // is left as it was.
                        trans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                        isoTransactionTask = new IsoTransactionTask(14);
                        // Fourteen fields, in ascending order as every list in this method is: 0,
                        // 3, 4, 11, 22, 24, 25, 35, 37, 38, 41, 42, 59 and 62.
                        isoTransactionTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, amountIndex, invoiceNoIndex, exitMonitorIndex, posEntryModeIndex, panSequenceIndex, field25Index, tz2Index, field37Index, authorizationCodeIndex, tidIndex, mIdIndex, originalDataIndex, recordSpecificIndex}));
                        String org_TRANS_TYPE = isoTransactionTask.trans.getORG_TRANS_TYPE();
                        switch (org_TRANS_TYPE) {
                            case "\u9000\u8ca8":
                                isoTransactionTask.mti = "0200";
                                isoTransactionTask.processCode = "220000";
                                break;
                            case "\u4ea4\u6613\u88dc\u767b":
                            case "\u4e00\u822c\u4ea4\u6613":
                                isoTransactionTask.mti = "0200";
                                isoTransactionTask.processCode = "020000";
                                break;
                            case "\u9810\u5148\u6388\u6b0a":
                                isoTransactionTask.mti = "0100";
                                isoTransactionTask.processCode = "020000";
                                break;
                            default:
                                IsoErrors.throwIsoException("Void Processing Code Error");
                                // Reached only if IsoErrors.throwIsoException returns normally;
                                // the caller then receives null instead of a task.
                                return null;
                        }
                        // Copying MTI and processing code onto the record keeps what is stored
                        // with the transaction in step with the message just configured.
                        isoTransactionTask.trans.setMESSAGE_TYPE(isoTransactionTask.mti);
                        isoTransactionTask.trans.setPROCESS_CODE(isoTransactionTask.processCode);
                        return isoTransactionTask;
                    }
                    case "\u5c0f\u8cbb": {
                        trans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                        isoTransactionTask = new IsoTransactionTask(13);
                        // Nineteen fields, the widest list here: compared with the void list it
                        // adds 2, 12, 13, 14, 54, 60 and 61 and drops 35 and 59.
                        isoTransactionTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, field2Index, amountIndex, invoiceNoIndex, exitMonitorIndex, field12Index, field13Index, field14Index, posEntryModeIndex, panSequenceIndex, field25Index, field37Index, authorizationCodeIndex, tidIndex, mIdIndex, stSpecificIndex, saveSpecificIndex, netspecificIndex, recordSpecificIndex}));
                        isoTransactionTask.mti = "0220";
                        isoTransactionTask.processCode = "023000";
                        isoTransactionTask.trans.setMESSAGE_TYPE(isoTransactionTask.mti);
                        isoTransactionTask.trans.setPROCESS_CODE(isoTransactionTask.processCode);
                        return isoTransactionTask;
                    }
                    case "\u6c96\u6b63": {
                        // No trace or invoice number is copied here, and MTI and processing code
                        // are set only on the task, not written back to the record.
                        isoTransactionTask = new IsoTransactionTask(9);
                        // Thirteen fields: the void list without 38.
                        isoTransactionTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, amountIndex, invoiceNoIndex, exitMonitorIndex, posEntryModeIndex, panSequenceIndex, field25Index, tz2Index, field37Index, tidIndex, mIdIndex, originalDataIndex, recordSpecificIndex}));
                        isoTransactionTask.mti = "0400";
                        Trans trans2 = isoTransactionTask.trans;
                        String tRANS_TYPE = trans2.getTRANS_TYPE();
                        switch (tRANS_TYPE) {
                            case "\u53d6\u6d88": {
                                String org_TRANS_TYPE = trans2.getORG_TRANS_TYPE();
                                switch (org_TRANS_TYPE) {
                                    case "\u9000\u8ca8":
                                        isoTransactionTask.processCode = "220000";
                                        return isoTransactionTask;
                                    case "\u4e00\u822c\u4ea4\u6613":
                                    case "\u9810\u5148\u6388\u6b0a":
                                        isoTransactionTask.processCode = "020000";
                                        return isoTransactionTask;
                                    default:
                                        throw new ISOException("Reversal Processing Code Error Void "
                                                + trans2.getORG_TRANS_TYPE());
                                }
                            }
                            case "\u9000\u8ca8":
                                isoTransactionTask.processCode = "200000";
                                return isoTransactionTask;
                            case "\u4e00\u822c\u4ea4\u6613":
                            case "\u9810\u5148\u6388\u6b0a":
                                isoTransactionTask.processCode = "000000";
                                return isoTransactionTask;
                            default:
                                throw new ISOException("Reversal Processing Code Error " + trans2.getTRANS_TYPE());
                        }
                    }
                    case "\u7d50\u5e33": {
                        trans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                        isoTransactionTask = new IsoTransactionTask(11);
                        isoTransactionTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, amountIndex, exitMonitorIndex, panSequenceIndex, tidIndex, mIdIndex, originalDataIndex, saveSpecificIndex, vstrDataIndex}));
                        isoTransactionTask.mti = "0500";
                        isoTransactionTask.processCode = "920000";
                        isoTransactionTask.trans.setMESSAGE_TYPE(isoTransactionTask.mti);
                        isoTransactionTask.trans.setPROCESS_CODE(isoTransactionTask.processCode);
                        return isoTransactionTask;
                    }
                    case "\u8abf\u5e33": {
                        trans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                        isoTransactionTask = new IsoTransactionTask(0);
                        isoTransactionTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, field2Index, amountIndex, invoiceNoIndex, exitMonitorIndex, field12Index, field13Index, field14Index, posEntryModeIndex, panSequenceIndex, field25Index, field37Index, authorizationCodeIndex, tidIndex, mIdIndex, stSpecificIndex, saveSpecificIndex, netspecificIndex, recordSpecificIndex}));
                        isoTransactionTask.mti = "0220";
                        isoTransactionTask.processCode = "023000";
                        isoTransactionTask.trans.setMESSAGE_TYPE(isoTransactionTask.mti);
                        isoTransactionTask.trans.setPROCESS_CODE(isoTransactionTask.processCode);
                        return isoTransactionTask;
                    }
                    case "\u9000\u8ca8": {
                        trans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                        trans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                        isoTransactionTask = new IsoTransactionTask(8);
                        // Same thirteen fields as the 0400 request, sent here as 0200 with 200000.
                        isoTransactionTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, amountIndex, invoiceNoIndex, exitMonitorIndex, posEntryModeIndex, panSequenceIndex, field25Index, tz2Index, field37Index, tidIndex, mIdIndex, originalDataIndex, recordSpecificIndex}));
                        isoTransactionTask.mti = "0200";
                        isoTransactionTask.processCode = "200000";
                        isoTransactionTask.trans.setMESSAGE_TYPE(isoTransactionTask.mti);
                        isoTransactionTask.trans.setPROCESS_CODE(isoTransactionTask.processCode);
                        return isoTransactionTask;
                    }
                    case "\u9810\u5148\u6388\u6b0a\u5b8c\u6210": {
                        trans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                        trans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                        isoTransactionTask = new IsoTransactionTask(6);
                        isoTransactionTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, field2Index, amountIndex, invoiceNoIndex, exitMonitorIndex, field12Index, field13Index, field14Index, posEntryModeIndex, panSequenceIndex, field25Index, field37Index, authorizationCodeIndex, tidIndex, mIdIndex, netspecificIndex, recordSpecificIndex}));
                        isoTransactionTask.mti = "0220";
                        isoTransactionTask.processCode = "003000";
                        isoTransactionTask.trans.setMESSAGE_TYPE(isoTransactionTask.mti);
                        isoTransactionTask.trans.setPROCESS_CODE(isoTransactionTask.processCode);
                        return isoTransactionTask;
                    }
                    case "\u4ea4\u6613\u88dc\u767b": {
                        trans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                        trans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                        isoTransactionTask = new IsoTransactionTask(5);
                        // Sixteen fields: the list above without 37; the ADVICE case reuses
                        // exactly this list.
                        isoTransactionTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, field2Index, amountIndex, invoiceNoIndex, exitMonitorIndex, field12Index, field13Index, field14Index, posEntryModeIndex, panSequenceIndex, field25Index, authorizationCodeIndex, tidIndex, mIdIndex, netspecificIndex, recordSpecificIndex}));
                        isoTransactionTask.mti = "0220";
                        isoTransactionTask.processCode = "003000";
                        isoTransactionTask.trans.setMESSAGE_TYPE(isoTransactionTask.mti);
                        isoTransactionTask.trans.setPROCESS_CODE(isoTransactionTask.processCode);
                        return isoTransactionTask;
                    }
                    case "\u4e00\u822c\u4ea4\u6613": {
                        trans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                        trans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                        isoTransactionTask = new IsoTransactionTask(10);
                        isoTransactionTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, amountIndex, invoiceNoIndex, exitMonitorIndex, posEntryModeIndex, panSequenceIndex, field25Index, tz2Index, tidIndex, mIdIndex, originalDataIndex, recordSpecificIndex}));
                        isoTransactionTask.mti = "0200";
                        isoTransactionTask.processCode = "000000";
                        isoTransactionTask.trans.setMESSAGE_TYPE(isoTransactionTask.mti);
                        isoTransactionTask.trans.setPROCESS_CODE(isoTransactionTask.processCode);
                        return isoTransactionTask;
                    }
                    case "\u6279\u6b21\u4e0a\u50b3": {
                        // Neither trace nor invoice number is copied, so the record keeps its own
                        // values for both.
                        isoTransactionTask = new IsoTransactionTask(2);
                        // Sixteen fields, including 12 and 13 as well as both 37 and 38.
                        isoTransactionTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, amountIndex, invoiceNoIndex, exitMonitorIndex, field12Index, field13Index, posEntryModeIndex, panSequenceIndex, field25Index, tz2Index, field37Index, authorizationCodeIndex, tidIndex, mIdIndex, originalDataIndex, recordSpecificIndex}));
                        isoTransactionTask.mti = "0320";
                        Trans trans2 = isoTransactionTask.trans;
                        String tRANS_TYPE = trans2.getTRANS_TYPE();
                        switch (tRANS_TYPE) {
                            case "\u5c0f\u8cbb":
                            case "\u8abf\u5e33":
                                isoTransactionTask.processCode = "020000";
                                break;
                            case "\u9000\u8ca8":
                            case "\u9280\u806f\u9000\u8ca8":
                                isoTransactionTask.processCode = "200000";
                                break;
                            case "\u4ea4\u6613\u88dc\u767b":
                            case "\u4e00\u822c\u4ea4\u6613":
                            case "\u9280\u806f\u8cfc\u8ca8":
                                isoTransactionTask.processCode = "000000";
                                break;
                            default:
                                throw new ISOException("BatchUpload Processing Code Error " + trans2.getTRANS_TYPE());
                        }
                        // trans2 is the task's own record, so this is the same write-back the
                        // other cases make through isoTransactionTask.trans.
                        trans2.setMESSAGE_TYPE(isoTransactionTask.mti);
                        trans2.setPROCESS_CODE(isoTransactionTask.processCode);
                        return isoTransactionTask;
                    }
                    case "\u6676\u7247TC_UPLOAD":
                        // Returned as the no-argument constructor built it; no field list, MTI,
                        // processing code or trace number is set here.
                        return new IsoTransactionTask();
                    case "\u9810\u5148\u6388\u6b0a": {
                        trans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                        trans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                        isoTransactionTask = new IsoTransactionTask(7);
                        isoTransactionTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, amountIndex, invoiceNoIndex, exitMonitorIndex, posEntryModeIndex, panSequenceIndex, field25Index, tz2Index, tidIndex, mIdIndex, originalDataIndex, recordSpecificIndex}));
                        isoTransactionTask.mti = "0100";
                        // 0100 with 300000; the logon case also uses 300000, but with MTI 0800.
                        isoTransactionTask.processCode = "300000";
                        isoTransactionTask.trans.setMESSAGE_TYPE(isoTransactionTask.mti);
                        isoTransactionTask.trans.setPROCESS_CODE(isoTransactionTask.processCode);
                        return isoTransactionTask;
                    }
                    case "\u95dc\u9589\u7d50\u5e33": {
                        trans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                        isoTransactionTask = new IsoTransactionTask(3);
                        isoTransactionTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, amountIndex, exitMonitorIndex, panSequenceIndex, tidIndex, mIdIndex, originalDataIndex, saveSpecificIndex, vstrDataIndex}));
                        isoTransactionTask.mti = "0500";
                        isoTransactionTask.processCode = "960000";
                        isoTransactionTask.trans.setMESSAGE_TYPE(isoTransactionTask.mti);
                        isoTransactionTask.trans.setPROCESS_CODE(isoTransactionTask.processCode);
                        return isoTransactionTask;
                    }
                    case "\u7aef\u672b\u6a5fLogon": {
                        trans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                        isoTransactionTask = new IsoTransactionTask(4);
                        // Eight fields, the shortest list here: 0, 3, 11, 24, 25, 41, 42 and 59.
                        isoTransactionTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, amountIndex, exitMonitorIndex, panSequenceIndex, field25Index, tidIndex, mIdIndex, originalDataIndex}));
                        isoTransactionTask.mti = "0800";
                        isoTransactionTask.processCode = "300000";
                        isoTransactionTask.trans.setMESSAGE_TYPE(isoTransactionTask.mti);
                        isoTransactionTask.trans.setPROCESS_CODE(isoTransactionTask.processCode);
                        return isoTransactionTask;
                    }
                    case "ADVICE": {
                        isoTransactionTask = new IsoTransactionTask(1);
                        isoTransactionTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, field2Index, amountIndex, invoiceNoIndex, exitMonitorIndex, field12Index, field13Index, field14Index, posEntryModeIndex, panSequenceIndex, field25Index, authorizationCodeIndex, tidIndex, mIdIndex, netspecificIndex, recordSpecificIndex}));
                        isoTransactionTask.mti = "0220";
                        isoTransactionTask.processCode = "003000";
                        isoTransactionTask.trans.setMESSAGE_TYPE(isoTransactionTask.mti);
                        isoTransactionTask.trans.setPROCESS_CODE(isoTransactionTask.processCode);
                        return isoTransactionTask;
                    }
                    default:
                        // Unknown ISO types go to the IsoErrors helper; if it returns, the break
                        // leads to the null return after the switch.
                        IsoErrors.throwIsoException("\u627e\u4e0d\u5230\u4ea4\u6613\u5225");
                        break;
                }
                // Reached only from the default branch; every handled case returns or throws
                // earlier.
                return null;
            }
            default: {
                // ISO 8583 field numbers used in the request bitmaps below
                final Integer authorizationCodeIndex = 38;
                final Integer saveSpecificIndex = 60;
                final Integer field37Index = 37;
                final Integer recordSpecificIndex = 62;
                final Integer tz2Index = 35;
                final Integer field25Index = 25;
                final Integer posEntryModeIndex = 22;
                final Integer invoiceNoIndex = 4;
                final Integer vstrDataIndex = 63;
                final Integer originalDataIndex = 59;
                final Integer mIdIndex = 42;
                final Integer tidIndex = 41;
                final Integer panSequenceIndex = 24;
                final Integer exitMonitorIndex = 11;
                final Integer amountIndex = 3;
                final Integer codeIndex = 0;
                final Trans trans = GTrans.getInstance().getTrans();
                // As in the other family, the shared record is stamped with host values before any
                // dispatch.
                trans.setTERMINAL_ID(MyHostCommDao.getHostComm().getTERMINAL_ID());
                trans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                trans.setNII(MyHostCommDao.getHostComm().getNII());
                String tRANS_TYPE = trans.getTRANS_TYPE();
                switch (tRANS_TYPE) {
                    case "\u53d6\u6d88":
                        trans.setIsOffline(false);
                        trans.setIsVoid(true);
                        break;
                    case "\u7d50\u5e33":
                    case "\u9000\u8ca8":
                    case "\u4e00\u822c\u4ea4\u6613":
                    case "\u9810\u5148\u6388\u6b0a":
                        trans.setIsOffline(false);
                        break;
                    default:
                        break;
                }
                String iso_TYPE = trans.getISO_TYPE();
                IsoPacker requestTask;
                switch (iso_TYPE) {
                    case "\u53d6\u6d88": {
                        trans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                        requestTask = new IsoPacker(6);
                        // Fifteen fields: the variant 0 void list plus 63. This family appends 63
                        // to every list, and its 0500 lists carry it as in variant 0.
                        requestTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, amountIndex, invoiceNoIndex, exitMonitorIndex, posEntryModeIndex, panSequenceIndex, field25Index, tz2Index, field37Index, authorizationCodeIndex, tidIndex, mIdIndex, originalDataIndex, recordSpecificIndex, vstrDataIndex}));
                        String org_TRANS_TYPE = requestTask.trans.getORG_TRANS_TYPE();
                        // As in variant 0, a void of an original authorisation is sent as 0100,
                        // all others here as 0200.
                        switch (org_TRANS_TYPE) {
                            case "\u9000\u8ca8":
                                requestTask.mti = "0200";
                                requestTask.processCode = "220000";
                                break;
                            case "\u4ea4\u6613\u88dc\u767b":
                            case "\u4e00\u822c\u4ea4\u6613":
                                requestTask.mti = "0200";
                                requestTask.processCode = "020000";
                                break;
                            case "\u9810\u5148\u6388\u6b0a":
                                requestTask.mti = "0100";
                                requestTask.processCode = "020000";
                                break;
                            default:
                                IsoErrors.throwIsoException("Void Processing Code Error");
                                return null;
                        }
                        requestTask.trans.setMESSAGE_TYPE(requestTask.mti);
                        requestTask.trans.setPROCESS_CODE(requestTask.processCode);
                        return requestTask;
                    }
                    case "\u6c96\u6b63": {
                        // Like its variant 0 counterpart it copies no trace number and sets MTI
                        // and code only on the task; the processing-code mapping below is the
                        // same.
                        requestTask = new IsoPacker(3);
                        // Fourteen fields: the variant 0 list for this type plus 63.
                        requestTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, amountIndex, invoiceNoIndex, exitMonitorIndex, posEntryModeIndex, panSequenceIndex, field25Index, tz2Index, field37Index, tidIndex, mIdIndex, originalDataIndex, recordSpecificIndex, vstrDataIndex}));
                        requestTask.mti = "0400";
                        Trans trans2 = requestTask.trans;
                        String tRANS_TYPE2 = trans2.getTRANS_TYPE();
                        switch (tRANS_TYPE2) {
                            case "\u53d6\u6d88": {
                                String org_TRANS_TYPE = trans2.getORG_TRANS_TYPE();
                                switch (org_TRANS_TYPE) {
                                    case "\u9000\u8ca8":
                                        requestTask.processCode = "220000";
                                        return requestTask;
                                    case "\u4e00\u822c\u4ea4\u6613":
                                    case "\u9810\u5148\u6388\u6b0a":
                                        requestTask.processCode = "020000";
                                        return requestTask;
                                    default:
                                        throw new ISOException("Reversal Processing Code Error Void "
                                                + trans2.getORG_TRANS_TYPE());
                                }
                            }
                            case "\u9000\u8ca8":
                                requestTask.processCode = "200000";
                                return requestTask;
                            case "\u4e00\u822c\u4ea4\u6613":
                            case "\u9810\u5148\u6388\u6b0a":
                                requestTask.processCode = "000000";
                                return requestTask;
                            default:
                                throw new ISOException("Reversal Processing Code Error " + trans2.getTRANS_TYPE());
                        }
                    }
                    case "\u7d50\u5e33": {
                        trans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                        // Same as the variant 0 0500 request with 920000, field list included.
                        requestTask = new IsoPacker(5);
                        requestTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, amountIndex, exitMonitorIndex, panSequenceIndex, tidIndex, mIdIndex, originalDataIndex, saveSpecificIndex, vstrDataIndex}));
                        requestTask.mti = "0500";
                        requestTask.processCode = "920000";
                        requestTask.trans.setMESSAGE_TYPE(requestTask.mti);
                        requestTask.trans.setPROCESS_CODE(requestTask.processCode);
                        return requestTask;
                    }
                    case "\u9000\u8ca8": {
                        trans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                        trans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                        requestTask = new IsoPacker(2);
                        // Fourteen fields: the variant 0 list for this type plus 63.
                        requestTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, amountIndex, invoiceNoIndex, exitMonitorIndex, posEntryModeIndex, panSequenceIndex, field25Index, tz2Index, field37Index, tidIndex, mIdIndex, originalDataIndex, recordSpecificIndex, vstrDataIndex}));
                        // Processing code and MTI go only onto the task here; the record's
                        // MESSAGE_TYPE and PROCESS_CODE are not updated in this case.
                        requestTask.processCode = "200000";
                        requestTask.mti = "0200";
                        return requestTask;
                    }
                    case "\u4e00\u822c\u4ea4\u6613": {
                        trans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                        trans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                        requestTask = new IsoPacker(4);
                        // Thirteen fields: the variant 0 list for this type plus 63; as in the
                        // case above, MTI and code stay on the task only.
                        requestTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, amountIndex, invoiceNoIndex, exitMonitorIndex, posEntryModeIndex, panSequenceIndex, field25Index, tz2Index, tidIndex, mIdIndex, originalDataIndex, recordSpecificIndex, vstrDataIndex}));
                        requestTask.processCode = "000000";
                        requestTask.mti = "0200";
                        return requestTask;
                    }
                    case "\u6279\u6b21\u4e0a\u50b3": {
                        requestTask = new IsoPacker(0);
                        // Fields 12 and 13 are declared here because only this case in this family
                        // lists them.
                        final Integer field12Index = 12;
                        final Integer field13Index = 13;
                        requestTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, amountIndex, invoiceNoIndex, exitMonitorIndex, field12Index, field13Index, posEntryModeIndex, panSequenceIndex, field25Index, tz2Index, field37Index, authorizationCodeIndex, tidIndex, mIdIndex, originalDataIndex, recordSpecificIndex, vstrDataIndex}));
                        requestTask.mti = "0320";
                        Trans trans2 = requestTask.trans;
                        String tRANS_TYPE2 = trans2.getTRANS_TYPE();
                        // Same TRANS_TYPE to processing-code mapping as the variant 0 0320
                        // request; unmatched types throw before the record is written.
                        switch (tRANS_TYPE2) {
                            case "\u5c0f\u8cbb":
                            case "\u8abf\u5e33":
                                requestTask.processCode = "020000";
                                break;
                            case "\u9000\u8ca8":
                            case "\u9280\u806f\u9000\u8ca8":
                                requestTask.processCode = "200000";
                                break;
                            case "\u4ea4\u6613\u88dc\u767b":
                            case "\u4e00\u822c\u4ea4\u6613":
                            case "\u9280\u806f\u8cfc\u8ca8":
                                requestTask.processCode = "000000";
                                break;
                            default:
                                throw new ISOException("BatchUpload Processing Code Error " + trans2.getTRANS_TYPE());
                        }
                        trans2.setMESSAGE_TYPE(requestTask.mti);
                        trans2.setPROCESS_CODE(requestTask.processCode);
                        return requestTask;
                    }
                    case "\u6676\u7247TC_UPLOAD":
                        // This family still returns an IsoTransactionTask for this type, not an
                        // IsoPacker.
                        return new IsoTransactionTask();
                    case "\u95dc\u9589\u7d50\u5e33": {
                        // The close-settlement request takes a new trace number, like the
                        // variant 0 version.
                        trans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                        // Same nine fields and 0500 MTI as the 920000 request above, with 960000
                        // as the code.
                        requestTask = new IsoPacker(1);
                        requestTask.bitmap = new ArrayList<>(Arrays.asList(new Integer[]{codeIndex, amountIndex, exitMonitorIndex, panSequenceIndex, tidIndex, mIdIndex, originalDataIndex, saveSpecificIndex, vstrDataIndex}));
                        requestTask.mti = "0500";
                        requestTask.processCode = "960000";
                        requestTask.trans.setMESSAGE_TYPE(requestTask.mti);
                        requestTask.trans.setPROCESS_CODE(requestTask.processCode);
                        return requestTask;
                    }
                    default:
                        break;
                }
                return null;
            }
        }
    }
}

/*
 * Runs one payment-terminal request per construction. Execute builds an instance whose constructor
 * reads the request Bundle, fills the transaction record shared through GTrans and dispatches on
 * TransType. The request then goes to a card-read stream, a host-message flow from
 * TransFlowProcessor, a printer job, or an immediate error. The RxJava observers below carry
 * control onward: card-read results start the EMV or host flow, host results become a result
 * Bundle plus a receipt print, and settlement chains a credit settle, an installment settle and a
 * logon. Every stage reads the shared getTrans field and reports back only through the listener.
 */
package callback;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.DateFormat;

import base.DeviceHelper;
import base.Mlog;

import database.greendao.GConfig;
import database.greendao.GTrans;
import database.greendao.dao.MyBatchDao;
import database.greendao.dao.MyHostCommDao;
import database.greendao.dao.MyTransDao;
import database.greendao.table.Batch;
import database.greendao.table.Config;
import database.greendao.table.Trans;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.DaoException;

import unnamed.AppConstants;
import unnamed.EmvCardFlow;
import unnamed.ImageLoader2;
import unnamed.PrintCallback;
import unnamed.ResultLogger;
import unnamed.TransFlowProcessor;

/**
 * Listener error codes used in this class: 100 for any card-read or EMV outcome other than
 * success, 201 when the original record cannot be loaded, and 202 when the host record demands
 * settlement first. A host failure gives 300 when there is no response code and 500 plus the code
 * when there is one. A printer failure gives 401 for printer error 240 and 400 for any other.
 */
public class NexsysPayment {
    private final String observerTAG = "觀察者";
    /**
     * Holds the instance built by the most recent Execute call. Each call replaces it, so only the
     * latest request's instance is referenced from here.
     */
    private static NexsysPayment nexsysPayment = null;
    /**
     * The working transaction record. The constructor and several callbacks reassign it when the
     * GTrans record is swapped (original-transaction lookups, report passes, the settle chain).
     * Observers read it only when they fire, so they see whatever record was assigned last, not
     * the one present at subscription time.
     */
    Trans getTrans;
    /**
     * Receives every outcome of the request. In the settle chain a single request can produce
     * several error calls, and a success call, before the final logon runs.
     */
    final NexsysPaymentListener gnexsysPaymentListener;
    /**
     * Shared by the four card observers. Each one's onSubscribe overwrites it, so after a read
     * stream hands over to the EMV stream it refers to the EMV subscription, and the earlier read
     * stream must be disposed before that handover.
     */
    private Disposable Readcarddisposable;
    ObservableEmitter<String> emitter;
    /**
     * The shared configuration record; only its READ_CARD_TIMEOUT is changed here, before any card
     * read starts.
     */
    private final Config getConfig;

    /**
     * All the work of a request happens in this constructor. Java runs the instance field
     * initialisers (the observables and observers declared below) before this body, so the switch
     * can subscribe to them even though they appear later in the file.
     */
    private NexsysPayment(Bundle bundle, NexsysPaymentListener gnexsysPaymentListener1) {
        this.gnexsysPaymentListener = gnexsysPaymentListener1;
        // Bundle.getInt returns 0 for a missing key and getString returns null. An absent amount,
        // invoice, timeout or period is therefore indistinguishable from an explicit 0, and the
        // amount and period checks below just log and leave the field unset.
        int amount = bundle.getInt("amount");
        String referencenumber = bundle.getString("referencenumber");
        int invoice = bundle.getInt("invoice");
        int readcardtimeout = bundle.getInt("readcardtimeout");
        int installmentperiod = bundle.getInt("instperiod");
        String storeID = bundle.getString("storeid");
        String tx_datetime;
        String tx_date;
        String tx_time;

        // The 12-character stamp is split after its sixth character: the first six give TX_DATE in
        // yyMMdd form, the remaining six give TX_TIME in HHmmss form. The same split is repeated
        // wherever a later pass needs a fresh stamp.
        tx_datetime = DateFormat.format("yyMMddHHmmss", System.currentTimeMillis()).toString();
        tx_date = tx_datetime.substring(0, 6);
        tx_time = tx_datetime.substring(6);
        // The shared record is reset before anything else, so every request starts from a clean
        // record. Several cases later replace it again with a looked-up or cleared record.
        GTrans.getInstance().resetTrans();
        getTrans = GTrans.getInstance().getTrans();
        getTrans.setTX_DATE(tx_date);
        getTrans.setTX_TIME(tx_time);

        getConfig = GConfig.getInstance().getConfig();
        // Stored before the switch, so the card read started by any case sees the requested
        // timeout. A missing key stores 0.
        getConfig.setREAD_CARD_TIMEOUT(readcardtimeout);
        // Default for every case. The cases marked as CUP (11, 12, 13, 32, 999) set "Y" themselves
        // afterwards.
        getTrans.setCUP_FLAG("N");
        Mlog.d("NexsysPayment amount = " + amount);
        Mlog.d("NexsysPayment referencenumber = " + referencenumber);
        Mlog.d("NexsysPayment invoice = " + invoice);
        Mlog.d("NexsysPayment readcardtimeout = " + readcardtimeout);
        Mlog.d("NexsysPayment instperiod = " + installmentperiod);
        Mlog.d("NexsysPayment storeid = " + storeID);
        String gggg = AppConstants.value;
        // An unlisted TransType falls to default and returns without calling the listener at all,
        // so the caller receives no success or error for it.
        switch (bundle.getInt("TransType")) {
            // Purchase path: fields are filled from the bundle and the host record, then a card
            // read is started. Host type and transaction type are set before the settle check, so
            // they stay on the record even when the request is refused with 202.
            case 0: {
                getTrans.setHOST_TYPE("信用卡");
                getTrans.setTRANS_TYPE("一般交易");
                getTrans.setORG_TRANS_TYPE("一般交易");
                // When the host record's MUST_SETTLE_FLAG is set, the request stops here with 202.
                // No card read or host flow starts, and no invoice or trace number is taken.
                if (MyHostCommDao.getHostComm().getMUST_SETTLE_FLAG()) {
                    Mlog.d("Please settle");
                    gnexsysPaymentListener1.onPaymentError(202);
                    break;
                }
                // For a new transaction the original date and time are its own stamp, taken from
                // the split at the top of the constructor.
                getTrans.setOrg_TX_DATE(tx_date);
                getTrans.setOrg_TX_TIME(tx_time);
                // Invoice, trace and merchant numbers come from the host communication record, not
                // from the bundle. logRequest runs after the invoice is set and before the trace
                // number is, and logRequestIds runs after it, so moving setters across these calls
                // changes what the record holds when each one runs.
                getTrans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                ResultLogger.logRequest(getTrans);
                getTrans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                ResultLogger.logRequestIds(getTrans);
                getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                // An empty or null store id is only logged; STORE_ID then keeps whatever the reset
                // record holds.
                if (storeID != null && !storeID.isEmpty()) {
                    getTrans.setSTORE_ID(storeID);
                } else {
                    Mlog.d("Store id is empty");
                }
                // A zero amount, including a missing key, is only logged and the read still
                // starts. The int is widened to long for the record, e.g. 1500 becomes 1500L.
                if (amount != 0) {
                    getTrans.setAMOUNT((long) amount);
                } else {
                    Mlog.d("SALE Amount is zero");
                }
                // The read runs on a new thread so the blocking EmvCardFlow.searchCard call stays
                // off the main thread. Results are delivered on the main thread with delayError
                // false and a 2048-item buffer, so observerReadCard and the listener are always
                // called there.
                observableReadCard.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(observerReadCard);
                break;
            }//SALE

            // Void path: no card is read. The original transaction is found by the invoice from
            // the bundle, it replaces the shared record, and the host flow runs directly.
            case 2: {
                getTrans.setHOST_TYPE("信用卡");
                getTrans.setTRANS_TYPE("取消");
                if (MyHostCommDao.getHostComm().getMUST_SETTLE_FLAG()) {
                    gnexsysPaymentListener1.onPaymentError(202);
                    break;
                }
                // The invoice comes from the request bundle here, not from the host record, and is
                // set before the lookup runs.
                getTrans.setINVOICE_NO(invoice);
                // Captured before the lookup because the looked-up record replaces the shared one
                // and carries the original's own type. The captured value is written back onto it
                // afterwards.
                String transType = getTrans.getTRANS_TYPE();
                ResultLogger.logRequest(getTrans);
                Trans tmpcheckTrans;
                try {
                    // A DaoException and a null result both end the request with 201. The lookup
                    // that decides which row matches is inside MyTransDao.
                    tmpcheckTrans = MyTransDao.getOrgTrans();
                } catch (DaoException e) {
                    Mlog.d("交易不存在 (存取失敗)");
                    gnexsysPaymentListener1.onPaymentError(201);
                    break;
                }
                if (tmpcheckTrans == null) {
                    Mlog.d("交易不存在(空值)");
                    gnexsysPaymentListener1.onPaymentError(201);
                    break;
                } else {
                    GTrans.getInstance().setTrans(tmpcheckTrans);
                    GTrans.getInstance().getTrans().setTRANS_TYPE(transType);//把這次的取這類型塞進資料裡面，因為交易過程中存的是原始交易
                }
                // The field must point at the looked-up record, because isoflowobserver reads the
                // card number, amounts and host type from getTrans when it completes. The raw cast
                // lets the String observer subscribe; the host flow runs on the io scheduler.
                getTrans = GTrans.getInstance().getTrans();
                ((Observable) new TransFlowProcessor(0).observable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(isoflowobserver);
                break;
            }//VOID

            // Installment purchase: the same steps as case 0 under the "分期" host type, plus the
            // installment period from the bundle.
            case 20: {
                getTrans.setHOST_TYPE("分期");
                getTrans.setTRANS_TYPE("一般交易");
                getTrans.setORG_TRANS_TYPE("一般交易");
                if (MyHostCommDao.getHostComm().getMUST_SETTLE_FLAG()) {
                    gnexsysPaymentListener1.onPaymentError(202);
                    break;
                }
                getTrans.setOrg_TX_DATE(tx_date);
                getTrans.setOrg_TX_TIME(tx_time);
                getTrans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                ResultLogger.logRequest(getTrans);
                getTrans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                ResultLogger.logRequestIds(getTrans);
                getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                if (storeID != null && !storeID.isEmpty()) {
                    getTrans.setSTORE_ID(storeID);
                } else {
                    Mlog.d("Store id is empty");
                }
                if (amount != 0) {
                    getTrans.setAMOUNT((long) amount);
                } else {
                    Mlog.d("INSTALLMENT SALE Amount is zero");
                }
                // A period of 0, including a missing "instperiod" key, leaves INSTALLMENT_PERIOD
                // unset and only logs.
                if (installmentperiod != 0) {
                    // Formats to at least two digits, e.g. 6 gives "06" and 12 gives "12".
                    // Locale.CHINESE formats with ASCII digits, so the result parses back with
                    // Integer.valueOf when results are built.
                    getTrans.setINSTALLMENT_PERIOD(String.format(Locale.CHINESE, "%02d", installmentperiod));
                } else {
                    Mlog.d("INSTALLMENT Period Amount is zero");
                }
                // Same threading as the purchase path; the read stream picks its mode from
                // TRANS_TYPE when it is subscribed.
                observableReadCard.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(observerReadCard);

                break;
            }//INSTALLMENT SALE

            // Installment void: the same lookup-then-host-flow steps as case 2 under the "分期" host
            // type.
            case 22: {
                getTrans.setHOST_TYPE("分期");
                getTrans.setTRANS_TYPE("取消");
                if (MyHostCommDao.getHostComm().getMUST_SETTLE_FLAG()) {
                    gnexsysPaymentListener1.onPaymentError(202);
                    break;
                }
                getTrans.setINVOICE_NO(invoice);
                // Captured before the lookup for the same reason as in case 2: the looked-up
                // record replaces the one holding this type.
                String transType = getTrans.getTRANS_TYPE();
                ResultLogger.logRequest(getTrans);
                Trans tmpcheckTrans;
                try {
                    tmpcheckTrans = MyTransDao.getOrgTrans();
                } catch (DaoException e) {
                    Mlog.d("交易不存在 (存取失敗)");
                    gnexsysPaymentListener1.onPaymentError(201);
                    break;
                }
                if (tmpcheckTrans == null) {
                    Mlog.d("交易不存在(空值)");
                    gnexsysPaymentListener1.onPaymentError(201);
                    break;
                }
                GTrans.getInstance().setTrans(tmpcheckTrans);
                GTrans.getInstance().getTrans().setTRANS_TYPE(transType);//把這次的取這類型塞進資料裡面，因為交易過程中存的是原始交易
                // Repointed so the completion observer reads the original installment record's
                // fields.
                getTrans = GTrans.getInstance().getTrans();
                ((Observable) new TransFlowProcessor(0).observable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(isoflowobserver);

                break;
            }//INSTALLMENT VOID

            // Refund path: like case 0, but the reference number from the bundle is stored as
            // EDC_REF_NO, and the read stream calls searchCard with false for this type.
            case 1: {
                getTrans.setHOST_TYPE("信用卡");
                getTrans.setTRANS_TYPE("退貨");
                getTrans.setORG_TRANS_TYPE("退貨");
                if (MyHostCommDao.getHostComm().getMUST_SETTLE_FLAG()) {
                    gnexsysPaymentListener1.onPaymentError(202);
                    break;
                }
                getTrans.setOrg_TX_DATE(tx_date);
                getTrans.setOrg_TX_TIME(tx_time);
                getTrans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                ResultLogger.logRequest(getTrans);
                getTrans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                ResultLogger.logRequestIds(getTrans);
                getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                if (storeID != null && !storeID.isEmpty()) {
                    getTrans.setSTORE_ID(storeID);
                } else {
                    Mlog.d("Store id is empty");
                }
                if (amount != 0) {
                    getTrans.setAMOUNT((long) amount);
                } else {
                    Mlog.d("REFUND Amount is zero");
                }

                // Only null is rejected; an empty string passes and is stored as given.
                if (referencenumber != null) {
                    getTrans.setEDC_REF_NO(referencenumber);
                } else {
                    Mlog.d("REFUND RRN is empty");
                }
                observableReadCard.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(observerReadCard);
                break;
            }//REFUND

            // Installment refund: combines the installment period of case 20 with the reference
            // number of case 1.
            case 21: {
                getTrans.setHOST_TYPE("分期");
                getTrans.setTRANS_TYPE("退貨");
                getTrans.setORG_TRANS_TYPE("退貨");
                if (MyHostCommDao.getHostComm().getMUST_SETTLE_FLAG()) {
                    gnexsysPaymentListener1.onPaymentError(202);
                    break;//break switch
                }
                getTrans.setOrg_TX_DATE(tx_date);
                getTrans.setOrg_TX_TIME(tx_time);
                getTrans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                ResultLogger.logRequest(getTrans);
                getTrans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                ResultLogger.logRequestIds(getTrans);
                getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                if (storeID != null && !storeID.isEmpty()) {
                    getTrans.setSTORE_ID(storeID);
                } else {
                    Mlog.d("Store id is empty");
                }
                if (amount != 0) {
                    getTrans.setAMOUNT((long) amount);
                } else {
                    Mlog.d("INSTALLMENT REFUND Amount is zero");
                }
                // As in case 20: 0 or a missing key leaves the period unset; otherwise it is
                // zero-padded to two digits.
                if (installmentperiod != 0) {
                    getTrans.setINSTALLMENT_PERIOD(String.format(Locale.CHINESE, "%02d", installmentperiod));
                } else {
                    Mlog.d("INSTALLMENT Period Amount is zero");
                }
                // Only null is rejected, as in case 1.
                if (referencenumber != null) {
                    getTrans.setEDC_REF_NO(referencenumber);
                } else {
                    Mlog.d("INSTALLMENT REFUND RRN is empty");
                }
                observableReadCard.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(observerReadCard);
                break;
            }//INSTALLMENT REFUND

            // Pre-authorisation path: the same steps as case 0 with "預先授權" as the type. After host
            // success isoflowobserver returns the result Bundle but skips the receipt print for
            // this type.
            case 31: {
                getTrans.setHOST_TYPE("信用卡");
                getTrans.setTRANS_TYPE("預先授權");
                getTrans.setORG_TRANS_TYPE("預先授權");
                if (MyHostCommDao.getHostComm().getMUST_SETTLE_FLAG()) {
                    Mlog.d("Please settle");
                    gnexsysPaymentListener1.onPaymentError(202);
                    break;
                }
                getTrans.setOrg_TX_DATE(tx_date);
                getTrans.setOrg_TX_TIME(tx_time);
                getTrans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                ResultLogger.logRequest(getTrans);
                getTrans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                ResultLogger.logRequestIds(getTrans);
                getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                if (storeID != null && !storeID.isEmpty()) {
                    getTrans.setSTORE_ID(storeID);
                } else {
                    Mlog.d("Store id is empty");
                }
                if (amount != 0) {
                    getTrans.setAMOUNT((long) amount);
                } else {
                    Mlog.d("Preauth Amount is zero");
                }
                observableReadCard.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(observerReadCard);
                break;
            }//PREAUTH

            // Card read without a host message. There is no settle check and no store id or bundle
            // amount, and results go to observerInqueryCard, which returns the card number and
            // expiry instead of starting the host flow.
            case 96: {
                // Fixed at 22 whatever the bundle holds, so the EMV step, if reached, imports 22
                // times 100.
                getTrans.setAMOUNT((long) 22);
                getTrans.setHOST_TYPE("信用卡");
                getTrans.setTRANS_TYPE("一般交易");
                getTrans.setCUP_FLAG("N");
                getTrans.setORG_TRANS_TYPE("一般交易");
                getTrans.setOrg_TX_DATE(tx_date);
                getTrans.setOrg_TX_TIME(tx_time);
                getTrans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                ResultLogger.logRequest(getTrans);
                getTrans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                ResultLogger.logRequestIds(getTrans);
                getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                // Uses the inquiry observer, so a successful read ends the request with
                // onPaymentSuccess carrying only card data.
                observableReadCard.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(observerInqueryCard);
                break;
            }//PRINT_CARDRECORD

            // Reprint of an existing record found by invoice, with no host message. A finished
            // print calls no listener method, only a print error does, and a RemoteException from
            // the printer is only printed to the stack trace, so the caller hears nothing on that
            // path.
            case 90: {
                getTrans.setHOST_TYPE("信用卡");
                getTrans.setINVOICE_NO(invoice);
                ResultLogger.logRequest(getTrans);
                Trans tmpcheckTrans;
                try {
                    // Uses getOrgTransNojudge rather than getOrgTrans, the lookup the void paths
                    // use.
                    tmpcheckTrans = MyTransDao.getOrgTransNojudge();
                } catch (DaoException e) {
                    Mlog.d("交易不存在 (存取失敗)");
                    gnexsysPaymentListener1.onPaymentError(201);
                    break;
                }
                if (tmpcheckTrans == null) {
                    Mlog.d("交易不存在(空值)");
                    gnexsysPaymentListener1.onPaymentError(201);
                    break;
                } else {
                    GTrans.getInstance().setTrans(tmpcheckTrans);
                }
                try {
                    // printCardReceipt takes no record argument; it is called only after the
                    // looked-up record has been made current in GTrans. Rendering must come before
                    // startPrint.
                    ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printCardReceipt();
                    DeviceHelper.getPrinter().startPrint(new PrintCallback() {
                        @Override
                        public void onFinish() {
                            Mlog.d("-----  getPrinter onPrintFinish -----");
                        }

                        @Override
                        public void onError(int error) {
                            ResultLogger.logPrintError(error, "-----  getPrinter onPrintError ----");
                            // Printer error 240 maps to 401 and every other printer error to 400,
                            // the same mapping used by each print callback in this class.
                            if (error == 240) {
                                gnexsysPaymentListener.onPaymentError(401);
                            } else {
                                gnexsysPaymentListener.onPaymentError(400);
                            }
                        }
                    });
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
            }//PRINT_SALERECORD

            // Installment counterpart of case 90: same lookup and print, under the "分期" host type.
            // The getTrans field is not repointed here, since nothing after the print reads it.
            case 91: {
                getTrans.setHOST_TYPE("分期");
                getTrans.setINVOICE_NO(invoice);
                ResultLogger.logRequest(getTrans);
                Trans tmpcheckTrans;
                try {
                    tmpcheckTrans = MyTransDao.getOrgTransNojudge();
                } catch (DaoException e) {
                    Mlog.d("交易不存在 (存取失敗)");
                    gnexsysPaymentListener1.onPaymentError(201);
                    break;
                }
                if (tmpcheckTrans == null) {
                    Mlog.d("交易不存在(空值)");
                    gnexsysPaymentListener1.onPaymentError(201);
                    break;
                } else {
                    GTrans.getInstance().setTrans(tmpcheckTrans);
                }
                try {
                    ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printCardReceipt();
                    DeviceHelper.getPrinter().startPrint(new PrintCallback() {
                        @Override
                        public void onFinish() {
                            Mlog.d("-----  getPrinter onPrintFinish -----");
                        }

                        @Override
                        public void onError(int error) {
                            ResultLogger.logPrintError(error, "-----  getPrinter onPrintError ----");
                            if (error == 240) {
                                gnexsysPaymentListener.onPaymentError(401);
                            } else {
                                gnexsysPaymentListener.onPaymentError(400);
                            }
                        }
                    });
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
            }//INSTALLMENT PRINT_SALERECORD

            // Total report in two passes: first rendered and printed for the "信用卡" host, then,
            // once that print finishes, for the "分期" host on a fresh record. If the first print
            // fails, the second pass never runs.
            case 93: {
                getTrans.setTRANS_TYPE("總額報表");
                getTrans.setHOST_TYPE("信用卡");
                ResultLogger.logRequest(getTrans);
                ResultLogger.logRequestIds(getTrans);
                getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                try {
                    // printTotalReport takes no argument; it works from the shared record just
                    // filled with the report type and host type.
                    ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printTotalReport();
                    DeviceHelper.getPrinter().startPrint(new PrintCallback() {
                        @Override
                        public void onFinish() {
                            Mlog.d("-----  mprinter onPrintFinish -----");
                            // The second pass clears the shared record and rebuilds it with the
                            // installment host type and a new timestamp, so this pass's report and
                            // log carry their own time.
                            GTrans.getInstance().setTrans(null);
                            getTrans = GTrans.getInstance().getTrans();
                            getTrans.setTRANS_TYPE("總額報表");
                            getTrans.setHOST_TYPE("分期");
                            String tx_datetime = DateFormat.format("yyMMddHHmmss", System.currentTimeMillis()).toString();
                            String tx_date = tx_datetime.substring(0, 6);
                            String tx_time = tx_datetime.substring(6);
                            getTrans.setTX_DATE(tx_date);
                            getTrans.setTX_TIME(tx_time);
                            ResultLogger.logRequest(getTrans);
                            ResultLogger.logRequestIds(getTrans);
                            getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                            try {
                                // Nested inside the first print's onFinish, so the two printer
                                // jobs never overlap.
                                ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printTotalReport();
                                DeviceHelper.getPrinter().startPrint(new PrintCallback() {
                                    @Override
                                    public void onFinish() {
                                        Mlog.d("-----  mprinter onPrintFinish -----");
                                    }

                                    @Override
                                    public void onError(int error) {
                                        ResultLogger.logPrintError(error, "-----  mprinter onPrintError ----");
                                        if (error == 240) {
                                            gnexsysPaymentListener.onPaymentError(401);
                                        } else {
                                            gnexsysPaymentListener.onPaymentError(400);
                                        }
                                    }
                                });
                            } catch (RemoteException | DaoException e) {
                                // A failure while preparing the second pass reports 400. The first
                                // report has already printed by this point.
                                e.printStackTrace();
                                gnexsysPaymentListener.onPaymentError(400);
                            }
                        }

                        @Override
                        public void onError(int error) {
                            ResultLogger.logPrintError(error, "-----  mprinter onPrintError ----");
                            if (error == 240) {
                                gnexsysPaymentListener.onPaymentError(401);
                            } else {
                                gnexsysPaymentListener.onPaymentError(400);
                            }

                        }
                    });
                } catch (RemoteException | DaoException e) {
                    // A failure before the first print reports 400, and the installment pass is
                    // not attempted.
                    e.printStackTrace();
                    gnexsysPaymentListener.onPaymentError(400);
                }

                break;
            }//TOTAL_REPORT


            // Detail report in two passes, credit host then installment host. Each pass loads the
            // report rows, sorts them by invoice, renders header, one line per row and footer,
            // then prints. When loading or rendering fails, a header-and-footer-only report is
            // printed instead, and the credit failure branch still goes on to the installment
            // pass.
            case 92: {
                getTrans.setTRANS_TYPE("明細報表");
                getTrans.setHOST_TYPE("信用卡");

                ResultLogger.logRequest(getTrans);
                ResultLogger.logRequestIds(getTrans);
                getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                // Reading the rows and rendering share one try, so a DaoException from the load
                // and a RemoteException from the printer both lead to the empty-report branch
                // below.
                List<Trans> details;
                try {
                    details = MyTransDao.getDetailReport();
                    if (details != null) {
                        // Sorted in ascending invoice order, e.g. invoices 7, 3, 5 print as 3, 5,
                        // 7. Integer.compare is used instead of subtraction so widely separated
                        // values cannot overflow and reverse the order. A null list skips both the
                        // sort and the row loop.
                        Collections.sort(details, new Comparator<Trans>() {
                            @Override
                            public int compare(Trans lhs, Trans rhs) {
                                return Integer.compare(lhs.getINVOICE_NO(), rhs.getINVOICE_NO());
                            }
                        });
                    }

                    // Header, rows and footer must all be rendered before startPrint; anything
                    // rendered after that call is not part of this job.
                    ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printDetailHeader();
                    if (details != null) {
                        for (Trans trans : details) {
                            // printDetailLine takes no argument, so each row is made the current
                            // GTrans record before its line is rendered. After the loop the shared
                            // record is the last row, not the report record.
                            GTrans.getInstance().setTrans(trans);
                            ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printDetailLine();
                        }
                    }
                    ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printDetailFooter();
                    // The installment pass is started from this onFinish, so it runs only after
                    // the credit report has printed.
                    DeviceHelper.getPrinter().startPrint(new PrintCallback() {
                        @Override
                        public void onFinish() {
                            Mlog.d("-----  mprinter onPrintFinish -----");
                            // Clearing and rebuilding the record undoes the loop above, which left
                            // the last report row as the current record.
                            GTrans.getInstance().setTrans(null);
                            getTrans = GTrans.getInstance().getTrans();
                            getTrans.setTRANS_TYPE("明細報表");
                            getTrans.setHOST_TYPE("分期");
                            String tx_datetime = DateFormat.format("yyMMddHHmmss", System.currentTimeMillis()).toString();
                            String tx_date = tx_datetime.substring(0, 6);
                            String tx_time = tx_datetime.substring(6);
                            getTrans.setTX_DATE(tx_date);
                            getTrans.setTX_TIME(tx_time);
                            ResultLogger.logRequest(getTrans);
                            ResultLogger.logRequestIds(getTrans);
                            getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());


                            try {

                                // A fresh load for the installment host type just set on the
                                // record; the same invoice sort and rendering order as the first
                                // pass follow.
                                List<Trans> details = MyTransDao.getDetailReport();
                                if (details != null) {
                                    Collections.sort(details, new Comparator<Trans>() {
                                        @Override
                                        public int compare(Trans lhs, Trans rhs) {
                                            return Integer.compare(lhs.getINVOICE_NO(), rhs.getINVOICE_NO());
                                        }
                                    });
                                }

                                ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printDetailHeader();
                                if (details != null) {
                                    for (Trans trans : details) {
                                        GTrans.getInstance().setTrans(trans);
                                        ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printDetailLine();
                                    }
                                }
                                ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printDetailFooter();
                                DeviceHelper.getPrinter().startPrint(new PrintCallback() {
                                    @Override
                                    public void onFinish() {
                                        Mlog.d("-----  mprinter onPrintFinish -----");
                                    }

                                    @Override
                                    public void onError(int error) {
                                        ResultLogger.logPrintError(error, "-----  mprinter onPrintError ----");
                                        if (error == 240) {
                                            gnexsysPaymentListener.onPaymentError(401);
                                        } else {
                                            gnexsysPaymentListener.onPaymentError(400);
                                        }
                                    }
                                });
                            } catch (RemoteException | DaoException e) {
                                // When the installment pass fails to load or render, an empty
                                // report with only header and footer is printed so a report still
                                // comes out.
                                try {
                                    ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printDetailHeader();
                                    ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printDetailFooter();
                                    DeviceHelper.getPrinter().startPrint(new PrintCallback() {
                                        @Override
                                        public void onFinish() {
                                            Mlog.d("-----  mprinter onPrintFinish -----");
                                        }

                                        @Override
                                        public void onError(int error) {
                                            ResultLogger.logPrintError(error, "-----  mprinter onPrintError ----");
                                            if (error == 240) {
                                                gnexsysPaymentListener.onPaymentError(401);
                                            } else {
                                                gnexsysPaymentListener.onPaymentError(400);
                                            }
                                        }
                                    });

                                } catch (RemoteException e1) {
                                    e1.printStackTrace();
                                }
                            }

                        }

                        @Override
                        public void onError(int error) {
                            ResultLogger.logPrintError(error, "-----  mprinter onPrintError ----");
                            if (error == 240) {
                                gnexsysPaymentListener.onPaymentError(401);
                            } else {
                                gnexsysPaymentListener.onPaymentError(400);
                            }
                        }
                    });

                } catch (RemoteException | DaoException e) {
                    // Credit pass failed: print header and footer only. Its onFinish still runs
                    // the full installment pass, so a credit failure does not prevent the
                    // installment report.
                    try {
                        ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printDetailHeader();
                        ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printDetailFooter();
                        DeviceHelper.getPrinter().startPrint(new PrintCallback() {
                            @Override
                            public void onFinish() {
                                Mlog.d("-----  mprinter onPrintFinish -----");
                                // Same rebuild as the success branch: installment host type, fresh
                                // timestamp, merchant id from the host record.
                                GTrans.getInstance().setTrans(null);
                                getTrans = GTrans.getInstance().getTrans();
                                getTrans.setTRANS_TYPE("明細報表");
                                getTrans.setHOST_TYPE("分期");
                                String tx_datetime = DateFormat.format("yyMMddHHmmss", System.currentTimeMillis()).toString();
                                String tx_date = tx_datetime.substring(0, 6);
                                String tx_time = tx_datetime.substring(6);
                                getTrans.setTX_DATE(tx_date);
                                getTrans.setTX_TIME(tx_time);
                                ResultLogger.logRequest(getTrans);
                                ResultLogger.logRequestIds(getTrans);
                                getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());

                                try {

                                    List<Trans> details = MyTransDao.getDetailReport();
                                    if (details != null) {
                                        Collections.sort(details, new Comparator<Trans>() {
                                            @Override
                                            public int compare(Trans lhs, Trans rhs) {
                                                return Integer.compare(lhs.getINVOICE_NO(), rhs.getINVOICE_NO());
                                            }
                                        });
                                    }

                                    ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printDetailHeader();
                                    if (details != null) {
                                        for (Trans trans : details) {
                                            GTrans.getInstance().setTrans(trans);
                                            ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printDetailLine();
                                        }
                                    }
                                    ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printDetailFooter();
                                    DeviceHelper.getPrinter().startPrint(new PrintCallback() {
                                        @Override
                                        public void onFinish() {
                                            Mlog.d("-----  mprinter onPrintFinish -----");
                                        }

                                        @Override
                                        public void onError(int error) {
                                            ResultLogger.logPrintError(error, "-----  mprinter onPrintError ----");
                                            if (error == 240) {
                                                gnexsysPaymentListener.onPaymentError(401);
                                            } else {
                                                gnexsysPaymentListener.onPaymentError(400);
                                            }
                                        }
                                    });
                                } catch (RemoteException | DaoException e2) {
                                    try {
                                        ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printDetailHeader();
                                        ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printDetailFooter();
                                        DeviceHelper.getPrinter().startPrint(new PrintCallback() {
                                            @Override
                                            public void onFinish() {
                                                Mlog.d("-----  mprinter onPrintFinish -----");
                                            }

                                            @Override
                                            public void onError(int error) {
                                                ResultLogger.logPrintError(error, "-----  mprinter onPrintError ----");
                                                if (error == 240) {
                                                    gnexsysPaymentListener.onPaymentError(401);
                                                } else {
                                                    gnexsysPaymentListener.onPaymentError(400);
                                                }
                                            }
                                        });

                                    } catch (RemoteException e3) {
                                        e3.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(int error) {
                                ResultLogger.logPrintError(error, "-----  mprinter onPrintError ----");
                                if (error == 240) {
                                    gnexsysPaymentListener.onPaymentError(401);
                                } else {
                                    gnexsysPaymentListener.onPaymentError(400);
                                }
                            }
                        });

                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                    }
                }
                break;
            }//DETAIL_REPORT

            // Reprint that also returns the transaction's details. When the print finishes, a
            // result Bundle built from the looked-up record goes to onPaymentSuccess; a print
            // error gives 401 or 400, and a RemoteException from the printer gives 400.
            case 94: {
                getTrans.setHOST_TYPE("信用卡");
                getTrans.setINVOICE_NO(invoice);
                ResultLogger.logRequest(getTrans);
                Trans tmpcheckTrans;
                try {
                    // As in case 90, the lookup is getOrgTransNojudge. The record is then made
                    // current and getTrans repointed, because onFinish reads its card and amount
                    // fields.
                    tmpcheckTrans = MyTransDao.getOrgTransNojudge();
                } catch (DaoException e) {
                    Mlog.d("交易不存在 (存取失敗)");
                    gnexsysPaymentListener1.onPaymentError(201);
                    break;
                }
                if (tmpcheckTrans == null) {
                    Mlog.d("交易不存在(空值)");
                    gnexsysPaymentListener1.onPaymentError(201);
                    break;
                } else {
                    GTrans.getInstance().setTrans(tmpcheckTrans);
                    getTrans = GTrans.getInstance().getTrans();
                }
                try {
                    // printCardRecord works from the current GTrans record set just above;
                    // rendering precedes startPrint.
                    ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printCardRecord();

                    DeviceHelper.getPrinter().startPrint(new PrintCallback() {
                        @Override
                        public void onFinish() {
                            Mlog.d("-----  getPrinter onPrintFinish -----");
                            // Built only after printing finishes, so the caller receives the data
                            // after the receipt is out.
                            Bundle resbundle = new Bundle();
                            // Masks the middle of the card number. For 16 digits the loop makes 6
                            // stars and replace swaps indices 6 to 11 for them, leaving the first
                            // six and last four digits visible.
                            StringBuffer cardnumbersb = new StringBuffer().append(getTrans.getCARD_NO());
                            StringBuffer b = new StringBuffer();
                            for (int j = 0; j < getTrans.getCARD_NO().length() - 10; j++) {
                                b.append("*");
                            }
                            // The span replaced runs from index 6 to length minus 4, which is
                            // exactly length minus 10 characters, matching the star count built
                            // above.
                            resbundle.putString("cardnumber", cardnumbersb.replace(6, getTrans.getCARD_NO().length() - 4, b.toString()).toString());
                            resbundle.putString("cardEntry", getTrans.getEDC_POS_ENTRY_MODE());
                            resbundle.putString("txndatetime", getTrans.getTX_DATE() + getTrans.getTX_TIME());
                            resbundle.putInt("invoice", getTrans.getINVOICE_NO());
                            resbundle.putInt("batchnumber", getTrans.getBATCH_NO());
                            resbundle.putString("referencenumber", getTrans.getEDC_REF_NO());
                            resbundle.putString("approvecode", getTrans.getAUTH_ID());
                            resbundle.putInt("amount", (int) getTrans.getAMOUNT());
                            // The host type decides which key set is used: plain
                            // "terminalid"/"merchantid" for "信用卡", and "inst"-prefixed keys plus
                            // the installment fields for any other host type.
                            if (getTrans.getHOST_TYPE().equals("信用卡")) {
                                resbundle.putString("terminalid", getTrans.getTERMINAL_ID());
                                resbundle.putString("merchantid", getTrans.getMERCHANT_ID());
                            } else {
                                resbundle.putString("instterminalid", getTrans.getTERMINAL_ID());
                                resbundle.putString("instmerchantid", getTrans.getMERCHANT_ID());
                                // The stored period string is parsed back to an int, e.g. "06"
                                // gives 6. A missing or non-numeric period makes Integer.valueOf
                                // throw inside the print callback.
                                resbundle.putInt("instperiod", Integer.valueOf(getTrans.getINSTALLMENT_PERIOD()));
                                resbundle.putString("downPayAmount", getTrans.getDOWN_PAYMENT());
                                resbundle.putString("eachPayAmount", getTrans.getINSTALLMENT_PAY());
                            }
                            // Only this print-finished path reports success; the amount is
                            // narrowed from long to int for the Bundle.
                            gnexsysPaymentListener.onPaymentSuccess(resbundle);

                        }

                        @Override
                        public void onError(int error) {
                            ResultLogger.logPrintError(error, "-----  getPrinter onPrintError ----");
                            if (error == 240) {
                                gnexsysPaymentListener.onPaymentError(401);
                            } else {
                                gnexsysPaymentListener.onPaymentError(400);
                            }

                        }
                    });

                } catch (RemoteException e) {
                    e.printStackTrace();
                    gnexsysPaymentListener1.onPaymentError(400);
                }
                break;
            }//REPRINT CREDIT RECEIPT

            // Installment counterpart of case 94. The type set here lives on the record that the
            // lookup then replaces, so the Bundle built after printing is filled from the
            // looked-up record.
            case 95: {
                getTrans.setTRANS_TYPE("列印持卡人聯");
                getTrans.setHOST_TYPE("分期");
                getTrans.setINVOICE_NO(invoice);
                ResultLogger.logRequest(getTrans);
                Trans tmpcheckTrans;
                try {
                    // Lookup failures end the request with 201 as in the other reprint paths; this
                    // branch also prints the stack trace.
                    tmpcheckTrans = MyTransDao.getOrgTransNojudge();
                } catch (DaoException e) {
                    Mlog.d("交易不存在 (存取失敗)");
                    gnexsysPaymentListener1.onPaymentError(201);
                    e.printStackTrace();
                    break;
                }
                if (tmpcheckTrans == null) {
                    Mlog.d("交易不存在(空值)");
                    gnexsysPaymentListener1.onPaymentError(201);
                    break;
                } else {
                    GTrans.getInstance().setTrans(tmpcheckTrans);
                    getTrans = GTrans.getInstance().getTrans();
                }
                try {
                    ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printCardRecord();

                    DeviceHelper.getPrinter().startPrint(new PrintCallback() {
                        @Override
                        public void onFinish() {
                            Mlog.d("-----  getPrinter onPrintFinish -----");
                            Bundle resbundle = new Bundle();
                            StringBuffer cardnumbersb = new StringBuffer().append(getTrans.getCARD_NO());
                            StringBuffer b = new StringBuffer();
                            for (int j = 0; j < getTrans.getCARD_NO().length() - 10; j++) {
                                b.append("*");
                            }
                            resbundle.putString("cardnumber", cardnumbersb.replace(6, getTrans.getCARD_NO().length() - 4, b.toString()).toString());
                            resbundle.putString("cardEntry", getTrans.getEDC_POS_ENTRY_MODE());
                            resbundle.putString("txndatetime", getTrans.getTX_DATE() + getTrans.getTX_TIME());
                            resbundle.putInt("invoice", getTrans.getINVOICE_NO());
                            resbundle.putInt("batchnumber", getTrans.getBATCH_NO());
                            resbundle.putString("referencenumber", getTrans.getEDC_REF_NO());
                            resbundle.putString("approvecode", getTrans.getAUTH_ID());
                            resbundle.putInt("amount", (int) getTrans.getAMOUNT());
                            if (getTrans.getHOST_TYPE().equals("信用卡")) {
                                resbundle.putString("terminalid", getTrans.getTERMINAL_ID());
                                resbundle.putString("merchantid", getTrans.getMERCHANT_ID());
                            } else {
                                resbundle.putString("instterminalid", getTrans.getTERMINAL_ID());
                                resbundle.putString("instmerchantid", getTrans.getMERCHANT_ID());
                                resbundle.putInt("instperiod", Integer.valueOf(getTrans.getINSTALLMENT_PERIOD()));
                                resbundle.putString("downPayAmount", getTrans.getDOWN_PAYMENT());
                                resbundle.putString("eachPayAmount", getTrans.getINSTALLMENT_PAY());
                            }
                            gnexsysPaymentListener.onPaymentSuccess(resbundle);

                        }

                        @Override
                        public void onError(int error) {
                            ResultLogger.logPrintError(error, "-----  getPrinter onPrintError ----");
                            if (error == 240) {
                                gnexsysPaymentListener.onPaymentError(401);
                            } else {
                                gnexsysPaymentListener.onPaymentError(400);
                            }

                        }
                    });

                } catch (RemoteException e) {
                    e.printStackTrace();
                    gnexsysPaymentListener1.onPaymentError(400);
                }
                break;
            }//RELIST_MERCHANT

            // Settlement starts the three-step chain: credit-host settle, installment-host settle,
            // then logon. There is no MUST_SETTLE_FLAG check here, so settlement runs even while
            // the flag demands it. Completion goes to isocreditsettleflowobserver, not to
            // isoflowobserver.
            case 3: {
                getTrans.setHOST_TYPE("信用卡");
                getTrans.setTRANS_TYPE("結帳");
                ResultLogger.logRequest(getTrans);
                ResultLogger.logRequestIds(getTrans);
                // The host flow runs on io and reports on the main thread like the other host
                // flows.
                getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                ((Observable) new TransFlowProcessor(0).observable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(isocreditsettleflowobserver);
                break;
            }//SETTLE

            // CUP pre-authorisation: the shared record is cleared and rebuilt before the settle
            // check. The setters on the next line rely on GTrans.getTrans() supplying a record
            // after the slot is set to null.
            case 32: {
                GTrans.getInstance().setTrans(null);
                getTrans = GTrans.getInstance().getTrans();
                getTrans.setHOST_TYPE("信用卡");
                // Marks the request as CUP; the remaining steps match case 31.
                getTrans.setCUP_FLAG("Y");
                getTrans.setTRANS_TYPE("預先授權");
                getTrans.setORG_TRANS_TYPE("預先授權");
                if (MyHostCommDao.getHostComm().getMUST_SETTLE_FLAG()) {
                    gnexsysPaymentListener1.onPaymentError(202);
                    break;
                }
                getTrans.setOrg_TX_DATE(tx_date);
                getTrans.setOrg_TX_TIME(tx_time);
                getTrans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                ResultLogger.logRequest(getTrans);

                getTrans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                ResultLogger.logRequestIds(getTrans);
                getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                if (storeID != null && !storeID.isEmpty()) {
                    getTrans.setSTORE_ID(storeID);
                } else {
                    Mlog.d("Store id is empty");
                }
                if (amount != 0) {
                    getTrans.setAMOUNT((long) amount);
                } else {
                    Mlog.d("CUP preauth Amount is zero");
                }
                // The read mode comes from "預先授權", so searchCard is called with true as in the
                // plain pre-authorisation case.
                observableReadCard.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(observerReadCard);
                break;
            }//CUP_PREAUTH

            // CUP purchase: the record is cleared and rebuilt as in case 32, then the case 0 steps
            // follow with CUP_FLAG "Y".
            case 11: {
                GTrans.getInstance().setTrans(null);
                getTrans = GTrans.getInstance().getTrans();
                getTrans.setHOST_TYPE("信用卡");
                getTrans.setCUP_FLAG("Y");
                getTrans.setTRANS_TYPE("一般交易");
                getTrans.setORG_TRANS_TYPE("一般交易");
                if (MyHostCommDao.getHostComm().getMUST_SETTLE_FLAG()) {
                    gnexsysPaymentListener1.onPaymentError(202);
                    break;
                }
                getTrans.setOrg_TX_DATE(tx_date);
                getTrans.setOrg_TX_TIME(tx_time);
                getTrans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                ResultLogger.logRequest(getTrans);

                getTrans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                ResultLogger.logRequestIds(getTrans);
                getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                if (storeID != null && !storeID.isEmpty()) {
                    getTrans.setSTORE_ID(storeID);
                } else {
                    Mlog.d("Store id is empty");
                }
                if (amount != 0) {
                    getTrans.setAMOUNT((long) amount);
                } else {
                    Mlog.d("CUP SALE Amount is zero");
                }
                observableReadCard.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(observerReadCard);
                break;
            }//CUP_SALE

            // CUP void: the same lookup and host-flow steps as case 2. The CUP flag is set on the
            // record that the lookup then replaces.
            case 13: {
                getTrans.setHOST_TYPE("信用卡");
                getTrans.setCUP_FLAG("Y");
                getTrans.setTRANS_TYPE("取消");
                if (MyHostCommDao.getHostComm().getMUST_SETTLE_FLAG()) {
                    gnexsysPaymentListener1.onPaymentError(202);
                    break;
                }
                getTrans.setINVOICE_NO(invoice);
                // Captured before the lookup replaces the record, then written back below.
                String transType = getTrans.getTRANS_TYPE();
                ResultLogger.logRequest(getTrans);
                Trans tmpcheckTrans;
                try {
                    tmpcheckTrans = MyTransDao.getOrgTrans();
                } catch (DaoException e) {
                    Mlog.d("交易不存在 (存取失敗)");
                    gnexsysPaymentListener1.onPaymentError(201);
                    break;
                }
                if (tmpcheckTrans == null) {
                    Mlog.d("交易不存在(空值)");
                    gnexsysPaymentListener1.onPaymentError(201);
                    break;
                } else {
                    GTrans.getInstance().setTrans(tmpcheckTrans);
                    GTrans.getInstance().getTrans().setTRANS_TYPE(transType);//把這次的取這類型塞進資料裡面，因為交易過程中存的是原始交易
                }
                getTrans = GTrans.getInstance().getTrans();
                ((Observable) new TransFlowProcessor(0).observable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(isoflowobserver);
                break;
            }//CUP_SALE_VOID

            // CUP refund: the case 1 steps with CUP_FLAG "Y"; the read stream calls searchCard
            // with false for "退貨".
            case 12: {
                getTrans.setHOST_TYPE("信用卡");
                getTrans.setCUP_FLAG("Y");
                getTrans.setTRANS_TYPE("退貨");
                getTrans.setORG_TRANS_TYPE("退貨");
                if (MyHostCommDao.getHostComm().getMUST_SETTLE_FLAG()) {
                    gnexsysPaymentListener1.onPaymentError(202);
                    break;
                }
                getTrans.setOrg_TX_DATE(tx_date);
                getTrans.setOrg_TX_TIME(tx_time);
                getTrans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                ResultLogger.logRequest(getTrans);

                getTrans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                ResultLogger.logRequestIds(getTrans);
                getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                if (storeID != null && !storeID.isEmpty()) {
                    getTrans.setSTORE_ID(storeID);
                } else {
                    Mlog.d("Store id is empty");
                }
                if (amount != 0) {
                    getTrans.setAMOUNT((long) amount);
                } else {
                    Mlog.d("CUP REFUND Amount is zero");
                }

                // Only null is rejected; an empty reference number is stored.
                if (referencenumber != null) {
                    getTrans.setEDC_REF_NO(referencenumber);
                } else {
                    Mlog.d("CUP REFUND RRN is empty");
                }
                observableReadCard.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(observerReadCard);
                break;
            }//CUP_REFUND

            // Card-data inquiry with fixed identifiers instead of values from the host record.
            // There is no settle check, and results go to the inquiry observer, which returns the
            // card number and expiry.
            case 99: {
                // Fixed placeholder values replace the amount and every identifier the host record
                // would normally supply, so this path reads none of them from MyHostCommDao.
                getTrans.setAMOUNT(1);
                getTrans.setHOST_TYPE("信用卡");
                getTrans.setTRANS_TYPE("卡片資料查詢");
                getTrans.setCUP_FLAG("N");
                getTrans.setORG_TRANS_TYPE("卡片資料查詢");
                getTrans.setOrg_TX_DATE(tx_date);
                getTrans.setOrg_TX_TIME(tx_time);
                getTrans.setINVOICE_NO(1);
                getTrans.setBATCH_NO(1);

                getTrans.setSYS_TRACE_NO(1);
                getTrans.setTERMINAL_ID("00000001");
                getTrans.setMERCHANT_ID("000000000000001");

                // "卡片資料查詢" has its own branch in observableReadCard, which calls searchCard with
                // true.
                observableReadCard.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(observerInqueryCard);
                break;
            }//_INQUREY_CARD_


            // Logon request: the record is cleared and rebuilt with a logon type, then sent
            // straight to the host flow with no card read and no settle check.
            // cuplogonisoflowobserver reports only failures; a successful logon sends nothing to
            // the listener.
            case 999: {
                GTrans.getInstance().setTrans(null);
                getTrans = GTrans.getInstance().getTrans();
                getTrans.setHOST_TYPE("信用卡");
                getTrans.setCUP_FLAG("Y");
                // The same logon record is built again at the end of the settle chain, in the
                // installment settle observer.
                getTrans.setTRANS_TYPE("端末機Logon");
                getTrans.setORG_TRANS_TYPE("端末機Logon");
                getTrans.setOrg_TX_DATE(tx_date);
                getTrans.setOrg_TX_TIME(tx_time);
                getTrans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                ResultLogger.logRequest(getTrans);

                getTrans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                ResultLogger.logRequestIds(getTrans);
                getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                ((Observable) new TransFlowProcessor(0).observable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(cuplogonisoflowobserver);

                break;
            }//CUP_LOGON

            // Unlisted TransType values do nothing and leave the listener uncalled.
            default:
                break;

        }


    }

    /**
     * Completion observer for the host flows of the purchase, void, refund and pre-authorisation
     * paths. Errors map the response code into the 300/500 range; completion builds the result
     * Bundle from getTrans, reports success, and then prints the card receipt where the type calls
     * for one.
     */
    public Observer<String> isoflowobserver = new Observer<String>() {

        // onSubscribe and onNext only read the thread name. Emitted values are not acted on;
        // results are taken from the shared record in onError and onComplete.
        @Override
        public void onSubscribe(Disposable d) {
            String runthreadname = Thread.currentThread().getName();
        }

        @Override
        public void onNext(String value) {
            String runthreadname = Thread.currentThread().getName();
        }

        // The Throwable itself is not inspected; only the response code left on the shared record
        // decides the error number.
        @Override
        public void onError(Throwable e) {
            e.toString();
            // A null RESP_CODE gives 300, meaning no host answer was recorded.
            if (getTrans.getRESP_CODE() != null) {
                // Default for a non-numeric code, so such a code ends up as 599.
                int respcode = 99;
                try {
                    // Parses the host response code, e.g. "05" gives 5 and then 505 below. A
                    // NumberFormatException leaves 99 in place.
                    respcode = Integer.valueOf(getTrans.getRESP_CODE());
                } catch (NumberFormatException e1) {
                }
                // Offsets the host code by 500 so it cannot collide with the 100 to 400 codes used
                // elsewhere, e.g. "51" reports 551.
                gnexsysPaymentListener.onPaymentError(500 + respcode);
            } else {
                // No response code on the record means the flow failed before a host reply was
                // stored.
                gnexsysPaymentListener.onPaymentError(300);
            }
        }

        // Runs on the main thread after the host flow completes. Success is reported before the
        // receipt prints, so a later print error can follow an onPaymentSuccess for the same
        // request.
        @Override
        public void onComplete() {
            String runthreadname = Thread.currentThread().getName();
            Bundle resbundle = new Bundle();
            // A "結帳" record gets no result Bundle here; settlement results are built in the
            // installment settle observer.
            if (getTrans.getTRANS_TYPE().equals("結帳")) {
                Mlog.d("SETTLE ISO flow onComplete ");
            } else {
                // Same masking as in the reprint paths: with 16 digits the first six and last four
                // stay visible and six stars replace the middle.
                StringBuffer cardnumbersb = new StringBuffer().append(getTrans.getCARD_NO());
                StringBuffer b = new StringBuffer();
                for (int j = 0; j < getTrans.getCARD_NO().length() - 10; j++) {
                    b.append("*");
                }
                // Replaces indices 6 up to length minus 4, a span of length minus 10 characters,
                // matching the star count built above.
                resbundle.putString("cardnumber", cardnumbersb.replace(6, getTrans.getCARD_NO().length() - 4, b.toString()).toString());
                resbundle.putString("cardEntry", getTrans.getEDC_POS_ENTRY_MODE());
                resbundle.putString("txndatetime", getTrans.getTX_DATE() + getTrans.getTX_TIME());
                resbundle.putInt("invoice", getTrans.getINVOICE_NO());
                resbundle.putInt("batchnumber", getTrans.getBATCH_NO());
                resbundle.putString("referencenumber", getTrans.getEDC_REF_NO());
                resbundle.putString("approvecode", getTrans.getAUTH_ID());
                resbundle.putInt("amount", (int) getTrans.getAMOUNT());
                // Host type picks the key set: plain keys for "信用卡", "inst"-prefixed keys with
                // period and payment fields for any other.
                if (getTrans.getHOST_TYPE().equals("信用卡")) {
                    resbundle.putString("terminalid", getTrans.getTERMINAL_ID());
                    resbundle.putString("merchantid", getTrans.getMERCHANT_ID());
                } else {
                    resbundle.putString("instterminalid", getTrans.getTERMINAL_ID());
                    resbundle.putString("instmerchantid", getTrans.getMERCHANT_ID());
                    // Parses the stored period back to an int, e.g. "06" gives 6.
                    resbundle.putInt("instperiod", Integer.valueOf(getTrans.getINSTALLMENT_PERIOD()));
                    resbundle.putString("downPayAmount", getTrans.getDOWN_PAYMENT());
                    resbundle.putString("eachPayAmount", getTrans.getINSTALLMENT_PAY());
                }
                // The amount is narrowed from long to int for the Bundle.
                gnexsysPaymentListener.onPaymentSuccess(resbundle);
            }
            // No receipt is printed for "結帳" or "預先授權" records; every other type prints the card
            // receipt from the current record.
            if (getTrans.getTRANS_TYPE().equals("結帳")) {
                Mlog.d("SETTLE print flow onComplete ");
            } else if (getTrans.getTRANS_TYPE().equals("預先授權")) {
                Mlog.d("_PRE_AUTH_ print flow onComplete ");
            } else {
                // A RemoteException while rendering or starting the print reports 400 after
                // success was already reported above.
                try {
                    ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printCardReceipt();
                    DeviceHelper.getPrinter().startPrint(new PrintCallback() {
                        @Override
                        public void onFinish() {
                            Mlog.d("-----  getPrinter onPrintFinish -----");

                            // When the finished job is for a "列印持卡人聯" record, the listener is not
                            // asked for the merchant copy; every other type triggers
                            // onPrintMerchantReceipt.
                            if (getTrans.getTRANS_TYPE().equals("列印持卡人聯")) {
                                Mlog.d("列印第二聯完成");
                            } else {
                                gnexsysPaymentListener.onPrintMerchantReceipt();
                            }
                        }

                        @Override
                        public void onError(int error) {
                            // Unlike the other print callbacks, this one notifies the listener
                            // before logging the printer error.
                            if (error == 240) {
                                gnexsysPaymentListener.onPaymentError(401);
                            } else {
                                gnexsysPaymentListener.onPaymentError(400);
                            }
                            ResultLogger.logPrintError(error, "-----  getPrinter onPrintError ----");

                        }
                    });
                } catch (RemoteException e) {
                    gnexsysPaymentListener.onPaymentError(400);
                    e.printStackTrace();
                }
            }

        }
    };

    /**
     * First step of settlement. On host completion it renders the settle receipt, calls
     * MyHostCommDao.initialInv and prints. Whether that print finishes or fails, an
     * installment-host settle is then started with isoinstsettleflowobserver.
     */
    public Observer<String> isocreditsettleflowobserver = new Observer<String>() {

        @Override
        public void onSubscribe(Disposable d) {
            String runthreadname = Thread.currentThread().getName();
        }

        @Override
        public void onNext(String value) {
            String runthreadname = Thread.currentThread().getName();
        }

        // Same 300/500-plus-code mapping as isoflowobserver. A failed credit settle ends the chain
        // here: no installment settle and no logon follow.
        @Override
        public void onError(Throwable e) {
            e.toString();
            if (getTrans.getRESP_CODE() != null) {
                int respcode = 99;
                try {
                    respcode = Integer.valueOf(getTrans.getRESP_CODE());
                } catch (NumberFormatException e1) {
                }
                gnexsysPaymentListener.onPaymentError(500 + respcode);
            } else {
                gnexsysPaymentListener.onPaymentError(300);
            }
        }

        // Reports nothing to the listener itself. Success for settlement is reported once, by the
        // installment settle observer, with both batches' totals.
        @Override
        public void onComplete() {
            String runthreadname = Thread.currentThread().getName();
            Bundle resbundle = new Bundle();
            // Both branches only log. The print and the next chain step run only when the type is
            // still "結帳".
            if (getTrans.getTRANS_TYPE().equals("結帳")) {
                Mlog.d("SETTLE ISO flow onComplete ");
            } else {
                Mlog.d("Type error in SETTLE flow onComplete ");
            }
            // Checked again because the rest of the chain must run only for a settle record.
            if (getTrans.getTRANS_TYPE().equals("結帳")) {
                Mlog.d("Credit SETTLE print flow onComplete ");
                try {
                    // The receipt is rendered from the current record before initialInv runs.
                    ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printSettleReceipt();
                    // Runs after rendering and before startPrint, so the receipt content is
                    // already built before the host record's invoice state is reinitialised.
                    MyHostCommDao.initialInv();
                    DeviceHelper.getPrinter().startPrint(new PrintCallback() {
                        @Override
                        public void onFinish() {
                            // After the credit receipt prints, the next step starts on a cleared
                            // record rebuilt for the installment host with CUP_FLAG "N".
                            Mlog.d("-----  mprinter onPrintFinish -----");
                            // Clearing drops the credit settle's fields; the following setters
                            // rely on GTrans.getTrans() returning a record after the slot is set
                            // to null.
                            GTrans.getInstance().setTrans(null);
                            getTrans = GTrans.getInstance().getTrans();
                            getTrans.setCUP_FLAG("N");
                            getTrans.setHOST_TYPE("分期");
                            getTrans.setTRANS_TYPE("結帳");
                            ResultLogger.logRequest(getTrans);
                            ResultLogger.logRequestIds(getTrans);
                            getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                            ((Observable) new TransFlowProcessor(0).observable)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                                    .subscribe(isoinstsettleflowobserver);
                        }

                        // A print failure is reported, but the chain still goes on to the
                        // installment settle so that host is settled even without the credit
                        // receipt.
                        @Override
                        public void onError(int error) {
                            ResultLogger.logPrintError(error, "-----  mprinter onPrintError ----");
                            if (error == 240) {
                                gnexsysPaymentListener.onPaymentError(401);
                            } else {
                                gnexsysPaymentListener.onPaymentError(400);
                            }
                            // This branch does not clear the record. It switches the existing
                            // settle record to the installment host and sets BATCH_NO explicitly
                            // from the host record.
                            getTrans.setHOST_TYPE("分期");
                            getTrans.setTRANS_TYPE("結帳");
                            // BATCH_NO is read after the host type is switched, so it is taken
                            // from the host record for the installment host type just set.
                            getTrans.setBATCH_NO(MyHostCommDao.getHostComm().getBATCH_NO());
                            ((Observable) new TransFlowProcessor(0).observable)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                                    .subscribe(isoinstsettleflowobserver);
                        }
                    });
                } catch (RemoteException | DaoException e) {
                    gnexsysPaymentListener.onPaymentError(400);
                    e.printStackTrace();
                }
            } else {
                Mlog.d("Type error in SETTLE flow onComplete ");
            }
        }
    };

    /**
     * Second settle step. On success it gathers both hosts' batch totals into one Bundle, prints
     * the installment settle receipt, then logs on. On error it reports the code and still logs
     * on.
     */
    public Observer<String> isoinstsettleflowobserver = new Observer<String>() {

        @Override
        public void onSubscribe(Disposable d) {
            String runthreadname = Thread.currentThread().getName();
        }

        @Override
        public void onNext(String value) {
            String runthreadname = Thread.currentThread().getName();
        }

        // Reports the failure with the usual mapping, then builds and sends the logon anyway, so a
        // failed installment settle is still followed by a logon.
        @Override
        public void onError(Throwable e) {
            e.toString();
            if (getTrans.getRESP_CODE() != null) {
                int respcode = 99;
                try {
                    respcode = Integer.valueOf(getTrans.getRESP_CODE());
                } catch (NumberFormatException e1) {
                }
                gnexsysPaymentListener.onPaymentError(500 + respcode);
            } else {
                gnexsysPaymentListener.onPaymentError(300);
            }


            // Fresh timestamp for the logon record, split as at the top of the constructor.
            String tx_datetime = DateFormat.format("yyMMddHHmmss", System.currentTimeMillis()).toString();
            String tx_date = tx_datetime.substring(0, 6);
            String tx_time = tx_datetime.substring(6);
            // The logon record is built from scratch, the same field order as case 999.
            GTrans.getInstance().setTrans(null);
            getTrans = GTrans.getInstance().getTrans();
            getTrans.setHOST_TYPE("信用卡");
            getTrans.setCUP_FLAG("Y");
            getTrans.setTRANS_TYPE("端末機Logon");
            getTrans.setORG_TRANS_TYPE("端末機Logon");
            getTrans.setOrg_TX_DATE(tx_date);
            getTrans.setOrg_TX_TIME(tx_time);
            getTrans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
            ResultLogger.logRequest(getTrans);

            getTrans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
            ResultLogger.logRequestIds(getTrans);
            getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
            ((Observable) new TransFlowProcessor(0).observable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                    .subscribe(cuplogonisoflowobserver);

        }

        // The only place settlement success reaches the listener.
        @Override
        public void onComplete() {
            String runthreadname = Thread.currentThread().getName();
            Bundle resbundle = new Bundle();
            // Each batch is read by switching HOST_TYPE and BATCH_NO on the shared record and then
            // calling MyBatchDao.getBatch, which takes no argument. The setters must stay before
            // each getBatch call.
            if (getTrans.getTRANS_TYPE().equals("結帳")) {
                Mlog.d("SETTLE ISO flow onComplete ");
                getTrans.setHOST_TYPE("信用卡");
                // Uses the batch one below the host record's current BATCH_NO, e.g. 12 gives 11,
                // for the credit host.
                getTrans.setBATCH_NO(MyHostCommDao.getHostComm().getBATCH_NO() - 1);
                // Read after the two setters above so the lookup sees the credit host type and
                // batch number.
                Batch tmpBatch = MyBatchDao.getBatch();

                resbundle.putString("terminalid", MyHostCommDao.getHostComm().getTERMINAL_ID());
                resbundle.putString("merchantid", MyHostCommDao.getHostComm().getMERCHANT_ID());
                // The batch number reported comes from the loaded batch row, not from the value
                // set on the record.
                resbundle.putInt("batchnumber", tmpBatch.getBATCH_NO());
                // Counts and amounts are narrowed from long to int for the Bundle.
                resbundle.putInt("salecount", (int) tmpBatch.getSALE_CNT());
                resbundle.putInt("saleamount", (int) tmpBatch.getSALE_AMOUNT());
                resbundle.putInt("refundcount", (int) tmpBatch.getREFUND_CNT());
                resbundle.putInt("refundamount", (int) tmpBatch.getREFUND_AMOUNT());

                // Switches the same record to the installment host and repeats the one-below batch
                // rule for the second lookup.
                getTrans.setHOST_TYPE("分期");
                getTrans.setBATCH_NO(MyHostCommDao.getHostComm().getBATCH_NO() - 1);
                Batch tmpBatch1 = MyBatchDao.getBatch();

                // The host record is queried again after HOST_TYPE changes, so the "inst" ids are
                // read for the host type now set on the record.
                resbundle.putString("instterminalid", MyHostCommDao.getHostComm().getTERMINAL_ID());
                resbundle.putString("instmerchantid", MyHostCommDao.getHostComm().getMERCHANT_ID());
                resbundle.putInt("instbatchnumber", tmpBatch1.getBATCH_NO());
                resbundle.putInt("instsalecount", (int) tmpBatch1.getSALE_CNT());
                resbundle.putInt("instsaleamount", (int) tmpBatch1.getSALE_AMOUNT());
                resbundle.putInt("instrefundcount", (int) tmpBatch1.getREFUND_CNT());
                resbundle.putInt("instrefundamount", (int) tmpBatch1.getREFUND_AMOUNT());

                // One success call carries both hosts' totals, with plain keys for the credit host
                // and "inst" keys for the installment host.
                gnexsysPaymentListener.onPaymentSuccess(resbundle);
            } else {
                Mlog.d("Type error in SETTLE flow onComplete ");
            }
            // Print step: renders the settle receipt, calls initialInv, prints, then logs on
            // whether the print succeeds or fails.
            if (getTrans.getTRANS_TYPE().equals("結帳")) {
                Mlog.d("SETTLE print flow onComplete ");
                try {
                    // Rendered from the shared record, which still holds the installment host type
                    // set above.
                    ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printSettleReceipt();
                    // Called after rendering and before startPrint, the same order as in the
                    // credit settle step.
                    MyHostCommDao.initialInv();
                    DeviceHelper.getPrinter().startPrint(new PrintCallback() {
                        @Override
                        public void onFinish() {
                            // After the receipt prints, the chain ends with a logon built on a
                            // cleared record with a fresh timestamp.
                            Mlog.d("-----  mprinter onPrintFinish -----");
                            String tx_datetime = DateFormat.format("yyMMddHHmmss", System.currentTimeMillis()).toString();
                            String tx_date = tx_datetime.substring(0, 6);
                            String tx_time = tx_datetime.substring(6);
                            // Same logon record as case 999. CUP_FLAG is "Y" and the invoice and
                            // trace numbers are read from the host record after initialInv has
                            // run.
                            GTrans.getInstance().setTrans(null);
                            getTrans = GTrans.getInstance().getTrans();
                            getTrans.setHOST_TYPE("信用卡");
                            getTrans.setCUP_FLAG("Y");
                            getTrans.setTRANS_TYPE("端末機Logon");
                            getTrans.setORG_TRANS_TYPE("端末機Logon");
                            getTrans.setOrg_TX_DATE(tx_date);
                            getTrans.setOrg_TX_TIME(tx_time);
                            getTrans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                            ResultLogger.logRequest(getTrans);

                            getTrans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                            ResultLogger.logRequestIds(getTrans);
                            getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                            ((Observable) new TransFlowProcessor(0).observable)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                                    .subscribe(cuplogonisoflowobserver);
                        }

                        @Override
                        public void onError(int error) {
                            ResultLogger.logPrintError(error, "-----  mprinter onPrintError ----");
                            if (error == 240) {
                                gnexsysPaymentListener.onPaymentError(401);
                            } else {
                                gnexsysPaymentListener.onPaymentError(400);
                            }
                            // A print failure is reported but the logon still runs, with the same
                            // record-building steps as onFinish.
                            String tx_datetime = DateFormat.format("yyMMddHHmmss", System.currentTimeMillis()).toString();
                            String tx_date = tx_datetime.substring(0, 6);
                            String tx_time = tx_datetime.substring(6);
                            GTrans.getInstance().setTrans(null);
                            getTrans = GTrans.getInstance().getTrans();
                            getTrans.setHOST_TYPE("信用卡");
                            getTrans.setCUP_FLAG("Y");
                            getTrans.setTRANS_TYPE("端末機Logon");
                            getTrans.setORG_TRANS_TYPE("端末機Logon");
                            getTrans.setOrg_TX_DATE(tx_date);
                            getTrans.setOrg_TX_TIME(tx_time);
                            getTrans.setINVOICE_NO(MyHostCommDao.getHostComm().getINVOICE_NO());
                            ResultLogger.logRequest(getTrans);

                            getTrans.setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                            ResultLogger.logRequestIds(getTrans);
                            getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
                            ((Observable) new TransFlowProcessor(0).observable)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                                    .subscribe(cuplogonisoflowobserver);
                        }
                    });
                } catch (RemoteException | DaoException e) {
                    // A failure to render or start the print reports 400, and no logon follows on
                    // this path.
                    gnexsysPaymentListener.onPaymentError(400);
                    e.printStackTrace();
                }

            } else {
                Mlog.d("Type error in SETTLE flow onComplete ");
            }
        }
    };

    /**
     * Final step for logon requests and the settle chain. Only failures reach the listener;
     * completion calls nothing, so a settle request's last listener call is the success from the
     * installment settle step.
     */
    public Observer<String> cuplogonisoflowobserver = new Observer<String>() {

        @Override
        public void onSubscribe(Disposable d) {
            String runthreadname = Thread.currentThread().getName();
        }

        @Override
        public void onNext(String value) {
            String runthreadname = Thread.currentThread().getName();
        }

        // Same mapping as the other host observers: 300 without a response code, otherwise 500
        // plus the parsed code, with 99 for non-numeric codes.
        @Override
        public void onError(Throwable e) {
            e.toString();
            if (getTrans.getRESP_CODE() != null) {
                int respcode = 99;
                try {
                    respcode = Integer.valueOf(getTrans.getRESP_CODE());
                } catch (NumberFormatException e1) {
                }
                gnexsysPaymentListener.onPaymentError(500 + respcode);
            } else {
                gnexsysPaymentListener.onPaymentError(300);
            }
        }

        // Completion only reads the thread name; a successful logon sends nothing to the listener.
        @Override
        public void onComplete() {
            String runthreadname = Thread.currentThread().getName();
        }
    };


    /**
     * Cold observable: the body runs once per subscription on the subscribing scheduler and reads
     * getTrans at that moment. It passes the emitter to EmvCardFlow, which reports read results as
     * strings that the card observers match on.
     */
    public Observable<String> observableReadCard = Observable.create(new ObservableOnSubscribe<String>() {
        @Override
        public void subscribe(ObservableEmitter<String> readcardflowemitter) {

            // Void ("取消") and report types have no branch here and reach default; none of the void
            // paths subscribe to this stream.
            switch (getTrans.getTRANS_TYPE()) {
                // Refund types call searchCard with false; the purchase, pre-authorisation and
                // inquiry types below call it with true.
                case "退貨":
                case "交易補登":
                    Mlog.d(" read Card process Type is  REFUND");
                    EmvCardFlow.getInstance(readcardflowemitter).searchCard(false, gnexsysPaymentListener);
                    break;
                // "一般交易" and "預先授權" are the types set by the constructor's purchase and
                // pre-authorisation cases that reach this branch.
                case "分期":
                case "紅利":
                case "一般交易":
                case "預先授權":
                    Mlog.d(" read Card process Type is  SALE or PREAUTH");
                    EmvCardFlow.getInstance(readcardflowemitter).searchCard(true, gnexsysPaymentListener);
                    break;
                // Same searchCard call as the purchase branch, with its own log line.
                case "卡片資料查詢":
                    Mlog.d(" read Card process Type is  _INQUREY_CARD_");
                    EmvCardFlow.getInstance(readcardflowemitter).searchCard(true, gnexsysPaymentListener);
                    break;
                // An unexpected type emits a string containing "FAIL", which the card observers
                // turn into error 100.
                default:
                    readcardflowemitter.onNext("FAILPBOC_TXN_TYPE_ERROR");
                    break;
            }
        }
    });

    /**
     * EMV stage started when a read reports "DIALOG". For a contactless entry mode it stops the RF
     * reader; otherwise it fetches the EMV device, restarts the EMV state, imports the amount and
     * starts the EMV transaction with the flow's bundle.
     */
    public Observable<String> observableCreditCard = Observable.create(new ObservableOnSubscribe<String>() {
        @Override
        public void subscribe(ObservableEmitter<String> creditCardemitter) {
            // The transaction and bundle come from the EmvCardFlow instance obtained with this
            // stream's emitter.
            EmvCardFlow emvflow = EmvCardFlow.getInstance(creditCardemitter);
            Bundle bundle = emvflow.bundle;


            // For entry mode "W" only the RF reader is stopped; no EMV transaction is started on
            // this path.
            if (emvflow.trans.getEDC_POS_ENTRY_MODE().equals("W")) {//無接觸式
                try {
                    EmvCardFlow.rfCardReader.stopReading(emvflow.rfListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Any exception on the contact path emits "FAIL" through EmvCardFlow.emitter,
                // which the EMV observers map to 100.
                try {

                    // The device is fetched fresh for each EMV stage and stored in the static
                    // field that the null checks below read.
                    EmvCardFlow.emvDevice = DeviceHelper.getEMV();

                    if (EmvCardFlow.emvDevice != null) {
                        // restartEmv runs before the amount is imported, so the amount goes to the
                        // restarted EMV session.
                        emvflow.restartEmv();
                        // The record amount is multiplied by 100 before import and for
                        // "authAmount", e.g. 150 becomes 15000.
                        EmvCardFlow.importAmount(emvflow.trans.getAMOUNT() * 100);//帶金額
                        bundle.putLong("authAmount", emvflow.trans.getAMOUNT() * 100);
                        bundle.putString("terminalId", emvflow.trans.getTERMINAL_ID());
                        bundle.putString("merchantId", emvflow.trans.getMERCHANT_ID());
                        try {

                            // Checks the static device and flow handler again after restartEmv; if
                            // either is null the transaction is not started and only a log line is
                            // written, so nothing is emitted on this branch.
                            if (EmvCardFlow.emvDevice == null || EmvCardFlow.emvFlow == null) {
                                Mlog.d("EMV未初始化");
                            } else {
                                Mlog.d("EMV初始化成功");
                                bundle.putInt("cardType", 0);
                                // cardType 0 is put into the bundle just before startTransaction,
                                // alongside the amount and ids added above.
                                EmvCardFlow.emvDevice.startTransaction(bundle, EmvCardFlow.emvFlow);
                            }

                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Mlog.d("啟動EMV流程失敗");
                        }
                    } else {
                        // A null device emits "FAIL" through EmvCardFlow.emitter instead of
                        // starting the transaction.
                        Mlog.d("ipboc get fail");
                        EmvCardFlow.emitter.onNext("FAIL");
                    }

                } catch (Exception e) {
                    // Any exception on the contact path, apart from a RemoteException from
                    // startTransaction, which is caught and only logged above, also emits "FAIL".
                    e.printStackTrace();
                    EmvCardFlow.emitter.onNext("FAIL");
                }
            }


        }
    });

    /**
     * Handles card-read results for the payment paths. Success starts the host flow, "DIALOG"
     * hands over to the EMV stage, and every other outcome reports 100. Each branch except success
     * disposes the read subscription before acting.
     */
    public Observer<String> observerReadCard = new Observer<String>() {
        @Override
        public void onSubscribe(Disposable d) {
            // Stored so onNext can dispose the read stream once it has an answer.
            Readcarddisposable = d;
            Mlog.d(" observerCard onSubscribe");
        }

        @Override
        public void onNext(String value) {

            // Matching uses contains, so the checks below depend on their order.
            Mlog.d(" observerCard onNext" + value);
            // Checked first, so a value containing both "SUCCESS" and "FAIL" counts as success.
            if (value.contains("SUCCESS")) {
                // Disposed before the host flow starts, so no further read results can reach this
                // observer.
                Readcarddisposable.dispose();
                Mlog.d(" observerCard SUCCESS");
                String gggg = AppConstants.value;
                ((Observable) new TransFlowProcessor(0).observable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(isoflowobserver);

            } else if (value.contains("FAIL")) {
                Readcarddisposable.dispose();
                gnexsysPaymentListener.onPaymentError(100);
                Mlog.d("onNext FAIL");
            } else if (value.contains("DIALOG")) {
                // Disposes the read stream, then starts the EMV stage. observerEmvflow's
                // onSubscribe then overwrites the shared disposable with the EMV subscription.
                Readcarddisposable.dispose();
                observableCreditCard.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(observerEmvflow);
            } else if (value.contains("TIMEOUT")) {
                Readcarddisposable.dispose();
                gnexsysPaymentListener.onPaymentError(100);
                Mlog.d("onNext TIMEOUT");
            } else {
                // Any value matching none of the markers is treated as a failure and reported as
                // 100.
                Readcarddisposable.dispose();
                gnexsysPaymentListener.onPaymentError(100);
                Mlog.d("onNext other fail");
            }

        }

        // A stream error is reported as 100, the same code as a failed read.
        @Override
        public void onError(Throwable e) {
            Readcarddisposable.dispose();
            e.printStackTrace();
            gnexsysPaymentListener.onPaymentError(100);
            Mlog.d(" observerCard onError");
        }

        // Completion only disposes and logs; the listener hears nothing if the stream completes
        // without a value.
        @Override
        public void onComplete() {
            Readcarddisposable.dispose();
            Mlog.d(" observerCard onComplete");
        }
    };

    /**
     * Card-read observer for the inquiry paths (cases 96 and 99). It matches the same markers in
     * the same order as observerReadCard, but on success it returns the card number and expiry
     * directly instead of starting a host flow.
     */
    public Observer<String> observerInqueryCard = new Observer<String>() {
        @Override
        public void onSubscribe(Disposable d) {
            Readcarddisposable = d;
            Mlog.d(" observerCard onSubscribe");
        }

        @Override
        public void onNext(String value) {

            Mlog.d(" observerCard onNext" + value);
            // On success the unmasked card number and expiry date are returned, read from getTrans
            // after the read filled it.
            if (value.contains("SUCCESS")) {
                Readcarddisposable.dispose();

                // Only these two keys are set; none of the payment keys are included.
                Bundle resouceBundleList = new Bundle();
                resouceBundleList.putString("cardnumber", getTrans.getCARD_NO());
                resouceBundleList.putString("expireday", getTrans.getEXPIRE_DATE());
                gnexsysPaymentListener.onPaymentSuccess(resouceBundleList);
                Mlog.d(" observerCard SUCCESS");

            } else if (value.contains("FAIL")) {
                Readcarddisposable.dispose();
                gnexsysPaymentListener.onPaymentError(100);
                Mlog.d("onNext FAIL");
            } else if (value.contains("DIALOG")) {
                Readcarddisposable.dispose();
                observableCreditCard.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(observerInqueryEmvflow);
            } else if (value.contains("TIMEOUT")) {
                Readcarddisposable.dispose();
                gnexsysPaymentListener.onPaymentError(100);
                Mlog.d("onNext TIMEOUT");
            } else {
                Readcarddisposable.dispose();
                gnexsysPaymentListener.onPaymentError(100);
                Mlog.d("onNext other fail");
            }

        }

        @Override
        public void onError(Throwable e) {
            Readcarddisposable.dispose();
            e.printStackTrace();
            gnexsysPaymentListener.onPaymentError(100);
            Mlog.d(" observerCard onError");
        }

        @Override
        public void onComplete() {
            Readcarddisposable.dispose();
            Mlog.d(" observerCard onComplete");
        }
    };

    /**
     * Observes the EMV stage for payment paths. Success starts the host flow with isoflowobserver;
     * a value containing "PIN" only logs and keeps the subscription open so later values still
     * arrive.
     */
    public Observer<String> observerEmvflow = new Observer<String>() {
        @Override
        public void onSubscribe(Disposable d) {
            Readcarddisposable = d;
            Mlog.d(" observerEmvflow onSubscribe");
        }

        @Override
        public void onNext(String value) {

            Mlog.d(" observerEmvflow onNext" + value);
            // Matched before "FAIL", "TIMEOUT" and "PIN", so the first matching marker in this
            // order decides the branch.
            if (value.contains("SUCCESS")) {
                Readcarddisposable.dispose();
                String gggg = AppConstants.value;
                ((Observable) new TransFlowProcessor(0).observable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), false, 2048)
                        .subscribe(isoflowobserver);

                Mlog.d(" observerEmvflow SUCCESS");

            } else if (value.contains("FAIL")) {
                Readcarddisposable.dispose();
                gnexsysPaymentListener.onPaymentError(100);
                Mlog.d("observerEmvflow FAIL");
            } else if (value.contains("TIMEOUT")) {
                Readcarddisposable.dispose();
                gnexsysPaymentListener.onPaymentError(100);
                Mlog.d("observerEmvflow TIMEOUT");
            } else if (value.contains("PIN")) {
                // Not disposed: the PIN step is an intermediate value and the final result follows
                // on this same subscription.
                Mlog.d("Input Pin Flow");
            } else {
                Readcarddisposable.dispose();
                gnexsysPaymentListener.onPaymentError(100);
                Mlog.d("observerEmvflow other fail");
            }


        }

        @Override
        public void onError(Throwable e) {
            Readcarddisposable.dispose();
            e.printStackTrace();
            gnexsysPaymentListener.onPaymentError(100);
            Mlog.d(" observerEmvflow onPrintError");
        }

        @Override
        public void onComplete() {
            Readcarddisposable.dispose();
            Mlog.d(" observerEmvflow onComplete");
        }
    };

    /**
     * EMV-stage observer for the inquiry paths: the same marker order as observerEmvflow, with
     * success returning the card number and expiry instead of starting a host flow.
     */
    public Observer<String> observerInqueryEmvflow = new Observer<String>() {
        @Override
        public void onSubscribe(Disposable d) {
            Readcarddisposable = d;
            Mlog.d(" observerEmvflow onSubscribe");
        }

        @Override
        public void onNext(String value) {

            Mlog.d(" observerEmvflow onNext" + value);
            // Returns the unmasked card number and expiry date read from getTrans, as the inquiry
            // read observer does.
            if (value.contains("SUCCESS")) {
                Readcarddisposable.dispose();
                Mlog.d(" observerEmvflow SUCCESS");
                Bundle resouceBundleList = new Bundle();
                resouceBundleList.putString("cardnumber", getTrans.getCARD_NO());
                resouceBundleList.putString("expireday", getTrans.getEXPIRE_DATE());
                gnexsysPaymentListener.onPaymentSuccess(resouceBundleList);
            } else if (value.contains("FAIL")) {
                Readcarddisposable.dispose();
                gnexsysPaymentListener.onPaymentError(100);
                Mlog.d("observerEmvflow FAIL");
            } else if (value.contains("TIMEOUT")) {
                Readcarddisposable.dispose();
                gnexsysPaymentListener.onPaymentError(100);
                Mlog.d("observerEmvflow TIMEOUT");
            } else if (value.contains("PIN")) {
                // Intermediate PIN value: the subscription is kept open so the final result can
                // still arrive.
                Mlog.d("Input Pin Flow");
            } else {
                Readcarddisposable.dispose();
                gnexsysPaymentListener.onPaymentError(100);
                Mlog.d("observerEmvflow other fail");
            }


        }

        // A stream error disposes the subscription and reports 100.
        @Override
        public void onError(Throwable e) {
            Readcarddisposable.dispose();
            e.printStackTrace();
            gnexsysPaymentListener.onPaymentError(100);
            Mlog.d(" observerEmvflow onPrintError");
        }

        @Override
        public void onComplete() {
            Readcarddisposable.dispose();
            Mlog.d(" observerEmvflow onComplete");
        }
    };

    /**
     * The only way to start a request: it builds a new instance, whose constructor runs the whole
     * dispatch, and keeps it in the static field, replacing the previous one.
     */
    public static void Execute(Bundle bundle, NexsysPaymentListener nexsysPaymentListener1) {
        // The constructor subscribes before it returns, so card reads, host flows and prints are
        // already running when Execute returns.
        nexsysPayment = new NexsysPayment(bundle, nexsysPaymentListener1);
    }


}

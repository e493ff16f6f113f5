/*
 * Sends the ISO host messages for a card transaction. Each exchange puts the target Trans record
 * into the GTrans singleton and mirrors it in the trans field. It then sets the record's ISO type,
 * builds a request with the factory, runs it, sends the packet over the socket and passes the
 * reply back to the message. processTransType picks the sequence for the current transaction type,
 * processSecondGenAc completes chip transactions after the host reply, processTcUploadAndAdvice
 * sends one pending upload and processReversal sends a pending reversal. MyHostCommDao counters
 * and flags are advanced between these steps.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import base.Mlog;
import base.Mysocket;

import database.greendao.GTrans;
import database.greendao.dao.MyHostCommDao;
import database.greendao.dao.MyTransDao;
import database.greendao.table.Trans;

import io.reactivex.Observable;

import org.greenrobot.greendao.DaoException;

public final class TransFlowProcessor {
  /**
   * Cast to TransactionRequestFactory in every exchange. The constructor sets it to null, so it
   * must be assigned before any process method runs.
   */
  public Object isoFactory;
  /**
   * Result of the chip completion, copied from EmvCardFlow.flowState. The value 1 takes the
   * success path; any other value marks the record invalid and throws.
   */
  public int acResult;
  /**
   * Built once in the constructor from an ActionFactory bound to this processor.
   */
  public final Object observable;
  /**
   * Mirror of the transaction GTrans currently holds. Every step that swaps the global record
   * re-reads it here, so the two stay in step.
   */
  public Object trans;
  /**
   * The most recently built request, replaced on every exchange.
   */
  public Object isoMessage;
  /**
   * Cast to Mysocket. Each exchange does one sendData followed by one receiveData on it.
   */
  public Object socket;

  // The R8-merged variant 1 (working buffers of another class) waits in unbuilt/.../TransFlowProcessor.java.
  public TransFlowProcessor(int variant) {
    this.isoFactory = null;
    this.acResult = 0;
    this.observable = Observable.create(new ActionFactory(28, this));
    // Takes whatever transaction GTrans holds at construction, so the singleton must already hold
    // one.
    this.trans = GTrans.getInstance().getTrans();
  }

  /**
   * Completes a chip transaction with the host's reply and then sends any pending TC upload or
   * advice. Three transaction types return at once and skip both steps.
   */
  public static void processSecondGenAc(TransFlowProcessor processor) throws Exception {
      String entryMode = ((Trans) processor.trans).getEDC_POS_ENTRY_MODE();
      if (((Trans) processor.trans).getTRANS_TYPE().equals("\u7d50\u5e33") || ((Trans) processor.trans).getTRANS_TYPE().equals("\u53d6\u6d88") || ((Trans) processor.trans).getTRANS_TYPE().equals("\u9000\u8ca8")) {
          return;
      }

      // Only entry mode "C" goes through the device completion. For other modes acResult keeps
      // whatever value it already had.
      if (entryMode != null && entryMode.equals("C")) {
          EmvCardFlow emvFlow = EmvCardFlow.getInstance(null);
          // Resets the state that is copied into acResult after the device call below.
          emvFlow.flowState = 0;

          String respCode = emvFlow.trans.getRESP_CODE();
          String authCode = emvFlow.trans.getAUTH_ID();
          String field55 = emvFlow.trans.getTAG_91_ARPC();
          Bundle data = new Bundle();
          data.putBoolean("isOnline", true);

          if (respCode != null) {
              data.putString("respCode", respCode);
          }
          if (authCode != null) {
              data.putString("authCode", authCode);
          }
          // The device bundle always carries a field55 entry; it is an empty string when no
          // TAG_91_ARPC value is stored.
          if (field55 != null) {
              data.putString("field55", field55);
          } else {
              data.putString("field55", "");
          }

          try {
              // The response code, auth code and field55 go to the EMV device, which reports back
              // through OnlineResultCallback built on this flow.
              EmvCardFlow.emvDevice.startOnlineProcess(data, new OnlineResultCallback(emvFlow));
          } catch (RemoteException ex) {
              // A RemoteException is only printed, and the flow goes on to read flowState as it
              // stands.
              ex.printStackTrace();
          }

          // With no change from the callback, this copies the 0 set above, which counts as failure
          // below.
          processor.acResult = emvFlow.flowState;
      }

      if (entryMode != null && entryMode.equals("C")) {
          // On 1 the record is flagged for TC upload and for upload, stored, and updateOrgTCTrans
          // is called.
          if (processor.acResult == 1) {
              ((Trans) processor.trans).setIsTcUpload(true);
              ((Trans) processor.trans).setIsUpload(true);
              MyTransDao.insert();
              MyTransDao.updateOrgTCTrans();
          } else {
              ((Trans) processor.trans).setIsValid(false);
              ((Trans) processor.trans).setIsNeedReversal(true);
              // On any other result the record is saved as invalid and needing reversal, and then
              // the exception stops the flow.
              MyTransDao.update();
              throw new Exception("2ndGenAC Error");
          }
      }

      // Reached for non-chip entry modes too, so every type not excluded above sends at most one
      // pending TC upload or advice here.
      processor.processTcUploadAndAdvice();
  }

  /**
   * Sends the host messages for the current transaction's TRANS_TYPE. A type with no case below
   * sends nothing.
   */
  public static void processTransType(TransFlowProcessor processor) throws Exception {
      String transType = ((Trans) processor.trans).getTRANS_TYPE();
      switch (transType) {
          // The record is inserted, the request is built and run, the STAN is increased and the
          // reversal flag is saved, all before the packet goes out. A send or receive failure
          // therefore leaves a stored record marked as needing reversal.
          case "\u53d6\u6d88":
              {
                  ((Trans) processor.trans).setISO_TYPE(((Trans) processor.trans).getTRANS_TYPE());
                  MyTransDao.insert();
                  processor.isoMessage = ((TransactionRequestFactory) processor.isoFactory).buildRequest();
                  ((IsoMessageBase) processor.isoMessage).execute();
                  MyHostCommDao.increaseStan();
                  ((Trans) processor.trans).setIsNeedReversal(true);
                  MyTransDao.update();
                  ((Mysocket) processor.socket).sendData(((IsoMessageBase) processor.isoMessage).buildPacket());
                  ((IsoMessageBase) processor.isoMessage).logReceivedPacket(((Mysocket) processor.socket).receiveData());
                  ((IsoMessageBase) processor.isoMessage).start();
                  return;
              }
          case "結帳":
              {
                  // Pending TC uploads or advices go out before the settlement request itself.
                  processor.processTcUploadAndAdvice();
                  ((Trans) processor.trans).setISO_TYPE(((Trans) processor.trans).getTRANS_TYPE());
                  MyTransDao.insert();
                  processor.isoMessage = ((TransactionRequestFactory) processor.isoFactory).buildRequest();
                  ((IsoMessageBase) processor.isoMessage).execute();
                  MyHostCommDao.increaseStan();
                  MyTransDao.update();
                  // The must-settle flag is set before the exchange and cleared only at the end of
                  // this case, so any exception thrown in between leaves it true.
                  MyHostCommDao.setMustsettleflag(true);
                  ((Mysocket) processor.socket).sendData(((IsoMessageBase) processor.isoMessage).buildPacket());
                  ((IsoMessageBase) processor.isoMessage).logReceivedPacket(((Mysocket) processor.socket).receiveData());
                  ((IsoMessageBase) processor.isoMessage).start();
                  // Response code 95 asks for a batch upload before closing the settlement.
                  if (((Trans) processor.trans).getRESP_CODE().equals("95")) {
                      // Keeps the settlement record so it can be made the global transaction again
                      // after the batch uploads.
                      Trans orgTrans = GTrans.getInstance().getTrans();

                      try {
                          // Each eligible record in turn becomes the global transaction and is
                          // sent under ISO type 批次上傳. The STAN is not increased for these
                          // messages.
                          for (Trans batchTrans : MyTransDao.getCouldBeBatchUploadTrans()) {
                              Mlog.d("Get BatchUpload TransDao success ");
                              GTrans.getInstance().setTrans(batchTrans);
                              processor.trans = GTrans.getInstance().getTrans();
                              ((Trans) processor.trans).setISO_TYPE("批次上傳");
                              processor.isoMessage = ((TransactionRequestFactory) processor.isoFactory).buildRequest();
                              ((IsoMessageBase) processor.isoMessage).execute();
                              ((Mysocket) processor.socket).sendData(((IsoMessageBase) processor.isoMessage).buildPacket());
                              ((IsoMessageBase) processor.isoMessage).logReceivedPacket(((Mysocket) processor.socket).receiveData());
                              ((IsoMessageBase) processor.isoMessage).start();
                          }
                      } catch (DaoException ex) {
                          // A DaoException from the query, or from any upload in the loop, ends
                          // the uploads and the flow goes on to the closing message.
                          Mlog.d("No Rec");
                      }

                      // Restores the settlement record before it is reused for the closing
                      // message.
                      GTrans.getInstance().setTrans(orgTrans);
                      processor.trans = GTrans.getInstance().getTrans();
                      ((Trans) processor.trans).setISO_TYPE("關閉結帳");
                      ((Trans) processor.trans).setSYS_TRACE_NO(MyHostCommDao.getHostComm().getSYS_TRACE_NO());
                      // The closing record is stored with the host's current trace number. The
                      // batch uploads left that number unchanged.
                      MyTransDao.insert();
                      processor.isoMessage = ((TransactionRequestFactory) processor.isoFactory).buildRequest();
                      ((IsoMessageBase) processor.isoMessage).execute();
                      MyHostCommDao.increaseStan();
                      MyTransDao.update();
                      ((Mysocket) processor.socket).sendData(((IsoMessageBase) processor.isoMessage).buildPacket());
                      ((IsoMessageBase) processor.isoMessage).logReceivedPacket(((Mysocket) processor.socket).receiveData());
                      ((IsoMessageBase) processor.isoMessage).start();
                  }
                  // Reached only when every exchange in this case has returned, whether or not the
                  // 95 path ran. The must-settle flag is cleared and the batch number advanced.
                  MyHostCommDao.setMustsettleflag(false);
                  MyHostCommDao.increasebatchnumber();
                  return;
              }
          // These three types follow the same steps as the first case, then call increaseInv once
          // the reply has been handled.
          case "退貨":
          case "一般交易":
          case "預先授權":
              {
                  ((Trans) processor.trans).setISO_TYPE(((Trans) processor.trans).getTRANS_TYPE());
                  MyTransDao.insert();
                  processor.isoMessage = ((TransactionRequestFactory) processor.isoFactory).buildRequest();
                  ((IsoMessageBase) processor.isoMessage).execute();
                  MyHostCommDao.increaseStan();
                  ((Trans) processor.trans).setIsNeedReversal(true);
                  MyTransDao.update();
                  ((Mysocket) processor.socket).sendData(((IsoMessageBase) processor.isoMessage).buildPacket());
                  ((IsoMessageBase) processor.isoMessage).logReceivedPacket(((Mysocket) processor.socket).receiveData());
                  ((IsoMessageBase) processor.isoMessage).start();
                  MyHostCommDao.increaseInv();
                  return;
              }
          // Logon uses the same exchange, but stores the reversal flag as false because no
          // reversal is needed for it.
          case "端末機Logon":
              {
                  ((Trans) processor.trans).setISO_TYPE(((Trans) processor.trans).getTRANS_TYPE());
                  MyTransDao.insert();
                  processor.isoMessage = ((TransactionRequestFactory) processor.isoFactory).buildRequest();
                  ((IsoMessageBase) processor.isoMessage).execute();
                  MyHostCommDao.increaseStan();
                  ((Trans) processor.trans).setIsNeedReversal(false);
                  MyTransDao.update();
                  ((Mysocket) processor.socket).sendData(((IsoMessageBase) processor.isoMessage).buildPacket());
                  ((IsoMessageBase) processor.isoMessage).logReceivedPacket(((Mysocket) processor.socket).receiveData());
                  ((IsoMessageBase) processor.isoMessage).start();
                  MyHostCommDao.increaseInv();
                  return;
              }
          default:
              return;
      }
  }

  /**
   * Sends at most one pending record per call. A TC upload comes first, and an advice is sent only
   * when getTcUpload returns null. The pending record is made the global transaction for the
   * exchange, and the previous one is restored afterwards.
   */
  public void processTcUploadAndAdvice() throws Exception {
      Trans tcUpload = MyTransDao.getTcUpload();
      Trans upload = MyTransDao.getUpload();
      Trans orgTrans;
      if (tcUpload != null) {
          // The log line starts on a new line and joins the pending record's host type and
          // transaction type.
          Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + tcUpload.getHOST_TYPE() + tcUpload.getTRANS_TYPE() + " tc upload flow");
          orgTrans = GTrans.getInstance().getTrans();
          GTrans.getInstance().setTrans(tcUpload);
          try {
              this.trans = GTrans.getInstance().getTrans();
              ((Trans) this.trans).setISO_TYPE("晶片TC_UPLOAD");
              this.isoMessage = ((TransactionRequestFactory) this.isoFactory).buildRequest();
              ((IsoMessageBase) this.isoMessage).execute();
              ((Mysocket) this.socket).sendData(((IsoMessageBase) this.isoMessage).buildPacket());
              ((IsoMessageBase) this.isoMessage).logReceivedPacket(((Mysocket) this.socket).receiveData());
              ((IsoMessageBase) this.isoMessage).start();
          } finally {
              // The restore runs even if sending throws, so the original transaction stays the
              // global transaction.
              GTrans.getInstance().setTrans(orgTrans);
              this.trans = GTrans.getInstance().getTrans();
          }
      } else if (upload != null) {
          Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + upload.getHOST_TYPE() + upload.getTRANS_TYPE() + " advice flow");
          orgTrans = GTrans.getInstance().getTrans();
          GTrans.getInstance().setTrans(upload);
          try {
              // Unlike the fixed label used for a TC upload, an advice is sent with its own
              // transaction type as the ISO type.
              this.trans = GTrans.getInstance().getTrans();
              ((Trans) this.trans).setISO_TYPE(((Trans) this.trans).getTRANS_TYPE());
              this.isoMessage = ((TransactionRequestFactory) this.isoFactory).buildRequest();
              ((IsoMessageBase) this.isoMessage).execute();
              ((Mysocket) this.socket).sendData(((IsoMessageBase) this.isoMessage).buildPacket());
              ((IsoMessageBase) this.isoMessage).logReceivedPacket(((Mysocket) this.socket).receiveData());
              ((IsoMessageBase) this.isoMessage).start();
          } finally {
              GTrans.getInstance().setTrans(orgTrans);
              this.trans = GTrans.getInstance().getTrans();
          }
      }
  }

  /**
   * Sends the pending reversal record, if there is one, under ISO type 沖正, then makes the previous
   * transaction global again. Nothing is sent when getReversal returns null.
   */
  public static void processReversal(TransFlowProcessor processor) throws Exception {
      Trans revTrans = MyTransDao.getReversal();
      if (revTrans != null) {
          // The log joins the current transaction's host type, read before the swap, with the
          // reversal record's transaction type.
          Mlog.d("ISO_DEBUG", System.getProperty("line.separator") + ((Trans) processor.trans).getHOST_TYPE() + revTrans.getTRANS_TYPE() + " reversal flow");
          Trans orgTrans = GTrans.getInstance().getTrans();
          GTrans.getInstance().setTrans(revTrans);
          processor.trans = GTrans.getInstance().getTrans();
          ((Trans) processor.trans).setISO_TYPE("沖正");
          processor.isoMessage = ((TransactionRequestFactory) processor.isoFactory).buildRequest();
          ((IsoMessageBase) processor.isoMessage).execute();
          ((Mysocket) processor.socket).sendData(((IsoMessageBase) processor.isoMessage).buildPacket());
          ((IsoMessageBase) processor.isoMessage).logReceivedPacket(((Mysocket) processor.socket).receiveData());
          ((IsoMessageBase) processor.isoMessage).start();
          GTrans.getInstance().setTrans(orgTrans);
          processor.trans = GTrans.getInstance().getTrans();
      }

  }
}

/*
 * Runs once the settlement slip has printed. It closes the batch and reads credit-card and
 * installment totals for the closed batch into a Bundle for onPaymentSuccess. It then rebuilds the
 * shared transaction as an installment settlement record and prints it.
 */
package callback;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.DateFormat;

import base.DeviceHelper;
import base.Mlog;

import database.greendao.GTrans;
import database.greendao.dao.MyBatchDao;
import database.greendao.dao.MyHostCommDao;
import database.greendao.table.Batch;

import org.greenrobot.greendao.DaoException;

import unnamed.ImageLoader2;
import unnamed.PrintResultListener;
import unnamed.ResultLogger;

class NexsysPayment$2 extends PrintResultListener {
  final NexsysPayment this$0;

  public NexsysPayment$2(NexsysPayment payment) {
    this$0 = payment;
  }
  
  @Override
  public void onError(int paramInt) {
    ResultLogger.logWithCode(paramInt, "-----  mprinter onPrintError ----");
    if (paramInt == 240) {
      this$0.gnexsysPaymentListener.onPaymentError(401);
    } else {
      this$0.gnexsysPaymentListener.onPaymentError(400);
    } 
  }
  
  @Override
  public void onFinish() {
    Mlog.d("-----  mprinter onPrintFinish -----");
    // The batch number is raised first, so each BATCH_NO - 1 below names the batch just closed;
    // batch 5 becomes 6 here, and the totals are read for 6 - 1 = 5.
    MyHostCommDao.initialInv();
    MyHostCommDao.increasebatchnumber();
    // HOST_TYPE and BATCH_NO on the shared transaction are set just before each
    // MyBatchDao.getBatch call, so each pair must stay directly ahead of its getBatch.
    this$0.getTrans.setHOST_TYPE("信用卡");
    this$0.getTrans.setBATCH_NO(MyHostCommDao.getHostComm().getBATCH_NO() - 1);
    Batch batch = MyBatchDao.getBatch();
    Bundle result = new Bundle();
    result.putString("terminalid", this$0.getTrans.getTERMINAL_ID());
    result.putString("merchantid", this$0.getTrans.getMERCHANT_ID());
    result.putInt("salecount", (int) batch.getSALE_CNT());
    result.putInt("saleamount", (int) batch.getSALE_AMOUNT());
    result.putInt("refundcount", (int) batch.getREFUND_CNT());
    result.putInt("refundamount", (int) batch.getREFUND_AMOUNT());
    result.putString("instterminalid", this$0.getTrans.getTERMINAL_ID());
    result.putString("instmerchantid", this$0.getTrans.getMERCHANT_ID());
    this$0.getTrans.setHOST_TYPE("分期");
    this$0.getTrans.setBATCH_NO(MyHostCommDao.getHostComm().getBATCH_NO() - 1);
    Batch instBatch = MyBatchDao.getBatch();
    result.putInt("instsalecount", (int) instBatch.getSALE_CNT());
    result.putInt("instsaleamount", (int) instBatch.getSALE_AMOUNT());
    result.putInt("instrefundcount", (int) instBatch.getREFUND_CNT());
    result.putInt("instrefundamount", (int) instBatch.getREFUND_AMOUNT());
    this$0.gnexsysPaymentListener.onPaymentSuccess(result);
    // After the reset, the transaction is read back from GTrans, so the outer getTrans field
    // refers to the record built below.
    GTrans.getInstance().resetTrans();
    this$0.getTrans = GTrans.getInstance().getTrans();
    this$0.getTrans.setHOST_TYPE("分期");
    this$0.getTrans.setTRANS_TYPE("結帳");
    // The field sets that follow come after prepareTrans, so their values win over any it leaves.
    ResultLogger.prepareTrans(this$0.getTrans);
    this$0.getTrans.setMERCHANT_ID(MyHostCommDao.getHostComm().getMERCHANT_ID());
    // The settlement record takes the closed batch, as the totals above do.
    this$0.getTrans.setBATCH_NO(MyHostCommDao.getHostComm().getBATCH_NO() - 1);
    // The 12-character yyMMddHHmmss stamp splits into its first six characters for TX_DATE and its
    // last six for TX_TIME.
    String stamp = DateFormat.format("yyMMddHHmmss", System.currentTimeMillis()).toString();
    String date = stamp.substring(0, 6);
    String time = stamp.substring(6);
    this$0.getTrans.setTX_DATE(date);
    this$0.getTrans.setTX_TIME(time);
    // A load or print failure is only logged, since the listener has already had onPaymentSuccess.
    try {
      ImageLoader2.forPrinter(DeviceHelper.getPrinter()).load();
      DeviceHelper.getPrinter().startPrint(new NexsysPayment$2$1(this));
    } catch (RemoteException remoteException) {
      remoteException.printStackTrace();
    } catch (DaoException daoException) {
      daoException.printStackTrace();
    } 
  }
}

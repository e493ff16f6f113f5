package callback;

import base.Mlog;

import database.greendao.dao.MyHostCommDao;

import unnamed.PrintResultListener;
import unnamed.ResultLogger;

/**
 * Callback for the settlement slip printed in NexsysPayment$2.
 */
class NexsysPayment$2$1 extends PrintResultListener {
  final NexsysPayment$2 this$1;

  public NexsysPayment$2$1(NexsysPayment$2 outer) {
    this$1 = outer;
  }
  
  @Override
  public void onError(int paramInt) {
    ResultLogger.logWithCode(paramInt, "-----  mprinter onPrintError ----");
    if (paramInt == 240) {
      this$1.this$0.gnexsysPaymentListener.onPaymentError(401);
    } else {
      this$1.this$0.gnexsysPaymentListener.onPaymentError(400);
    } 
  }
  
  @Override
  public void onFinish() {
    Mlog.d("-----  mprinter onPrintFinish -----");
    // When this slip prints, the invoice is reset and the batch number set one past the closed
    // batch, where the settlement already left it.
    MyHostCommDao.initialInv();
    MyHostCommDao.increasebatchnumber();
  }
}

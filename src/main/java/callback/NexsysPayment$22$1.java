/*
 * Print-result listener reached through this$1.this$0. It logs the error code before mapping
 * printer code 240 to payment error 401 and any other code to 400.
 */
package callback;

import base.Mlog;

import unnamed.PrintResultListener;
import unnamed.ResultLogger;

class NexsysPayment$22$1 extends PrintResultListener {
  final NexsysPayment$22 this$1;

  public NexsysPayment$22$1(NexsysPayment$22 outer) {
    this$1 = outer;
  }
  
  @Override
  public void onError(int paramInt) {
    ResultLogger.logWithCode(paramInt, "-----  getPrinter onPrintError ----");
    if (paramInt == 240) {
      this$1.this$0.gnexsysPaymentListener.onPaymentError(401);
    } else {
      this$1.this$0.gnexsysPaymentListener.onPaymentError(400);
    } 
  }
  
  @Override
  public void onFinish() {
    Mlog.d("-----  getPrinter onPrintFinish -----");
    // The cardholder-copy type only logs completion; any other type goes on to
    // onPrintMerchantReceipt.
    if (this$1.this$0.getTrans.getTRANS_TYPE().equals("列印持卡人聯")) {
      Mlog.d("列印第二聯完成");
    } else {
      this$1.this$0.gnexsysPaymentListener.onPrintMerchantReceipt();
    } 
  }
}

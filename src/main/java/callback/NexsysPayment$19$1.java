/*
 * Print-result listener nested two levels deep that reaches the payment's listener and transaction
 * through this$1.this$0. Errors map printer code 240 to payment error 401 and anything else to
 * 400, then log.
 */
package callback;

import base.Mlog;

import unnamed.PrintResultListener;
import unnamed.ResultLogger;

class NexsysPayment$19$1 extends PrintResultListener {
  final NexsysPayment$19 this$1;

  public NexsysPayment$19$1(NexsysPayment$19 outer) {
    this$1 = outer;
  }
  
  @Override
  public void onError(int paramInt) {
    if (paramInt == 240) {
      this$1.this$0.gnexsysPaymentListener.onPaymentError(401);
    } else {
      this$1.this$0.gnexsysPaymentListener.onPaymentError(400);
    } 
    ResultLogger.logWithCode(paramInt, "-----  getPrinter onPrintError ----");
  }
  
  @Override
  public void onFinish() {
    Mlog.d("-----  getPrinter onPrintFinish -----");
    // Only a non-cardholder-copy transaction type leads to onPrintMerchantReceipt; the cardholder
    // copy just logs completion.
    if (this$1.this$0.getTrans.getTRANS_TYPE().equals("列印持卡人聯")) {
      Mlog.d("列印第二聯完成");
    } else {
      this$1.this$0.gnexsysPaymentListener.onPrintMerchantReceipt();
    } 
  }
}

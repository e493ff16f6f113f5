/*
 * Print-result listener for NexsysPayment. Printer error 240 maps to payment error 401 and all
 * other codes to 400, and a finished print goes to the receipt callback.
 */
package callback;

import base.Mlog;

import unnamed.PrintResultListener;
import unnamed.ResultLogger;

class NexsysPayment$4 extends PrintResultListener {
  final NexsysPayment this$0;

  public NexsysPayment$4(NexsysPayment payment) {
    this$0 = payment;
  }
  
  @Override
  public void onError(int paramInt) {
    if (paramInt == 240) {
      this$0.gnexsysPaymentListener.onPaymentError(401);
    } else {
      this$0.gnexsysPaymentListener.onPaymentError(400);
    } 
    ResultLogger.logWithCode(paramInt, "-----  getPrinter onPrintError ----");
  }
  
  @Override
  public void onFinish() {
    Mlog.d("-----  getPrinter onPrintFinish -----");
    // Only a non-cardholder-copy transaction triggers onPrintMerchantReceipt.
    if (this$0.getTrans.getTRANS_TYPE().equals("列印持卡人聯")) {
      Mlog.d("列印第二聯完成");
    } else {
      this$0.gnexsysPaymentListener.onPrintMerchantReceipt();
    } 
  }
}

/*
 * Observes the end of an ISO payment flow and reports to the payment listener. An error is
 * reported as 300 when no response code is stored, otherwise as 500 plus that code. Completion
 * prints the card receipt and hands the print result to NexsysPayment$22$1. A RemoteException
 * while printing is reported as 400.
 */
package callback;

import android.os.RemoteException;

import base.DeviceHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.ImageLoader2;

/**
 * ISO flow observer: a host error maps to 500 + response code (300 without one); on completion
 * the card receipt is printed and NexsysPayment$22$1 takes the print result.
 */
class NexsysPayment$22 implements Observer<String> {
  final NexsysPayment this$0;

  public NexsysPayment$22(NexsysPayment payment) {
    this$0 = payment;
  }

  @Override
  public void onSubscribe(Disposable d) {
  }

  @Override
  public void onNext(String value) {
  }

  @Override
  public void onError(Throwable e) {
    // The code comes from the transaction on this$0, not from the Throwable passed in.
    String respCode = this$0.getTrans.getRESP_CODE();
    if (respCode == null) {
      this$0.gnexsysPaymentListener.onPaymentError(300);
      return;
    }
    // A code that does not parse falls back to 99, so "XY" gives 599 and "00" gives 500.
    int code = 99;
    try {
      code = Integer.parseInt(respCode);
    } catch (NumberFormatException ignored) {
    }
    this$0.gnexsysPaymentListener.onPaymentError(500 + code);
  }

  @Override
  public void onComplete() {
    // Both printer calls share one try, so a RemoteException in the receipt step means startPrint
    // is never reached.
    try {
      ImageLoader2.forPrinter(DeviceHelper.getPrinter()).printCardReceipt();
      DeviceHelper.getPrinter().startPrint(new NexsysPayment$22$1(this));
    } catch (RemoteException e) {
      this$0.gnexsysPaymentListener.onPaymentError(400);
    }
  }
}

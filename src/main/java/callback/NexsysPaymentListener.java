/*
 * Payment callbacks: a result bundle on success, an int code on failure, progress bundles, and a
 * merchant-copy print notice.
 */
package callback;

import android.os.Bundle;

public interface NexsysPaymentListener {

    /**
     * 付款成功
     * Params 回傳付款結果
     */
    void onPaymentSuccess(Bundle bundle);

    /**
     * 付款失敗
     */
    void onPaymentError(int code);

    /**
     * 付款中
     */
    void onPaymentState(Bundle bundle);

      /**
     * 列印商戶存根联
     */
    void onPrintMerchantReceipt();
}

/*
 * Callbacks for a code scan: the scanned value, a timeout, an error with a message, or a cancel.
 */
package callback;

public interface NexsysScannerListener {
    /**
     * 掃碼成功
     */
    void onScanSuccess(String Params);

    /**
     * 掃碼逾時
     *
     */
    void onScanTimeout();
    void onScanError(int errCode, String err);
    void onScanCancel();
}

/*
 * Callback pair that reports whether setup succeeded or failed.
 */
package callback;

public interface NexsysPaymentInitListener {
    /**
     * 初始化成功
     */
    void InitSuccess();

    /**
     * 初始化失敗
     */
    void InitError();

}

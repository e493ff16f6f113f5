/*
 * Callbacks for the end of a print job or its error code.
 */
package callback;

public interface NexsysPaymentPrinterListener {
    void onPrintFinish();
    void onPrintError(int errCode);
}

/*
 * Callback pair NexsyPaymentCancel uses to report a cancel's outcome.
 */
package callback;

public interface NexsysPaymentCancelListener {
  void CancelError(int paramInt);
  
  void CancelSuccess();
}

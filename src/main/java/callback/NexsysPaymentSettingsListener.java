/*
 * Callbacks for whether a settings change succeeded or failed with a code.
 */
package callback;

public interface NexsysPaymentSettingsListener {


    void SettingsSuccess();

    void SettingsError(int code);
}

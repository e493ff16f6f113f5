/*
 * Three no-argument callbacks for finished, cancelled or failed pinpad PIN entry.
 */
package talverio;

public interface CupPinpadListener {
    void onPinEntryComplete();
    void onPinEntryCancel();
    void onPinpadError();
}

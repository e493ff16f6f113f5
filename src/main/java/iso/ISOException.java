/*
 * Checked exception whose only state is the message handed to Exception.
 */
package iso;

public class ISOException extends Exception {
    public ISOException(String 錯誤訊息){ super(錯誤訊息); }
}

/*
 * Checked exception that carries only a message, with no extra state.
 */
package base;

public class DeviceSecurityException extends Exception {
    private static final long serialVersionUID = 1L;

    public DeviceSecurityException(String exception)
    {
        super(exception);
    }
}

/*
 * Exception that only passes its message string to BaseException.
 */
package unnamed;

public final class NamedException extends BaseException {
    public NamedException(String str) {
        super(str);
    }
}

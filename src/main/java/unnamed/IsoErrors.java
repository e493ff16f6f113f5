/*
 * Wraps the ISOException constructor in a static call, so callers raise the checked error with one
 * line; the private constructor prevents instances.
 */
package unnamed;

import iso.ISOException;

/**
 * Raises the ISO flow's checked error.
 */
public final class IsoErrors {

    private IsoErrors() {
    }

    public static void throwIsoException(String message) throws ISOException {
        throw new ISOException(message);
    }
}

/*
 * Wraps a Throwable as a failure value whose equality, hash and "Failure(...)" text all come from
 * the exception alone.
 */
package unnamed;

import java.io.Serializable;

public final class ErrorResult implements Serializable {
    public final Throwable exception;

    public final boolean equals(Object obj) {
        return obj instanceof ErrorResult && ObjectUtils.areEqual(this.exception, ((ErrorResult) obj).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ')';
    }

    public ErrorResult(Throwable exception) {
        // getClass throws NullPointerException for a null argument, so the field is never null and
        // hashCode cannot fail.
        exception.getClass();
        this.exception = exception;
    }
}

/*
 * Immutable holder of the texts shown for a failed ticket check, set once in the constructor.
 * extraInfo is null where the callers have no extra line to give.
 */
package unnamed;

/** What the ticket verify screen shows for a refused entry: a title, a message and an optional line. */
public final class VerifyResult {
    public final String title;
    public final String message;
    public final String extraInfo;

    public VerifyResult(String title, String message, String extraInfo) {
        this.title = title;
        this.message = message;
        this.extraInfo = extraInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getExtraInfo() {
        return extraInfo;
    }
}

/*
 * Holds one int kind, fixed at construction, with no behaviour.
 */
package unnamed;

/**
 * A marker carrying a timeout kind; the history tab makes one that nothing reads.
 */
public final class TimeoutMarker {
    public final int kind;

    public TimeoutMarker(int kind) {
        this.kind = kind;
    }
}

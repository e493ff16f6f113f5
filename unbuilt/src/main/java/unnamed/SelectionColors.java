/*
 * Value holder for two colour longs. Equality compares each field with ColorOps.equalsValue, and
 * the hash is 31 times the handle hash plus the background hash.
 */
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionColors)) return false;
        SelectionColors that = (SelectionColors) other;
        if (!ColorOps.equalsValue(this.handleColor, that.handleColor)) return false;
        if (!ColorOps.equalsValue(this.backgroundColor, that.backgroundColor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int r = ColorOps.stable;
        // Example: handleColor 1 and backgroundColor 2 give 31 * 1 + 2 = 33, because Long.hashCode
        // of a small non-negative long is the value itself.
        return Long.hashCode(backgroundColor) + (Long.hashCode(handleColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        ResultLogger.appendValue(this.handleColor, ", selectionBackgroundColor=", sb);
        sb.append((Object) ColorOps.describe(this.backgroundColor));
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Wraps any value, null included, and compares holders by their wrapped content. unwrap turns the
 * shared NullMarker back into null and returns any other object unchanged. toString prints a
 * ValueDescriptor as its own text and any other value as "Value(...)".
 */
package unnamed;

public final class ValueHolder {
    public final Object value;
    public static final NullMarker marker = new NullMarker();

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    public static final Object unwrap(Object obj) {
        if (obj instanceof NullMarker) {
            return null;
        }
        return obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // areEqual is null-safe, so two holders of null are equal, which matches hashCode
        // returning 0 for null.
        return (obj instanceof ValueHolder) && Intrinsics.areEqual(this.value, ((ValueHolder) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof ValueDescriptor) {
            return obj.toString();
        }
        // Example: a wrapped 42 prints "Value(42)", and a wrapped null prints "Value(null)".
        return "Value(" + obj + ")";
    }
}

/*
 * Immutable name and value pair with value equality: equals compares the name with String.equals
 * and the value with Objects.equals, and hashCode combines both as the value's hash plus 31 times
 * the name's hash.
 */
package unnamed;

public final class FeatureFlagProperty {
    public final String name;
    public final String value;

    public FeatureFlagProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeatureFlagProperty)) return false;
        FeatureFlagProperty o = (FeatureFlagProperty) other;
        return this.name.equals(o.name) && java.util.Objects.equals(this.value, o.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "FeatureFlagProperty(name=" + this.name + ", value=" + this.value + ")";
    }
}

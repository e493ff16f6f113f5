/*
 * Wraps a boolean flag with a SecurePolicy fixed at Inherit. equals compares only the policy,
 * while hashCode adds the flag's hash to the policy's hash times 31.
 */
package unnamed;

public final class BoolModeKey {
    public final boolean enabled;
    public final SecurePolicy policy = SecurePolicy.Inherit;

    public BoolModeKey(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof BoolModeKey) && this.policy == ((BoolModeKey)other).policy;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + (this.policy.hashCode() * 31);
    }
}

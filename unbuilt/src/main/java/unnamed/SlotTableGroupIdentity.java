/*
 * Value key that identifies a group by its parent's identity and its index within that parent.
 * Equality and hashing both use the two fields.
 */
package unnamed;

public final class SlotTableGroupIdentity {
    public final Object parentIdentity;
    public final int index;

    /**
     * The constructor takes the index first and the parent second, the reverse of the field order.
     */
    public SlotTableGroupIdentity(int index, Object obj) {
        this.parentIdentity = obj;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotTableGroupIdentity)) {
            return false;
        }
        SlotTableGroupIdentity other = (SlotTableGroupIdentity) obj;
        // The parents are compared by value through areEqual, not by reference, so equal parent
        // objects give equal identities.
        if (!SharedHelpers.areEqual(this.parentIdentity, other.parentIdentity)) {
            return false;
        }
        return this.index == other.index;
    }

    @Override
    public final int hashCode() {
        // The hash is parentHash * 31 + index. For example, a parent hashing to 2 with index 5
        // gives 67.
        return Integer.hashCode(this.index) + (this.parentIdentity.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ComposeNodeReuser.appendIntAndChar(new StringBuilder("SourceInformationSlotTableGroupIdentity(parentIdentity=").append(this.parentIdentity).append(", index="), this.index, ')');
    }
}

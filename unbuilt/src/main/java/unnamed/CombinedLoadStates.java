/*
 * Value object that groups three LoadStatus values (refresh, prepend, append) with two
 * LoadStatusGroup values (source and mediator), and compares, hashes and prints them field by
 * field.
 */
package unnamed;

public final class CombinedLoadStates {
    public final LoadStatus refresh;
    public final LoadStatus prepend;
    public final LoadStatus append;
    public final LoadStatusGroup source;
    public final LoadStatusGroup mediator;

    /**
     * Arguments are assigned in order: the three LoadStatus values to refresh, prepend and append,
     * then the two groups to source and mediator. No null checks are made.
     */
    public CombinedLoadStates(LoadStatus loadState, LoadStatus loadState2, LoadStatus loadState3, LoadStatusGroup loadStates, LoadStatusGroup loadStates2) {
        this.refresh = loadState;
        this.prepend = loadState2;
        this.append = loadState3;
        this.source = loadStates;
        this.mediator = loadStates2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Exact runtime classes are compared rather than instanceof, so only another
            // CombinedLoadStates can match.
            Class<?> defaultType = CombinedLoadStates.class;
            Class<?> cls = obj.getClass();
            if (CommonUtils.areEqual(defaultType, cls)) {
                CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
                // Fields are compared in declaration order, and the first mismatch returns false.
                if (!CommonUtils.areEqual(this.refresh, combinedLoadStates.refresh)) {
                    return false;
                }
                if (!CommonUtils.areEqual(this.prepend, combinedLoadStates.prepend)) {
                    return false;
                }
                if (!CommonUtils.areEqual(this.append, combinedLoadStates.append)) {
                    return false;
                }
                if (!CommonUtils.areEqual(this.source, combinedLoadStates.source)) {
                    return false;
                }
                return CommonUtils.areEqual(this.mediator, combinedLoadStates.mediator);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain, ((((refresh * 31 + prepend) * 31 + append) * 31 + source)
        // * 31, and then mediator's hash is added, or 0 when mediator is null. Only mediator is
        // null-checked, so the other four fields must be non-null when hashing.
        int iHashCode = (this.source.hashCode() + ((this.append.hashCode() + ((this.prepend.hashCode() + (this.refresh.hashCode() * 31)) * 31)) * 31)) * 31;
        LoadStatusGroup loadStates = this.mediator;
        return iHashCode + (loadStates != null ? loadStates.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CombinedLoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ", source=" + this.source + ", mediator=" + this.mediator + ")";
    }
}

/*
 * Immutable holder of a maintenance flag plus a title and a description, with equals, hashCode and
 * toString that compare and print field by field.
 */
package unnamed;

public final class FeatureFlagElementMaintenance {
    public final boolean isMaintaining;
    public final String title;
    public final String desc;

    public FeatureFlagElementMaintenance(boolean isMaintaining, String title, String desc) {
        this.isMaintaining = isMaintaining;
        this.title = title;
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // isMaintaining is compared first, then title, then desc, and the first difference ends
        // the check.
        if (!(other instanceof FeatureFlagElementMaintenance)) return false;
        FeatureFlagElementMaintenance maintenance = (FeatureFlagElementMaintenance) other;
        if (this.isMaintaining != maintenance.isMaintaining) return false;
        if (!CommonHelpers.areEqual(this.title, maintenance.title)) return false;
        return CommonHelpers.areEqual(this.desc, maintenance.desc);
    }

    @Override
    public final int hashCode() {
        // The fields combine in the order isMaintaining, title, desc with multiplier 31, and a
        // null string counts as 0. For example, false with both strings null gives 1237 * 31 * 31
        // = 1188757.
        int result = Boolean.hashCode(isMaintaining);
        return (this.desc == null ? 0 : this.desc.hashCode())
                + (((this.title == null ? 0 : this.title.hashCode()) + (result * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FeatureFlagElementMaintenance(isMaintaining=");
        stringBuilder.append(isMaintaining);
        stringBuilder.append(", title=");
        stringBuilder.append(title);
        stringBuilder.append(", desc=");
        return ValueHelpers.appendTwoStrings(stringBuilder, desc, ")");
    }
}

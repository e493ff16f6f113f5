/*
 * Service status for maintenance mode, carrying an optional custom title and description and
 * compared by value. Both strings may be null, and equals, hashCode and toString treat the button
 * flag as fixed at true.
 */
package unnamed;

public final class MaintenanceInfo extends ServiceStatus {
    public final String customTitle;
    public final String customDescription;

    public MaintenanceInfo(String customTitle, String customDescription) {
        this.customTitle = customTitle;
        this.customDescription = customDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceInfo)) {
            return false;
        }
        MaintenanceInfo maintenanceInfo = (MaintenanceInfo) obj;
        return ObjectsUtil.equal(this.customTitle, maintenanceInfo.customTitle) && ObjectsUtil.equal(this.customDescription, maintenanceInfo.customDescription);
    }

    @Override
    public final int hashCode() {
        String str = this.customTitle;
        int titleHash = str == null ? 0 : str.hashCode();
        String str2 = this.customDescription;
        // Title and description are mixed with multiplier 31, then Boolean.hashCode(true), 1231,
        // is added for the constant flag; e.g. both null gives 0 * 31 + 1231 = 1231.
        return Boolean.hashCode(true) + (((titleHash * 31) + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return ValueHelpers.concat("Maintenance(customTitle=", this.customTitle, ", customDescription=", this.customDescription, ", isBtnShow=true)");
    }
}

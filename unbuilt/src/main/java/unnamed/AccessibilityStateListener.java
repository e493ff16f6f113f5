/*
 * Keeps the owner's enabledServices list in step with accessibility state. When accessibility is
 * enabled the list is reloaded from the owner's AccessibilityManager, and when it is disabled an
 * empty list replaces it.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityStateTracker owner;

    public AccessibilityStateListener(AccessibilityStateTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        AccessibilityStateTracker owner = this.owner;
        // -1 is the all-feedback-types mask, so services of every feedback kind are listed.
        owner.enabledServices = enabled ? owner.accessibilityManager.getEnabledAccessibilityServiceList(-1) : EmptyCollections.EMPTY_LIST;
    }
}

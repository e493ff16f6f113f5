/*
 * When touch exploration is switched on or off, refreshes the owner's cached list of enabled
 * accessibility services, ignoring the new boolean.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final ComposeAccessibilityHelper owner;

   public TouchExplorationListener(ComposeAccessibilityHelper owner) {
      this.owner = owner;
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      ComposeAccessibilityHelper helper = this.owner;
      // -1 equals AccessibilityServiceInfo.FEEDBACK_ALL_MASK, so services of every feedback type
      // are listed.
      helper.enabledServices = helper.accessibilityManager.getEnabledAccessibilityServiceList(-1);
   }
}

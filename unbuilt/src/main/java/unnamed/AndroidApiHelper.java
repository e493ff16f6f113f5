/*
 * Static pass-throughs to newer Android platform methods for accessibility, fling velocity and
 * text line height. Each method forwards its arguments unchanged to a single platform call and
 * returns that call's result. It adds no checks or fallback, so callers must make sure the running
 * platform provides the method.
 */
package unnamed;

import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class AndroidApiHelper {
    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * i10 is the motion axis. The value is the one computed by the tracker's last
     * computeCurrentVelocity call, so that call must come first or the result is stale.
     */
    public static float getAxisVelocity(VelocityTracker velocityTracker,
                                        int i10) {
        return velocityTracker.getAxisVelocity(i10);
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo,
                                         Rect rect) {
        // Writes the result into the supplied rect instead of returning one, so the caller owns
        // the rect and can reuse it.
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    /**
     * The three ints go to the platform in order as input device id, axis and source, so the limit
     * can differ per input device.
     */
    public static int getMaxFlingVelocity(ViewConfiguration viewConfiguration,
                                          int i10,
                                          int i11,
                                          int i12) {
        return viewConfiguration.getScaledMaximumFlingVelocity(i10, i11, i12);
    }

    public static int getMinFlingVelocity(ViewConfiguration viewConfiguration,
                                          int i10,
                                          int i11,
                                          int i12) {
        return viewConfiguration.getScaledMinimumFlingVelocity(i10, i11, i12);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    public static void setEventDataSensitive(AccessibilityEvent accessibilityEvent,
                                            boolean z) {
        accessibilityEvent.setAccessibilityDataSensitive(z);
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo,
                                           boolean z) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(z);
    }

    /**
     * i10 is a TypedValue unit and f10 is the height in that unit, for example the sp unit with
     * 20f.
     */
    public static void setLineHeight(TextView textView, int i10, float f10) {
        textView.setLineHeight(i10, f10);
    }
}

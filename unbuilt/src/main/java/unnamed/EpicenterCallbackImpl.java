/*
 * Supplies a fixed Rect as a transition's epicenter, in one of two modes.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterCallbackImpl extends Transition.EpicenterCallback {
    public final int mode;
    public final Rect epicenter;

    public EpicenterCallbackImpl(int i, Rect rect) {
        this.mode = i;
        this.epicenter = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        switch (this.mode) {
            case 0:
                return this.epicenter;
            default:
                Rect rect = this.epicenter;
                // Any mode other than 0 treats an empty rect, such as one with left and right both
                // 10, as having no epicenter and returns null; mode 0 returns the rect unchanged.
                if (rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }
}

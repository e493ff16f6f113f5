/*
 * Turning off change animations makes an updated row redraw in place instead of cross-fading
 * between its old and new views.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Row animations of the mPOS lists: the default ones without the change cross-fade.
 */
public final class HistoryItemAnimator extends DefaultItemAnimator {
    public HistoryItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}

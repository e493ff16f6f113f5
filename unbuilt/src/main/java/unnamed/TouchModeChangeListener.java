/*
 * Forwards the view tree's touch-mode changes to the compose view. Each change stores a new gu1
 * holding 1 or 2 in the a field of the view's w0.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeChangeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView composeView;

    public TouchModeChangeListener(AndroidComposeView androidComposeView) {
        this.composeView = androidComposeView;
    }

    @Override // android.view.ViewTreeObserver.OnTouchModeChangeListener
    public final void onTouchModeChanged(final boolean z) {
        int value;
        hu1 manager = composeView.w0;
        // 1 while in touch mode, 2 otherwise
        if (z) {
            value = 1;
        } else {
            value = 2;
        }
        final gu1 mode = new gu1(value);
        // A fresh gu1 is set on every callback, even when the mode value repeats.
        manager.a.setValue(mode);
    }
}

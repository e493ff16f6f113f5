/*
 * Runnable that performs one of two jobs on a shared CompatDelegate. Mode 0 flushes the feature
 * invalidations that were queued in a bitmask, and every other mode shows the action-mode popup,
 * fading it in when the sub-decor is ready.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final int mode;
    public final CompatDelegate popupHost;

    public PopupRunnable(CompatDelegate popupRunnable, int n) {
        this.mode = n;
        this.popupHost = popupRunnable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Bit 1 and bit 0x1000 each map to one feature id. The mask and the posted flag
                // are then cleared, so a later invalidation can post a new runnable.
                if ((this.popupHost.invalidatedFeatures & 1) != 0) {
                    this.popupHost.invalidateFeature(0);
                }
                if ((this.popupHost.invalidatedFeatures & 0x1000) != 0) {
                    this.popupHost.invalidateFeature(108);
                }
                this.popupHost.invalidatePosted = false;
                this.popupHost.invalidatedFeatures = 0;
                return;
            }
        }
        // Any running fade is cancelled before a new one starts, so two animators never drive the
        // view's alpha at once.
        this.popupHost.actionModePopup.showAtLocation(this.popupHost.actionModeView, 55, 0, 0);
        ViewFadeAnimator animator = this.popupHost.fadeAnimator;
        if (animator != null) {
            animator.cancel();
        }
        // Animates only when the sub-decor is installed and laid out: alpha starts at 0 and goes
        // to 1, and the animator is stored so it can be cancelled later. Otherwise the view is
        // made fully opaque and visible at once.
        if (this.popupHost.subDecorInstalled) {
            View view = this.popupHost.subDecor;
            if (view != null && view.isLaidOut()) {
                this.popupHost.actionModeView.setAlpha(0.0f);
                animator = ViewCompatHelper.animate(this.popupHost.actionModeView);
                animator.alpha(1.0f);
                this.popupHost.fadeAnimator = animator;
                animator.setListener(new FadeListener(0, this));
                return;
            }
        }
        this.popupHost.actionModeView.setAlpha(1.0f);
        this.popupHost.actionModeView.setVisibility(0);
    }
}

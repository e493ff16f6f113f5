/*
 * Attach-state listener with two modes chosen by kind. Kind 0 inserts the target, cast to
 * androidx.core.view.insets.c, into the owner ViewGroup at index 0 on either attach or detach,
 * then unregisters from the view that fired. Any other kind ignores attach; on detach it
 * unregisters from the owner view and disposes the target ViewCompositionHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final View view;
    public final Object target;

    public AttachStateListener(View view, int kind, Object target) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    private final void onViewEvent(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                ((ViewGroup) this.view).addView((androidx.core.view.insets.c) this.target, 0);
                // Removing itself here means this listener inserts the target at most once on that
                // view.
                view.removeOnAttachStateChangeListener(this);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int kind = this.kind;
        Object target = this.target;
        View ownerView = this.view;
        switch (kind) {
            case 0:
                ((ViewGroup) ownerView).addView((androidx.core.view.insets.c) target, 0);
                view.removeOnAttachStateChangeListener(this);
                break;
            default:
                // Unregistering comes before dispose, so a later detach cannot dispose the same
                // holder twice through this listener.
                ownerView.removeOnAttachStateChangeListener(this);
                ((ViewCompositionHolder) target).dispose();
                break;
        }
    }
}

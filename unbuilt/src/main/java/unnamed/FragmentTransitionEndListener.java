/*
 * When an animation ends, releases view from the container's pending transition, applies the
 * operation's final state to the view if asked, and then notifies callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class FragmentTransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final boolean applyFinalState;
    public final androidx.fragment.app.z operation;
    public final androidx.fragment.app.d callback;

    public FragmentTransitionEndListener(
            ViewGroup viewGroup, View view, boolean applyFinalState, androidx.fragment.app.z operation, androidx.fragment.app.d callback) {
        this.container = viewGroup;
        this.view = view;
        this.applyFinalState = applyFinalState;
        this.operation = operation;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // endViewTransition runs first, so the view is out of the container's transition before
        // its state is applied and before callback runs.
        this.container.endViewTransition(this.view);
        // Set at construction, this flag decides whether ViewStateApplier runs with operation.a.
        if (this.applyFinalState) {
            ViewStateApplier.apply(this.operation.a, this.view);
        }
        this.callback.a();

        if (androidx.fragment.app.u.F(2)) {
            Objects.toString(this.operation);
        }
    }
}

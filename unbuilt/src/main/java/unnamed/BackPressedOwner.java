/*
 * Adapts a ComposeViewAdapter into an OnBackPressedDispatcherOwner. The lifecycle is read from the
 * adapter on every getLifecycle call. One BackPressDispatcher is built in the constructor, and
 * that same instance is returned on each call.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.ui.tooling.ComposeViewAdapter;

public final class BackPressedOwner implements OnBackPressedDispatcherOwner {
    public final /* synthetic */ ComposeViewAdapter $view;
    public final /* synthetic */ BackPressDispatcher onBackPressedDispatcher;

    @Override // androidx.activity.OnBackPressedDispatcherOwner, androidx.lifecycle.LifecycleOwner
    public final TrackedLifecycle getLifecycle() {
        // The value is not cached, so if the adapter's value is replaced, the next call sees the
        // new one.
        return $view.s.b;
    }

    @Override // androidx.activity.OnBackPressedDispatcherOwner
    public final BackPressDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public BackPressedOwner(ComposeViewAdapter composeViewAdapter) {
        this.$view = composeViewAdapter;
        this.onBackPressedDispatcher = new BackPressDispatcher(null);
    }
}

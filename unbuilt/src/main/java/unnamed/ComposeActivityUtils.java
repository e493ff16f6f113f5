/*
 * Puts Compose content into a ComponentActivity. If the first child of the window's content frame
 * is already a ComposeView, that view is reused and only its content is replaced. Otherwise a new
 * ComposeView is created, and the activity is recorded as the lifecycle, view-model-store and
 * saved-state owner on the decor view wherever none is set. The new view then becomes the
 * activity's content view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

public abstract class ComposeActivityUtils {
    /**
     * Shared by every call. The value -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both
     * width and height.
     */
    public static final ViewGroup.LayoutParams defaultLayoutParams;

    static {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
        defaultLayoutParams = layoutParams;
    }

    public static void setContentInActivity(ComponentActivity activity, ComposeNode content) {
        View decorView = activity.getWindow().getDecorView();
        ViewGroup androidContent = (ViewGroup) decorView.findViewById(android.R.id.content);
        // getChildAt returns null when the frame has no children; null fails the instanceof test
        // and leads to the create path.
        View existingCompose = androidContent.getChildAt(0);
        if ((existingCompose instanceof ComposeView)) {
            existingCompose = (ComposeView) existingCompose;
        } else existingCompose = null;
        ComposeView composeView = (ComposeView) existingCompose;
        ComposeView composeView2;
        if (composeView != null) {
            composeView2 = composeView;
            composeView2.setParentCompositionContext(null);
            composeView2.setContent((Function2) content);
            return;
        }

        composeView2 = new ComposeView(activity, null, 0, 6, null);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent((Function2) content);
        decorView = activity.getWindow().getDecorView();
        // Each owner is tagged only when the lookup finds none, so owners already set for the view
        // tree are kept.
        if (LifecycleViews.findLifecycleOwner(decorView) == null) {
            decorView.setTag(LifecycleIds.view_tree_lifecycle_owner, activity);
        }
        if (ViewModelViews.findViewModelStoreOwner(decorView) == null) {
            decorView.setTag(ViewModelIds.view_tree_view_model_store_owner, activity);
        }

        if (SavedStateViews.findSavedStateRegistryOwner(decorView) == null) {
            decorView.setTag(SavedStateIds.view_tree_saved_state_registry_owner, activity);
        }
        activity.setContentView(composeView2, defaultLayoutParams);
    }
}

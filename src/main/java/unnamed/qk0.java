package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Stands for the data-binding setContentView of the refund screens (the data-binding runtime is not
 * served): inflates the layout as the activity's content and returns its binding.
 */
public final class qk0 {
    public static Object b(Activity activity, int layoutId) {
        View root = activity.getLayoutInflater().inflate(layoutId, null, false);
        activity.setContentView(root);
        return new ToolbarBindingBase(root);
    }
}

/*
 * Inflates the layout, sets it as the activity's content, then picks the binding class by layout
 * id.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** Sets a layout as the activity's content and returns the binding of its views. */
public final class BindingInflater {
    public static Object bindContentView(Activity activity, int layoutId) {
        // Inflated with no parent and not attached; setContentView attaches it.
        View root = activity.getLayoutInflater().inflate(layoutId, null, false);
        activity.setContentView(root);
        if (layoutId == LayoutIds.activity_jko_pay_web_view) {
            return new JKOPayWebViewBinding(root);
        }
        // photos part
        if (layoutId == LayoutIds.activity_image_management) {
            return new ImageManagementBinding(root);
        }
        if (layoutId == LayoutIds.activity_edit_gallery_photo) {
            return new EditGalleryPhotoBinding(root);
        }
        // For any other layout the view has already been set as content when this throws.
        throw new IllegalArgumentException("no binding for layout " + layoutId);
    }
}

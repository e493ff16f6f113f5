/*
 * Resolves the store photo screen's views by id once, in the constructor, and keeps them in final
 * fields. root must already be inflated. findViewById returns null for an id the layout lacks, so
 * any such field stays null for the object's lifetime.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soltafen.merchant.R;
import com.soltafen.merchant.view.StoreGcmView;

/** Views of the store photo screen (layout activity_image_management). */
public final class ImageManagementBinding {
    public final View root;
    public final StoreGcmView imageGallery;
    public final View uploadButton;
    public final View storePhotoButton;
    public final SimpleDraweeView storePhoto;
    public final View emptyView;
    public final View noResultLayout;
    public final TextView uploadCountText;

    public ImageManagementBinding(View root) {
        this.root = root;
        imageGallery = root.findViewById(R.id.image_gallery);
        uploadButton = root.findViewById(R.id.upload_button);
        storePhotoButton = root.findViewById(R.id.store_photo_button);
        storePhoto = root.findViewById(R.id.store_photo);
        emptyView = root.findViewById(R.id.empty_view);
        noResultLayout = root.findViewById(R.id.no_result_layout);
        uploadCountText = root.findViewById(R.id.upload_count_text);
    }
}

/*
 * Data binding for a photo editing layout with six photo slots, each with a container, an image, a
 * drawee view and an edit layout. The public constructor collects the inflated views into a
 * 31-slot array through sViewsWithIds and passes the photo views to BaseBinding in a fixed order.
 * It then marks a binding as pending and requests a rebind. executeBindings sets no view
 * properties and only clears the dirty flags that hasPendingBindings reads; both hold the instance
 * lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityEditGalleryPhotoSw720dpBinding extends BaseBinding {
    /**
     * Maps each view id to its slot in the bindings array. Index 0 is not in the map and is read
     * as the root RelativeLayout, so the ids fill slots 1 to 30; for example, ViewIds2.photo3 maps
     * to 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor
     * sets it to 1 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds2.toolbar, 1);
        sViewsWithIds.put(ViewIds2.toolbar_title, 2);
        sViewsWithIds.put(ViewIds2.load_progress, 3);
        sViewsWithIds.put(ViewIds2.message_layout, 4);
        sViewsWithIds.put(ViewIds2.normal_dynamic_news_layout, 5);
        sViewsWithIds.put(ViewIds2.main_photo_layout, 6);
        sViewsWithIds.put(ViewIds2.photo1, 7);
        sViewsWithIds.put(ViewIds2.real_main_photo, 8);
        sViewsWithIds.put(ViewIds2.edit_main_photo, 9);
        sViewsWithIds.put(ViewIds2.main_photo_bottom, 10);
        sViewsWithIds.put(ViewIds2.photo2_layout, 11);
        sViewsWithIds.put(ViewIds2.photo2, 12);
        sViewsWithIds.put(ViewIds2.real_photo2, 13);
        sViewsWithIds.put(ViewIds2.edit_photo2, 14);
        sViewsWithIds.put(ViewIds2.photo3_layout, 15);
        sViewsWithIds.put(ViewIds2.photo3, 16);
        sViewsWithIds.put(ViewIds2.real_photo3, 17);
        sViewsWithIds.put(ViewIds2.edit_photo3, 18);
        sViewsWithIds.put(ViewIds2.photo4_layout, 19);
        sViewsWithIds.put(ViewIds2.photo4, 20);
        sViewsWithIds.put(ViewIds2.real_photo4, 21);
        sViewsWithIds.put(ViewIds2.edit_photo4, 22);
        sViewsWithIds.put(ViewIds2.photo5_layout, 23);
        sViewsWithIds.put(ViewIds2.photo5, 24);
        sViewsWithIds.put(ViewIds2.real_photo5, 25);
        sViewsWithIds.put(ViewIds2.edit_photo5, 26);
        sViewsWithIds.put(ViewIds2.photo6_layout, 27);
        sViewsWithIds.put(ViewIds2.photo6, 28);
        sViewsWithIds.put(ViewIds2.real_photo6, 29);
        sViewsWithIds.put(ViewIds2.edit_photo6, 30);
    }

    /**
     * Collects the views under root into an array of 31 entries, indices 0 to 30, and hands it to
     * the private constructor.
     */
    public ActivityEditGalleryPhotoSw720dpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingMapper.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }


    /**
     * Resets the flags to 0 and does nothing else, so hasPendingBindings reports false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Casts each slot to its view type and passes them to BaseBinding in the order that
     * constructor takes them: the six edit layouts (9, 14, 18, 22, 26, 30), the bottom text 10,
     * then the photo layouts and images, then the six drawee views (8, 13, 17, 21, 25, 29). If a
     * slot holds a view of another type, the cast throws ClassCastException.
     */
    private ActivityEditGalleryPhotoSw720dpBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[30]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[11]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[15]
            , (ImageView) bindings[20]
            , (RelativeLayout) bindings[19]
            , (ImageView) bindings[24]
            , (RelativeLayout) bindings[23]
            , (ImageView) bindings[28]
            , (RelativeLayout) bindings[27]
            , (SimpleDraweeView) bindings[8]
            , (SimpleDraweeView) bindings[13]
            , (SimpleDraweeView) bindings[17]
            , (SimpleDraweeView) bindings[21]
            , (SimpleDraweeView) bindings[25]
            , (SimpleDraweeView) bindings[29]
            );
        ProgressBar loadProgress = (ProgressBar) bindings[3];
        LinearLayout messageLayout = (LinearLayout) bindings[4];
        LinearLayout normalDynamicNewsLayout = (LinearLayout) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[1];
        TextView toolbarTitle = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Sets one dirty bit under the lock before requestRebind, so hasPendingBindings
            // reports true until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

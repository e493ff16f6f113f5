/*
 * Holds every view of the gallery photo editor so screen code can reach each one by field. The
 * constructor does all the work: it looks up each field once from the root passed in, and the
 * fields never change afterwards. The root must already be inflated from the matching layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soltafen.merchant.R;

/**
 * Views of the gallery editor (layout activity_edit_gallery_photo, whose view ids are letters): the
 * main photo with its label and add view, gallery photos 1-5 with their add views, and each slot's
 * frame and camera icon.
 */
public final class EditGalleryPhotoBinding {
    public final View root;
    public final View mainPhotoAdd;
    public final View galleryPhoto1Add;
    public final View galleryPhoto2Add;
    public final View galleryPhoto3Add;
    public final View galleryPhoto4Add;
    public final View galleryPhoto5Add;
    public final View mainPhotoLabel;
    public final View mainPhotoFrame;
    public final ImageView mainPhotoCamera;
    public final ImageView galleryPhoto1Camera;
    public final View galleryPhoto1Frame;
    public final ImageView galleryPhoto2Camera;
    public final View galleryPhoto2Frame;
    public final ImageView galleryPhoto3Camera;
    public final View galleryPhoto3Frame;
    public final ImageView galleryPhoto4Camera;
    public final View galleryPhoto4Frame;
    public final ImageView galleryPhoto5Camera;
    public final View galleryPhoto5Frame;
    public final SimpleDraweeView mainPhoto;
    public final SimpleDraweeView galleryPhoto1;
    public final SimpleDraweeView galleryPhoto2;
    public final SimpleDraweeView galleryPhoto3;
    public final SimpleDraweeView galleryPhoto4;
    public final SimpleDraweeView galleryPhoto5;

    /**
     * Runs findViewById once per field and checks none of the results. An id missing from the root
     * leaves that field null, and the failure appears only when the field is used. Because
     * findViewById is generic, a view of a class other than the field's type throws
     * ClassCastException here.
     */
    public EditGalleryPhotoBinding(View root) {
        this.root = root;
        // The six add views follow slot order: the main photo, then photos 1 to 5, on ids
        // gallery_m to gallery_r.
        mainPhotoAdd = root.findViewById(R.id.gallery_m);
        galleryPhoto1Add = root.findViewById(R.id.gallery_n);
        galleryPhoto2Add = root.findViewById(R.id.gallery_o);
        galleryPhoto3Add = root.findViewById(R.id.gallery_p);
        galleryPhoto4Add = root.findViewById(R.id.gallery_q);
        galleryPhoto5Add = root.findViewById(R.id.gallery_r);
        mainPhotoLabel = root.findViewById(R.id.gallery_s);
        mainPhotoFrame = root.findViewById(R.id.gallery_t);
        // From here the camera and frame ids alternate for each slot, camera first, so reordering
        // these lines swaps views between fields.
        mainPhotoCamera = root.findViewById(R.id.gallery_u);
        galleryPhoto1Camera = root.findViewById(R.id.gallery_v);
        galleryPhoto1Frame = root.findViewById(R.id.gallery_w);
        galleryPhoto2Camera = root.findViewById(R.id.gallery_x);
        galleryPhoto2Frame = root.findViewById(R.id.gallery_y);
        galleryPhoto3Camera = root.findViewById(R.id.gallery_z);
        galleryPhoto3Frame = root.findViewById(R.id.gallery_up_a);
        galleryPhoto4Camera = root.findViewById(R.id.gallery_up_b);
        galleryPhoto4Frame = root.findViewById(R.id.gallery_up_c);
        galleryPhoto5Camera = root.findViewById(R.id.gallery_up_d);
        galleryPhoto5Frame = root.findViewById(R.id.gallery_up_e);
        // The image views use gallery_up_f to gallery_up_k, in the same order: main photo, then
        // photos 1 to 5.
        mainPhoto = root.findViewById(R.id.gallery_up_f);
        galleryPhoto1 = root.findViewById(R.id.gallery_up_g);
        galleryPhoto2 = root.findViewById(R.id.gallery_up_h);
        galleryPhoto3 = root.findViewById(R.id.gallery_up_i);
        galleryPhoto4 = root.findViewById(R.id.gallery_up_j);
        galleryPhoto5 = root.findViewById(R.id.gallery_up_k);
    }
}

package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.soltafen.merchant.EditGalleryPhotoActivity;
import com.soltafen.merchant.ImageManagementActivity;
import com.soltafen.merchant.model.ImageManagePhoto;

import java.util.ArrayList;

/**
 * The photo screens' clicks of ViewClickHandler (kinds 7 and 13), split out until that shared
 * handler builds.
 */
public final class PhotoClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PhotoClickHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 7:
                // Slot index follows photos order: index 0 is the cover, indexes 1 to 5 are the
                // gallery images, so each tapped image needs that many entries or get throws.
                ArrayList<ImageManagePhoto> arrayList = ((EditGalleryPhotoActivity) obj).photos;
                if (view.getId() == ((EditGalleryPhotoActivity) obj).binding.m.getId()) {
                    ((EditGalleryPhotoActivity) obj).photoTag = "";
                    ((EditGalleryPhotoActivity) obj).uploading = true;
                    EditGalleryPhotoActivity.showPickDialog((EditGalleryPhotoActivity) obj);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) obj).binding.F.getId()) {
                    ((EditGalleryPhotoActivity) obj).photoTag = arrayList.get(0).getImageId();
                    ((EditGalleryPhotoActivity) obj).uploading = true;
                    EditGalleryPhotoActivity.showPickDialog((EditGalleryPhotoActivity) obj);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) obj).binding.n.getId() || view.getId() == ((EditGalleryPhotoActivity) obj).binding.o.getId() || view.getId() == ((EditGalleryPhotoActivity) obj).binding.p.getId() || view.getId() == ((EditGalleryPhotoActivity) obj).binding.q.getId() || view.getId() == ((EditGalleryPhotoActivity) obj).binding.r.getId()) {
                    ((EditGalleryPhotoActivity) obj).photoTag = "";
                    ((EditGalleryPhotoActivity) obj).uploading = false;
                    EditGalleryPhotoActivity.showPickDialog((EditGalleryPhotoActivity) obj);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) obj).binding.G.getId()) {
                    ((EditGalleryPhotoActivity) obj).photoTag = arrayList.get(1).getImageId();
                    ((EditGalleryPhotoActivity) obj).uploading = false;
                    EditGalleryPhotoActivity.showPhotoOptionsDialog((EditGalleryPhotoActivity) obj);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) obj).binding.H.getId()) {
                    ((EditGalleryPhotoActivity) obj).photoTag = arrayList.get(2).getImageId();
                    ((EditGalleryPhotoActivity) obj).uploading = false;
                    EditGalleryPhotoActivity.showPhotoOptionsDialog((EditGalleryPhotoActivity) obj);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) obj).binding.I.getId()) {
                    ((EditGalleryPhotoActivity) obj).photoTag = arrayList.get(3).getImageId();
                    ((EditGalleryPhotoActivity) obj).uploading = false;
                    EditGalleryPhotoActivity.showPhotoOptionsDialog((EditGalleryPhotoActivity) obj);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) obj).binding.J.getId()) {
                    ((EditGalleryPhotoActivity) obj).photoTag = arrayList.get(4).getImageId();
                    ((EditGalleryPhotoActivity) obj).uploading = false;
                    EditGalleryPhotoActivity.showPhotoOptionsDialog((EditGalleryPhotoActivity) obj);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) obj).binding.K.getId()) {
                    ((EditGalleryPhotoActivity) obj).photoTag = arrayList.get(5).getImageId();
                    ((EditGalleryPhotoActivity) obj).uploading = false;
                    EditGalleryPhotoActivity.showPhotoOptionsDialog((EditGalleryPhotoActivity) obj);
                    return;
                } else {
                    return;
                }
            case 13:
                Bundle bundle3 = new Bundle();
                if (view.getId() == ((ImageManagementActivity) obj).binding.uploadButton.getId()) {
                    // The picker dialog is built once and reused; the isShowing check stops a
                    // second tap from showing it twice.
                    if (((ImageManagementActivity) obj).alertDialog2 == null) {
                        ((ImageManagementActivity) obj).alertDialog2 = new AlertDialog.Builder((ImageManagementActivity) obj).setItems(new String[]{"使用相機", "從相簿中挑選"}, new PhotoDialogListener(0, (ImageManagementActivity) obj)).create();
                    }
                    if (!((ImageManagementActivity) obj).alertDialog2.isShowing()) {
                        ((ImageManagementActivity) obj).alertDialog2.show();
                        return;
                    }
                    return;
                } else if (view.getId() == ((ImageManagementActivity) obj).binding.storePhotoButton.getId()) {
                    bundle3.putString("StoreID", ((ImageManagementActivity) obj).deviceId);
                    ((ImageManagementActivity) obj).startActivityWithFade(((ImageManagementActivity) obj), (Class<?>) EditGalleryPhotoActivity.class, bundle3);
                    return;
                } else {
                    return;
                }
        }
    }
}

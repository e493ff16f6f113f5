/*
 * Routes a dialog click to one of several screens held in target. For either photo activity,
 * onPhotoItem lets the clicked item index which choose the action. For any other target, kind
 * chooses it, and target must be of the class that kind casts to. Photo items check camera and
 * storage permission on every click, then either act at once or request what is missing. Delete
 * and set-as-main start a request task on the gallery screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import com.soltafen.merchant.EditGalleryPhotoActivity;
import com.soltafen.merchant.ImageManagementActivity;

/**
 * Dialog button whose kind picks the action; kind 1 runs the given request task again. On the photo
 * screens the list item picks it: 0 camera, 1 album, 2 delete, 3 set as main photo.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * kind and target must be paired; for example, kind 4 needs the newer scanner activity, or the
     * cast throws ClassCastException.
     */
    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The argument order is swapped compared with the other constructor; both fill the same
     * fields.
     */
    public DialogClickListener(EditGalleryPhotoActivity activity, int kind) {
        this(kind, activity);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This test comes before the switch: for a photo activity, which decides, not kind.
        if (target instanceof ImageManagementActivity || target instanceof EditGalleryPhotoActivity) {
            onPhotoItem(which);
            return;
        }
        // A kind with no case does nothing.
        switch (kind) {
            case 1:
                ((AsyncTask) target).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            // pay part: OK on a scanner's error dialog scans again
            case 4: {
                com.soltafen.merchant.QRCodeActivity scanner = (com.soltafen.merchant.QRCodeActivity) target;
                if (scanner.decodeHandler != null) {
                    // decodeHandler can still be null when the camera is not set up; then OK only
                    // closes the dialog.
                    scanner.decodeHandler.restartScan();
                }
                break;
            }
            case 5: {
                com.soltafen.merchant.QRCodeOldActivity scanner = (com.soltafen.merchant.QRCodeOldActivity) target;
                if (scanner.decodeHandler != null) {
                    scanner.decodeHandler.restartScan();
                }
                break;
            }
            // mPOS part: 2 = the Mine tab's logout
            case 2: {
                com.soltafen.merchant.mpos.mine.MineFragment fragment = (com.soltafen.merchant.mpos.mine.MineFragment) target;
                fragment.activity.logout(fragment.activity);
                break;
            }
            // push part: OK on the push message dialog closes its screen
            case 3:
            // txinfo part: OK on "transaction not found" closes the detail screen
            case 6:
                ((android.app.Activity) target).finish();
                break;
        }
    }

    private void onPhotoItem(int which) {
        if (target instanceof ImageManagementActivity) {
            ImageManagementActivity activity = (ImageManagementActivity) target;
            // Records the chosen item on the activity, 0 for camera and 1 for album.
            activity.permissionMode = which;
            activity.cameraGranted = granted(activity, Manifest.permission.CAMERA);
            activity.storageGranted = granted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The camera needs both grants and the album only storage; for example, item 0 with
            // camera granted but storage denied asks for both, with the camera-storage message.
            if (which == 0 && activity.cameraGranted && activity.storageGranted) {
                activity.photoHelper.openCamera();
            } else if (which == 1 && activity.storageGranted) {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                activity.startActivityForResult(intent, 2);
            } else {
                IsoFieldUtil.requestPermissions(activity, which == 0
                        ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                        : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        which == 0 ? StringResources.open_permission_message_camera_storage : StringResources.open_permission_message_storage);
            }
            return;
        }
        EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity) target;
        // Items 2 and 3 need no permission and start their request at once.
        if (which >= 2) {
            // delete (DELETE image_url + id) or set as main photo (PUT image_url + id)
            if (which == 2) {
                (activity.fetchTask = new ActivityAsyncTask(activity, 2)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                (activity.saveTask = new ActivityAsyncTask(activity, 4)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            return;
        }
        activity.permissionMode = which;
        activity.cameraGranted = granted(activity, Manifest.permission.CAMERA);
        activity.storageGranted = granted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (which == 0) {
            // On the gallery screen, the grant flags go to these helpers, which decide whether to
            // proceed or ask.
            EditGalleryPhotoActivity.requestCameraStoragePermissions(activity, activity.cameraGranted, activity.storageGranted);
        } else {
            EditGalleryPhotoActivity.pickFromGallery(activity, activity.storageGranted);
        }
    }

    private static boolean granted(android.content.Context context, String permission) {
        // Checked fresh on every click, so a grant made in settings counts at once.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}

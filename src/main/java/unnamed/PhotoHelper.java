package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.model.ImageManagePhoto;

import java.io.File;
import java.io.IOException;

/**
 * The photo screens' camera helper (photoFile, openCamera) and the small helpers they call
 * (photos part).
 */
public final class PhotoHelper {
    public final BaseActivity activity;
    /** The file the camera writes; onActivityResult (999) crops it. */
    public Object photoFile;

    public PhotoHelper(BaseActivity activity) {
        this.activity = activity;
    }

    /** Opens the camera on a new file under the pictures path, for request code 999. */
    public final void openCamera() {
        File dir = new File(activity.getPicturesPath());
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        photoFile = file;
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".photos", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 999);
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void loadPhotoInto(ImageManagePhoto photo, SimpleDraweeView view) {
        view.setImageURI(Uri.parse(photo.getImageUrl()));
    }

    /** Deletes the regular files directly inside the directory. */
    public static void deleteFile(String dirPath) throws IOException {
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && !file.delete()) {
                    throw new IOException("cannot delete " + file);
                }
            }
        }
    }

    /** Asks for the permissions (request code 1) after telling why. */
    public static void requestPermissions(BaseActivity activity, String[] permissions, int messageId) {
        activity.showToast(activity.getString(messageId));
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }
}

package unnamed;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soltafen.merchant.model.ImageManagePhoto;

/**
 * Static helpers for enum-like int codes, string building, hash mixing and argument checks. The
 * ones the built photo screens use: the cropped file's path and a photo into its view; the whole
 * class waits in unbuilt/src/main/java/unnamed/ValueHelpers.java.
 */
public abstract class ValueHelpers {
    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void loadPhotoInto(ImageManagePhoto photo, SimpleDraweeView view) {
        view.setImageURI(Uri.parse(photo.getImageUrl()));
    }
}

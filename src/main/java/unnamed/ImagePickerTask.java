/*
 * Passes the activity and listener to ResponseHandler's constructor and only keeps target and kind
 * as final fields for code that reads them.
 */
package unnamed;

import android.app.Activity;

import com.soltafen.merchant.listener.ResponseListener;

/** ResponseHandler of a photo screen's request (photos part); target and kind name the request. */
public final class ImagePickerTask extends ResponseHandler {
    public final Object target;
    public final int kind;

    public ImagePickerTask(Activity activity, Object target, ResponseListener listener, int kind) {
        super(activity, listener);
        this.target = target;
        this.kind = kind;
    }
}

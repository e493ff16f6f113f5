/*
 * Runnable for two screens: kind 25 restarts the payment animation, and any other kind writes the
 * receiving code bitmap as a PNG into MediaStore and reports through the view model's LiveData.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.soltafen.merchant.mpos.checkout.SystexPaymentStartActivity;
import com.soltafen.merchant.presentation.receivingCode.QRCodeAndLeafletActivity;

import java.io.OutputStream;

/**
 * Writes the receiving code image into the gallery (MediaStore, Pictures): kind 21 to keep it
 * (saveState), 22 to hand it to a share (shareState); kind 25 starts the card payment animation again.
 */
public final class SaveImageAction implements Runnable {
    public final int kind;
    public final QRCodeAndLeafletActivity activity;
    public final SystexPaymentStartActivity paymentStartActivity;

    public SaveImageAction(int kind, QRCodeAndLeafletActivity activity) {
        this.kind = kind;
        this.activity = activity;
        // Each constructor sets one activity and leaves the other null, so kind 25 needs the
        // payment constructor and every other kind the QR code one.
        this.paymentStartActivity = null;
    }

    public SaveImageAction(int kind, SystexPaymentStartActivity activity) {
        this.kind = kind;
        this.activity = null;
        this.paymentStartActivity = activity;
    }

    @Override
    public void run() {
        if (kind == 25) {
            paymentStartActivity.startPaymentAnimation();
            return;
        }
        QRCodeViewModel viewModel = activity.getViewModel();
        // The millisecond timestamp gives each saved file a new display name.
        Uri uri = insert(activity.getContentResolver(), activity.getQrCodeBitmap(), "receiving_code_" + System.currentTimeMillis() + ".png");
        // Sharing needs the uri, so failure shows an error text; any other kind, such as 21, just
        // reports whether saving worked.
        if (kind == 22) {
            if (uri != null) {
                viewModel.shareState.setValue(uri);
            } else {
                viewModel.errorState.setValue(StringResources.system_error_msg_try_again);
            }
        } else {
            viewModel.saveState.setValue(uri != null);
        }
    }

    /**
     * Returns the new image uri, or null when the bitmap is null, the row cannot be inserted or
     * writing fails; a failed write deletes its row so no empty image stays.
     */
    private static Uri insert(ContentResolver resolver, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH exists only from API 29; older versions store the file in the default
        // image location.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                resolver.delete(uri, null, null);
                return null;
            }
            return uri;
        } catch (Exception e) {
            resolver.delete(uri, null, null);
            return null;
        }
    }
}

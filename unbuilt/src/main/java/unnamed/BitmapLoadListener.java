/*
 * Image-load callback that, once a bitmap arrives, shows it in the MatrixImageView passed to its
 * constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.soltafen.merchant.view.MatrixImageView;

public final class BitmapLoadListener extends ImageLoadCallback {

    public final ImageView imageView;

    public BitmapLoadListener(MatrixImageView imageView) {
        super(19);
        this.imageView = imageView;
    }

    @Override
    public final void onImageLoaded(String imageUri, View view, Bitmap bitmap) {
        // The URI and source view are ignored; only the stored view changes.
        imageView.setImageBitmap(bitmap);
    }
}

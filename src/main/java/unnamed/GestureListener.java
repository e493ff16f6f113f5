/*
 * Handles double taps for the image view that the TouchListener owns. Each double tap builds a
 * matrix from the view's imageMatrix field and either scales the copy or keeps it as it is,
 * depending on the listener's isScaled result. It then syncs the view's dragging flag with that
 * same result.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.soltafen.merchant.view.MatrixImageView;

/**
 * Double tap on a MatrixImageView (photos part): an unscaled image zooms 2x around the tap, a
 * scaled one goes back to its initial matrix.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchListener touchListener;

    public GestureListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        MatrixImageView imageView = touchListener.imageView;
        // A view in CENTER scale type is left alone, and the double tap is reported as not
        // handled.
        if (imageView.getScaleType() == ImageView.ScaleType.CENTER) {
            return false;
        }
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // The copy keeps postScale from changing imageMatrix, so that field can serve again as the
        // matrix to return to.
        Matrix matrix = new Matrix(imageView.imageMatrix);
        if (!touchListener.isScaled()) {
            // The tap point stays fixed on screen: for a tap at (100, 50), every distance from
            // that point doubles.
            matrix.postScale(2f, 2f, event.getX(), event.getY());
        }
        imageView.setImageMatrix(matrix);
        imageView.dragging = touchListener.isScaled();
        return true;
    }
}

/*
 * Lets a MatrixImageView be panned, pinch-zoomed and swiped down to close by editing a scratch
 * copy of the image matrix on each touch event and applying it with setImageMatrix. DOWN picks the
 * mode and POINTER_DOWN switches to pinch. MOVE scales or translates depending on the mode and on
 * whether the displayed X scale differs from the view's baseline imageMatrix. UP and CANCEL decide
 * between closing and resetting to the baseline, and every event then goes to the view's gesture
 * detector.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.soltafen.merchant.view.MatrixImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TouchListener implements View.OnTouchListener {
    public final PointF downPoint = new PointF();
    /**
     * Position at which the last move was applied; it advances only once a move passes 10 pixels,
     * so small jitters add up until they cross that threshold.
     */
    public final PointF lastPoint = new PointF();
    /**
     * Finger spacing at the previous pinch step; each pinch move scales by the ratio of the new
     * spacing to this value.
     */
    public float lastDistance;
    public final MatrixImageView imageView;

    public final Matrix matrix = new Matrix();

    // 1: drag, 2: pinch zoom, 3: touches ignored (CENTER scale type)
    public int mode = 0;

    public TouchListener(MatrixImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Distance between pointers 0 and 1 by Pythagoras: 30 px apart in x and 40 in y gives 50.
     * Callers use it only while at least two pointers are down.
     */
    public static float spacing(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt((double) (y * y + x * x));
    }

    /**
     * Compares only the X scale of the displayed matrix with the baseline's, by exact float
     * equality, so a pan without zoom still counts as unscaled.
     */
    public final boolean isScaled() {
        float[] values = new float[9];
        this.imageView.getImageMatrix().getValues(values);
        float scale = values[Matrix.MSCALE_X];
        this.imageView.imageMatrix.getValues(values);
        float originScale = values[Matrix.MSCALE_X];
        return (scale != originScale);
    }

    @Override public final boolean onTouch(View v, MotionEvent event) {
        MatrixImageView imageView = this.imageView;
        Matrix imageMatrixInstance = imageView.imageMatrix;
        // Cases are MotionEvent masked actions: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL, 5 POINTER_DOWN.
        switch (event.getActionMasked()) {
            case 1:
                if (!this.isScaled()) {
                    // With down y 100, last applied y 400 and dragThreshold 250, the 300 px drop
                    // invokes the close callback. Otherwise, or with no callback, the baseline
                    // matrix is restored.
                    float downUp = this.lastPoint.y - this.downPoint.y;
                    Function0 closeCallback = imageView.closeViewCallback;
                    if (closeCallback != null && downUp > imageView.dragThreshold) {
                        closeCallback.invoke();
                    } else {
                        this.matrix.set(imageMatrixInstance);
                        this.matrix.postScale(1, 1, imageView.getWidth() / 2, imageView.getHeight() / 2);
                        imageView.setImageMatrix(this.matrix);
                    }
                }
                // fall through
            case 3: {
                // Restore the initial matrix when the image was shrunk below its initial scale
                float[] values = new float[9];
                imageView.getImageMatrix().getValues(values);
                float imageScale = values[Matrix.MSCALE_X];
                imageMatrixInstance.getValues(values);
                if (imageScale < values[Matrix.MSCALE_X]) {
                    this.matrix.set(imageMatrixInstance);
                    imageView.setImageMatrix(this.matrix);
                    imageView.dragging = false;
                }
                break;
            }
            case 5:
                // A CENTER image set mode 3 on DOWN, so a second finger is consumed here without
                // reaching the gesture detector.
                if (this.mode == 3) {
                    return true;
                }
                this.mode = 2;
                this.lastDistance = TouchListener.spacing(event);
                break;
            case 2:
                if (this.mode == 2 && event.getPointerCount() >= 2) {
                    float distance = TouchListener.spacing(event);
                    // Steps with a spacing of 10 px or less are skipped, which keeps the ratio
                    // from jumping when the fingers nearly meet.
                    if (distance > 10f) {
                        float scale = distance / this.lastDistance;
                        this.lastDistance = distance;
                        this.matrix.set(imageView.getImageMatrix());
                        float[] values = new float[9];
                        this.matrix.getValues(values);
                        // Caps zoom at 6x. At scale 5, a ratio of 1.5 would give 7.5, so scale
                        // becomes 6/5 = 1.2 and the result is exactly 6, taken around the view
                        // center.
                        if (values[Matrix.MSCALE_X] * scale > 6f) {
                            scale = 6f / values[Matrix.MSCALE_X];
                        }
                        this.matrix.postScale(scale, scale, imageView.getWidth() / 2, imageView.getHeight() / 2);
                        imageView.setImageMatrix(this.matrix);
                        // This listener clears dragging only where CANCEL or UP restores a shrunk
                        // image; the next DOWN passes it to the pager slide callback.
                        imageView.dragging = true;
                        break;
                    }
                } else if (this.mode == 1) {
                    if (this.isScaled()) {
                        if (this.isScaled()) {
                            float dXUp = event.getX() - this.lastPoint.x;
                            float dYUp = event.getY() - this.lastPoint.y;
                            if (Math.sqrt(dYUp * dYUp + dXUp * dXUp) > 10.0f) {
                                this.lastPoint.set(event.getX(), event.getY());
                                this.matrix.set(imageView.getImageMatrix());
                                float[] matrixValue = new float[9];
                                this.matrix.getValues(matrixValue);
                                // Keep the scaled image edges from moving inside the view bounds
                                float viewWidth = imageView.getWidth();
                                // Width is fitWidthScale times the current X scale. When that is
                                // narrower than the view, horizontal panning is cancelled.
                                float imageWidth = imageView.fitWidthScale * matrixValue[Matrix.MSCALE_X];
                                if (imageWidth < viewWidth) {
                                    dXUp = 0;
                                } else {
                                    float transX = matrixValue[Matrix.MTRANS_X];
                                    float newTransX = transX + dXUp;
                                    // Keeps translation within [-(imageWidth - viewWidth), 0].
                                    // With view 1000, image 1500, transX -450 and dx -100, the new
                                    // -550 passes -500, so dx becomes -50; the vertical block
                                    // below applies the same rule.
                                    if (newTransX > 0) {
                                        dXUp = -transX;
                                    } else {
                                        float minTransX = -(imageWidth - viewWidth);

                                        if (newTransX < minTransX) {
                                            dXUp = minTransX - transX;
                                        }
                                    }
                                }
                                float viewHeight = imageView.getHeight();
                                float imageHeight = imageView.fitHeightScale * matrixValue[Matrix.MSCALE_Y];
                                if (imageHeight < viewHeight) {
                                    dYUp = 0;
                                } else {
                                    float transY = matrixValue[Matrix.MTRANS_Y];
                                    float newTransY = transY + dYUp;
                                    if (newTransY > 0) {
                                        dYUp = -transY;
                                    } else {
                                        float minTransY = -(imageHeight - viewHeight);

                                        if (newTransY < minTransY) {
                                            dYUp = minTransY - transY;
                                        }
                                    }
                                }
                                this.matrix.postTranslate(dXUp, dYUp);
                                imageView.setImageMatrix(this.matrix);
                            }
                        }
                    } else {
                        // An unscaled image follows the finger only vertically, which is the
                        // travel the UP swipe-to-close check measures; the root of the square is
                        // the absolute offset.
                        float offsetY = event.getY() - this.lastPoint.y;
                        if (Math.sqrt(offsetY * offsetY) > 10.0f) {
                            this.lastPoint.set(event.getX(), event.getY());
                            this.matrix.set(imageView.getImageMatrix());
                            this.matrix.postTranslate(0, offsetY);
                            imageView.setImageMatrix(this.matrix);
                        }
                    }
                }
                break;
            case 0:
                this.mode = 1;
                // The pager callback receives the dragging flag left by the previous gesture,
                // before this one changes anything.
                Function1 viewPagerSlideCallback = imageView.viewPagerSlideCallback;
                if (viewPagerSlideCallback != null) {
                    viewPagerSlideCallback.invoke(imageView.dragging);
                }
                this.lastPoint.set(event.getX(), event.getY());
                this.downPoint.set(event.getX(), event.getY());
                ImageView.ScaleType scaleType = imageView.getScaleType();
                // setImageMatrix changes only show in MATRIX scale type, so the mode switches
                // here. A CENTER image enters mode 3 instead and is neither zoomed nor panned.
                if (scaleType != ImageView.ScaleType.CENTER) {
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                } else {
                    this.mode = 3;
                }
                break;
        }

        // The detector's return value is what this listener reports as consumed.
        return imageView.gestureDetector.onTouchEvent(event);
    }
}

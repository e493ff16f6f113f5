/*
 * Image view that shows its bitmap on black with FIT_CENTER and hands touch handling to a
 * TouchListener and a GestureDetector built around that same listener. When a bitmap is set, it
 * records the fitted scale values from the current image matrix.
 */
package com.soltafen.merchant.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import unnamed.GestureListener;
import unnamed.TouchListener;

public class MatrixImageView extends AppCompatImageView {

    public final Matrix imageMatrix = new Matrix();
    public boolean dragging = false;
    /**
     * One third of the screen height in pixels; for example, 1920 gives 640.
     */
    public int dragThreshold;
    public GestureDetector gestureDetector;
    public float fitWidthScale;
    public float fitHeightScale;

    public Function0<Unit> closeViewCallback;
    public Function1<Boolean, Unit> viewPagerSlideCallback;

    public MatrixImageView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MatrixImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MatrixImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        dragThreshold = dm.heightPixels / 3;
        TouchListener touchListener = new TouchListener(this);
        this.setOnTouchListener(touchListener);
        // The gesture listener wraps the same TouchListener that receives the raw touches, so both
        // paths share its state.
        gestureDetector = new GestureDetector(this.getContext(), new GestureListener(touchListener));
        setBackgroundColor(Color.BLACK);
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        final float verticalOffsetToView = 2.0f;
        // The matrix FIT_CENTER has just applied is copied before its scale and translation are
        // read.
        imageMatrix.set(getImageMatrix());
        float[] values = new float[9];
        imageMatrix.getValues(values);
        fitWidthScale = getWidth() / values[Matrix.MSCALE_X];
        // Example: a 1000x500 bitmap in a 1080x1920 view scales by 1.08 with a Y offset of 690, so
        // fitWidthScale is 1080/1.08 = 1000 and fitHeightScale is (1920 - 1380)/1.08 = 500. Both
        // values come from the view's current size, so they depend on layout having run.
        fitHeightScale = (getHeight() - values[Matrix.MTRANS_Y] * verticalOffsetToView) / values[Matrix.MSCALE_Y];
    }

    /**
     * Both callbacks are only stored here; they are set through these two setters.
     */
    public void setCloseViewActionCallback(Function0<Unit> action) {
        closeViewCallback = action;
    }

    public void setViewPagerSlideEnableActionCallback(Function1<Boolean, Unit> action) {
        viewPagerSlideCallback = action;
    }
}

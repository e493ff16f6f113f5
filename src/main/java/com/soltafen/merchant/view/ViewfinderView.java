/*
 * Dims the camera preview outside the framing rect that the attached CameraManager reports, and
 * marks that rect. Nothing draws until a manager is set and returns a rect. Neither
 * setCameraManager nor qrCodeMode redraws the view; changes show on the next onDraw.
 */
package com.soltafen.merchant.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.soltafen.merchant.camera.CameraManager;

/**
 * Overlay of the scanner preview: dims everything outside the scan frame and marks the frame;
 * in QR code mode with corner marks, else with a full border.
 */
public final class ViewfinderView extends View {
    public boolean qrCodeMode;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraManager cameraManager;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** The scan frame (the camera's framing rect); null before the camera opens. */
    public Rect getRectFrame() {
        return cameraManager == null ? null : cameraManager.getFramingRect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect frame = getRectFrame();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // The paint is shared between draws and the border branch leaves it in STROKE, so FILL
        // must be set again here.
        paint.setStyle(Paint.Style.FILL);
        // Semi-transparent black as an ARGB colour int.
        paint.setColor(0x60000000);
        // Four strips cover everything outside the frame without overlapping, so no area is
        // darkened twice. The top and bottom strips run full width; the side strips span only the
        // frame's height.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setColor(Color.WHITE);
        if (qrCodeMode) {
            // Each corner arm is an eighth of the frame width long, also used for the vertical
            // arms, and 6 px thick. A 400 px wide frame gets 50 by 6 px arms.
            int c = frame.width() / 8;
            int w = 6;
            canvas.drawRect(frame.left, frame.top, frame.left + c, frame.top + w, paint);
            canvas.drawRect(frame.left, frame.top, frame.left + w, frame.top + c, paint);
            canvas.drawRect(frame.right - c, frame.top, frame.right, frame.top + w, paint);
            canvas.drawRect(frame.right - w, frame.top, frame.right, frame.top + c, paint);
            canvas.drawRect(frame.left, frame.bottom - w, frame.left + c, frame.bottom, paint);
            canvas.drawRect(frame.left, frame.bottom - c, frame.left + w, frame.bottom, paint);
            canvas.drawRect(frame.right - c, frame.bottom - w, frame.right, frame.bottom, paint);
            canvas.drawRect(frame.right - w, frame.bottom - c, frame.right, frame.bottom, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            // The 2 px stroke is centred on the frame's edges, so it reaches 1 px inside and 1 px
            // outside.
            paint.setStrokeWidth(2);
            canvas.drawRect(frame, paint);
        }
    }
}

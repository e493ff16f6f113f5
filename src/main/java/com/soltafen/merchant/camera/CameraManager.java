/*
 * Drives android.hardware.Camera for code scanning. openDriver opens the camera, attaches the
 * preview surface, picks a preview size near the screen's area and clears the cached scan
 * rectangles, and startPreview must follow before requestPreviewFrame does anything. Each request
 * registers a one-shot callback that posts a single NV21 frame to the caller's handler, and
 * buildLuminanceSource crops that frame to the scan frame for ZXing. closeDriver stops the preview
 * and releases the camera, and the state-changing public methods are synchronized on the instance.
 */
package com.soltafen.merchant.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * The back camera of the code scanners: preview on the screen's surface, one preview frame at a
 * time to a handler, the square scan frame in screen and in preview coordinates, and the torch.
 */
public final class CameraManager {
    private final Context context;
    private final boolean torchAtOpen;
    private Camera camera;
    private Point screenSize;
    private Point previewSize;
    private Rect framingRect;
    private Rect framingRectInPreview;
    private boolean previewing;
    private boolean torchOn;
    private Handler frameHandler;
    private int frameMessage;

    /**
     * A frame is forwarded only while a request is pending and a size is known; clearing
     * frameHandler first stops a second callback from posting for the same request.
     */
    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera previewCamera) {
            Handler handler = frameHandler;
            if (handler != null && previewSize != null) {
                // One frame per request: the decoder asks again when it is done.
                frameHandler = null;
                handler.obtainMessage(frameMessage, previewSize.x, previewSize.y, data).sendToTarget();
            }
        }
    };

    /**
     * With torchAtOpen set, every openDriver ends by switching the torch on.
     */
    public CameraManager(Context context, boolean torchAtOpen) {
        this.context = context;
        this.torchAtOpen = torchAtOpen;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /**
     * Reuses an already-open camera. Camera.open() returns null when there is no back-facing
     * camera, which becomes an IOException. screenSize is set before bestPreviewSize and
     * isPortrait because both read it.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No back camera");
            }
        }
        camera.setPreviewDisplay(holder);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenSize = new Point(metrics.widthPixels, metrics.heightPixels);
        Camera.Parameters parameters = camera.getParameters();
        previewSize = bestPreviewSize(parameters);
        parameters.setPreviewSize(previewSize.x, previewSize.y);
        parameters.setPreviewFormat(ImageFormat.NV21);
        camera.setParameters(parameters);
        // setDisplayOrientation only rotates what is shown; frames stay in sensor orientation,
        // which is why getFramingRectInPreview swaps axes in portrait.
        if (isPortrait()) {
            camera.setDisplayOrientation(90);
        }
        // The cached rectangles are dropped so they are recomputed for the new screen and preview
        // sizes.
        framingRect = null;
        framingRectInPreview = null;
        if (torchAtOpen) {
            setTorch(true);
        }
    }

    /**
     * torchOn is reset so that a later openDriver with torchAtOpen is not skipped by setTorch's
     * unchanged-state check.
     */
    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
            torchOn = false;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            // Dropping the pending handler means no frame is posted after the preview stops.
            frameHandler = null;
            previewing = false;
        }
    }

    /** The next preview frame goes to handler as message what (arg1 width, arg2 height, obj data). */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        // The request is ignored while the camera is closed or not previewing, so the caller gets
        // no message and must ask again after startPreview.
        if (camera != null && previewing) {
            frameHandler = handler;
            frameMessage = what;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /** The scan frame on the screen: a centred square of 5/8 of the shorter side; null before open. */
    public synchronized Rect getFramingRect() {
        if (framingRect == null && screenSize != null) {
            // For example, on a 1080x1920 screen the side is 1080*5/8 = 675, left is (1080-675)/2
            // = 202 and top is (1920-675)/2 = 622, giving (202, 622, 877, 1297); integer division
            // floors the halves.
            int side = Math.min(screenSize.x, screenSize.y) * 5 / 8;
            int left = (screenSize.x - side) / 2;
            int top = (screenSize.y - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /** The scan frame in preview-frame pixels (the sensor is landscape, so portrait swaps axes). */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect frame = getFramingRect();
            if (frame == null || previewSize == null) {
                return null;
            }
            Rect rect;
            if (isPortrait()) {
                // Screen y maps onto preview x, and screen x onto preview y. With that 1080x1920
                // screen and a 1920x1080 preview, the frame becomes (622, 202, 1297, 877).
                rect = new Rect(frame.top * previewSize.x / screenSize.y, frame.left * previewSize.y / screenSize.x,
                        frame.bottom * previewSize.x / screenSize.y, frame.right * previewSize.y / screenSize.x);
            } else {
                rect = new Rect(frame.left * previewSize.x / screenSize.x, frame.top * previewSize.y / screenSize.y,
                        frame.right * previewSize.x / screenSize.x, frame.bottom * previewSize.y / screenSize.y);
            }
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    /** The luminance of the scan frame's part of an NV21 preview frame. */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // Null before openDriver, so callers must handle a missing source.
        Rect rect = getFramingRectInPreview();
        if (rect == null) {
            return null;
        }
        // width and height must be the frame's own size, as posted in arg1 and arg2, and false
        // keeps the crop unmirrored.
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
    }

    /** The flash button: switches the torch over. */
    public synchronized void flashHandler() {
        setTorch(!torchOn);
    }

    public synchronized void setTorch(boolean on) {
        if (camera == null || on == torchOn) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // If the device lacks the mode, nothing changes and torchOn keeps its old value, so
        // flashHandler keeps attempting the same switch.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
            torchOn = on;
        }
    }

    private boolean isPortrait() {
        // Reads screenSize, so it may only run after openDriver has set it.
        return screenSize.x < screenSize.y;
    }

    /** The supported preview size whose area is nearest the screen's, in landscape terms. */
    private Point bestPreviewSize(Camera.Parameters parameters) {
        // Portrait-shaped sizes are skipped, and ties keep the earlier size. For a 1080x1920
        // screen (area 2073600), 1920x1080 matches exactly and beats 1280x720; if no landscape
        // size is listed, the current preview size is kept.
        int screenArea = screenSize.x * screenSize.y;
        Point best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (size.width < size.height) {
                    continue;
                }
                if (best == null || Math.abs(size.width * size.height - screenArea) < Math.abs(best.x * best.y - screenArea)) {
                    best = new Point(size.width, size.height);
                }
            }
        }
        if (best == null) {
            Camera.Size current = parameters.getPreviewSize();
            best = new Point(current.width, current.height);
        }
        return best;
    }
}

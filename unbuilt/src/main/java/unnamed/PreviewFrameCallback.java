/*
 * Forwards a camera preview frame to a Handler as one message that carries the frame bytes and the
 * owner's preview width and height.
 */
package unnamed;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;

public final class PreviewFrameCallback implements Camera.PreviewCallback {
    public Handler handler;
    public final PreviewHost owner;
    public int messageWhat;
    public PreviewFrameCallback(PreviewHost previewHost) {
        this.owner = previewHost;
    }

    @Override // android.hardware.Camera.PreviewCallback
    public final void onPreviewFrame(byte[] data, Camera camera) {
        Point point = this.owner.previewSize;
        Handler handler = this.handler;
        // If the preview size is unknown or no handler is set, the frame is dropped.
        if (point != null && handler != null) {
            handler.obtainMessage(this.messageWhat, point.x, point.y, data).sendToTarget();
            // Clearing the handler limits each assigned handler to one frame, until a new one is
            // set.
            this.handler = null;
        }
    }
}

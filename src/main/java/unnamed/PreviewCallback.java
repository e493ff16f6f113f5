/*
 * Tracks whether the scanner's preview surface exists and opens the camera the first time the
 * surface appears.
 */
package unnamed;

import android.view.SurfaceHolder;

import com.soltafen.merchant.presentation.ticketEvent.scan.ScanTicketQRCodeActivity;

/** The ticket scanner's preview surface: the camera opens once the surface exists. */
public final class PreviewCallback implements SurfaceHolder.Callback {
    public final ScanTicketQRCodeActivity activity;

    public PreviewCallback(ScanTicketQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The hasSurface flag keeps a repeated surfaceCreated from opening the camera twice;
        // surfaceDestroyed clears it again.
        if (!activity.getHasSurface()) {
            activity.setHasSurface(true);
            // With no camera manager yet, only the flag is set and the camera is not opened here.
            if (activity.getCameraManager() != null) {
                activity.openCamera(activity.getCameraManager(), holder);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        activity.setHasSurface(false);
    }
}

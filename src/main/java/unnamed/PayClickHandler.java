package unnamed;

import android.view.View;

import com.soltafen.merchant.FacePayResultActivity;
import com.soltafen.merchant.QRCodeActivity;
import com.soltafen.merchant.QRCodeOldActivity;
import com.soltafen.merchant.RefundResultActivity;

/**
 * Clicks of the pay screens (ViewClickHandler kinds 8 and 20-22, split out until that shared
 * listener builds); type picks the branch and target is the screen.
 */
public final class PayClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PayClickHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            case 8:
                if (view.getId() == ((FacePayResultActivity) obj).binding.bottomBtnOk.getId()) {
                    ((FacePayResultActivity) obj).onBackPressed();
                    return;
                }
                return;
            case 20:
                // Both back and close leave the screen; other views only toggle the flash.
                if (view.getId() != ((QRCodeActivity) obj).backToChangeMoneyButton.getId() && view.getId() != ((QRCodeActivity) obj).closeButton2.getId()) {
                    // The flash only toggles when the device has one and the camera is open,
                    // avoiding calls on a closed camera.
                    if (((QRCodeActivity) obj).hasFlash && view.getId() == ((QRCodeActivity) obj).flashLayout.getId() && ((QRCodeActivity) obj).cameraManager != null && ((QRCodeActivity) obj).cameraManager.isOpen()) {
                        ((QRCodeActivity) obj).cameraManager.flashHandler();
                        // isFlashOn holds the state before the toggle, so the icon set here is for
                        // the new state.
                        if (((QRCodeActivity) obj).isFlashOn) {
                            ((QRCodeActivity) obj).flashButton.setImageResource(DrawableIds.ic_scan_thunder_24);
                            ((QRCodeActivity) obj).flashLayout.setBackgroundDrawable(((QRCodeActivity) obj).getDrawableCompat(DrawableIds.white_rectangle_circle_blur));
                            ((QRCodeActivity) obj).isFlashOn = false;
                            return;
                        }
                        ((QRCodeActivity) obj).flashButton.setImageResource(DrawableIds.ic_scan_thunder_yellowdim_24);
                        ((QRCodeActivity) obj).flashLayout.setBackgroundDrawable(((QRCodeActivity) obj).getDrawableCompat(DrawableIds.white_rectangle_circle));
                        ((QRCodeActivity) obj).isFlashOn = true;
                        return;
                    }
                    return;
                }
                ((QRCodeActivity) obj).onBackPressed();
                return;
            case 21:
                if (view.getId() == ((QRCodeOldActivity) obj).closeButton3.getId()) {
                    ((QRCodeOldActivity) obj).onBackPressed();
                    return;
                } else if (((QRCodeOldActivity) obj).hasFlash && view.getId() == ((QRCodeOldActivity) obj).flashButton.getId() && ((QRCodeOldActivity) obj).cameraManager != null && ((QRCodeOldActivity) obj).cameraManager.isOpen()) {
                    ((QRCodeOldActivity) obj).cameraManager.flashHandler();
                    if (((QRCodeOldActivity) obj).isFlashOn) {
                        ((QRCodeOldActivity) obj).flashButton.setImageResource(DrawableIds.icon_flash_close);
                        ((QRCodeOldActivity) obj).isFlashOn = false;
                        return;
                    }
                    ((QRCodeOldActivity) obj).flashButton.setImageResource(DrawableIds.icon_flash_open);
                    ((QRCodeOldActivity) obj).isFlashOn = true;
                    return;
                } else {
                    return;
                }
            case 22:
                if (view.getId() == ((RefundResultActivity) obj).binding.c.getId()) {
                    ((RefundResultActivity) obj).onBackPressed();
                    return;
                }
                return;
            default:
                return;
        }
    }
}

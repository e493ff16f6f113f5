/*
 * Shows the host activity's stored code bitmap in an ImageView inside an alert dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.soltafen.merchant.presentation.receivingCode.QRCodeAndLeafletActivity;

/** The receiving code image, enlarged in a dialog. */
public final class ReceivingCodeDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ImageView image = new ImageView(requireContext());
        // The bitmap is read once, when the dialog is created. A null bitmap, or a different host
        // activity, leaves the image empty.
        if (getActivity() instanceof QRCodeAndLeafletActivity) {
            image.setImageBitmap(((QRCodeAndLeafletActivity) getActivity()).getQrCodeBitmap());
        }
        return new AlertDialogBuilder(requireContext()).setView(image).create();
    }
}

/*
 * Uses a bare ImageView as the page view, filled with the code bitmap stored on the host activity
 * when the view is created.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.soltafen.merchant.presentation.receivingCode.QRCodeAndLeafletActivity;

/** A page holding the receiving code image of its screen. */
public final class ReceivingCodeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        // The image is not updated later, so a bitmap set after onCreateView appears only when the
        // view is recreated.
        if (getActivity() instanceof QRCodeAndLeafletActivity) {
            image.setImageBitmap(((QRCodeAndLeafletActivity) getActivity()).getQrCodeBitmap());
        }
        return image;
    }
}

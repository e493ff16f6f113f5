/*
 * Looks up the receiving code screen's views once, from a freshly inflated layout, and keeps them
 * as fields. inflate is the only way in, because the constructor is private. An id missing from
 * the layout leaves its field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltafen.merchant.R;

/** Views of the receiving code screen (layout activity_qrcode_and_leaflet). */
public final class QRCodeBinding {
    public final View root;
    public final TextView textStoreName;
    public final ImageView imageQrcode;
    public final View ivSaveImage;
    public final View ivShare;
    public final View layoutEmail;
    public final TextView tvTitleDes;
    public final View rlClickZone;

    private QRCodeBinding(View root) {
        this.root = root;
        textStoreName = root.findViewById(R.id.text_store_name);
        imageQrcode = root.findViewById(R.id.image_qrcode);
        ivSaveImage = root.findViewById(R.id.iv_save_image);
        ivShare = root.findViewById(R.id.iv_share);
        layoutEmail = root.findViewById(R.id.layout_email);
        tvTitleDes = root.findViewById(R.id.tv_title_des);
        rlClickZone = root.findViewById(R.id.rl_click_zone);
    }

    public static QRCodeBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must install root itself, for
        // example with setContentView.
        return new QRCodeBinding(inflater.inflate(LayoutIds.activity_qrcode_and_leaflet, null, false));
    }
}

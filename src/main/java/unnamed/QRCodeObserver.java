/*
 * Turns one LiveData stream of the receiving code screen into UI work. Each instance is built for
 * a single kind, and onChanged branches on it, casting value to what that kind carries. A wrong
 * value type for a kind fails with ClassCastException, and any kind above 6 behaves as 7.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.soltafen.merchant.R;
import com.soltafen.merchant.model.ReceivingCodeInfo;
import com.soltafen.merchant.presentation.receivingCode.QRCodeAndLeafletActivity;

/**
 * Observer of the receiving code screen's states; kind 0 error, 1 loading, 2 image to share,
 * 3 code info, 4 leaflet form URL, 5 and 6 image saved (message; the save button is free again),
 * 7 code emailed.
 */
public final class QRCodeObserver implements Observer<Object> {
    public final QRCodeAndLeafletActivity activity;
    public final int kind;

    public QRCodeObserver(QRCodeAndLeafletActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                // An Integer is taken as a string resource id; anything else is shown through
                // String.valueOf, so null shows as "null".
                activity.showNeutralMessage(value instanceof Integer ? activity.getString((Integer) value) : String.valueOf(value));
                break;
            case 1:
                // Only Boolean.TRUE shows the dialog; false or null dismisses it.
                if (Boolean.TRUE.equals(value)) {
                    activity.getProgressDialog2().getValue().show();
                } else {
                    activity.getProgressDialog2().getValue().dismiss();
                }
                break;
            case 2: {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("image/png");
                send.putExtra(Intent.EXTRA_STREAM, (Uri) value);
                // The read grant lets the chosen app open the image's content URI.
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(send, activity.getString(R.string.receiving_code_share)));
                break;
            }
            case 3: {
                ReceivingCodeInfo info = (ReceivingCodeInfo) value;
                activity.getBinding().textStoreName.setText(info.getStoreName());
                // The bitmap is kept on the activity so the enlarged dialog and the page view can
                // reuse it.
                activity.setQrCodeBitmap(QRCodeAndLeafletActivity.Companion.createQrCodeBitmap(info.getQrCodeUrl()));
                activity.getBinding().imageQrcode.setImageBitmap(activity.getQrCodeBitmap());
                break;
            }
            case 4:
                activity.getBinding().rlClickZone.setTag(value);
                break;
            case 5:
                // Only Boolean.TRUE gives the saved hint; false or null gives the try-again
                // message.
                Toast.makeText(activity, Boolean.TRUE.equals(value) ? StringResources.qrcode_and_leaflet_leaflet_save_image_hint
                        : StringResources.system_error_msg_try_again, Toast.LENGTH_SHORT).show();
                break;
            case 6:
                activity.getBinding().ivSaveImage.setEnabled(true);
                break;
            default:
                // value is formatted into the sent message's placeholder.
                Toast.makeText(activity, activity.getString(R.string.receiving_code_email_sent, value), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}

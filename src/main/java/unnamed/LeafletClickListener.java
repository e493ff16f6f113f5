/*
 * One listener class serves four buttons of the receiving-code screen, picked by kind. Kinds 0 and
 * 1 post a SaveImageAction with code 21 or 22 to the UI thread. The send flow closes the dialog,
 * sets the view model's loadingState and starts the repository request. It adds the subscription
 * to the activity's disposables so the request is tracked with the screen.
 */
package unnamed;

import android.Manifest;
import android.os.Build;
import android.util.Patterns;
import android.view.View;

import com.soltafen.merchant.api.repository.ReceivingCodeRepository;
import com.soltafen.merchant.presentation.receivingCode.QRCodeAndLeafletActivity;

/**
 * Clicks of the receiving code screen: 0 save the code to the gallery (asks for storage before API
 * 30), 1 share it, 2 open the send-by-email dialog, 3 send (an empty or malformed address is
 * refused in the dialog).
 */
public final class LeafletClickListener implements View.OnClickListener {
    public final QRCodeAndLeafletActivity activity;
    public final int kind;

    public LeafletClickListener(QRCodeAndLeafletActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // From API 30 no storage check is made. Below it, saving goes ahead only when
                // checkPermission returns true; otherwise this click does nothing.
                if (Build.VERSION.SDK_INT >= 30 || PermissionUtils.checkPermission(activity, null,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, StringResources.qrcode_and_leaflet_leaflet_save_image_permission)) {
                    // The button is disabled before saving so a second tap cannot start another
                    // save; nothing in this class enables it again.
                    view.setEnabled(false);
                    activity.runOnUiThread(new SaveImageAction(21, activity));
                }
                break;
            case 1:
                activity.runOnUiThread(new SaveImageAction(22, activity));
                break;
            case 2:
                // The text and the error are cleared first, so the dialog never reopens showing a
                // previous address or message.
                activity.getInfoBinding().editTextEmail.setText("");
                activity.getInfoBinding().editTextEmail.setError(null);
                ((android.app.Dialog) activity.getActivityBoundLazy().getValue()).show();
                break;
            default: {
                // The address is trimmed, so input of only spaces counts as empty and gets the
                // empty-contents error rather than the format error.
                String email = activity.getInfoBinding().editTextEmail.getText().toString().trim();
                if (email.isEmpty()) {
                    activity.getInfoBinding().editTextEmail.setError(activity.getString(StringResources.qrcode_and_leaflet_leaflet_email_empty_contents));
                    return;
                }
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    activity.getInfoBinding().editTextEmail.setError(activity.getString(StringResources.qrcode_and_leaflet_leaflet_email_format_error));
                    return;
                }
                ((android.app.Dialog) activity.getActivityBoundLazy().getValue()).dismiss();
                QRCodeViewModel viewModel = activity.getViewModel();
                viewModel.loadingState.setValue(true);
                // On success the reply is mapped to the address itself and passed to callback kind
                // 2; an error goes to kind 3.
                activity.disposables.add(viewModel.repository
                        .sendReceivingCodeEmail(AppConfig.getMerchantId(), email, ReceivingCodeRepository.QrCodeType.Jko.INSTANCE)
                        .map(done -> (Object) email)
                        .subscribe(new ReceivingCodeCallback(viewModel, 2), new ReceivingCodeCallback(viewModel, 3)));
                break;
            }
        }
    }
}

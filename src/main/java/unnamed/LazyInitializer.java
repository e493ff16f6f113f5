package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.soltafen.merchant.JKOPayWebViewActivity;
import com.soltafen.merchant.presentation.receivingCode.QRCodeAndLeafletActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

/**
 * The receiving code screen's kinds: 1 opens the leaflet form page (the click zone's consumer), 3
 * builds the send-by-email dialog. The screen gives them with itself and the kind; the waiting
 * whole class (unbuilt/src/main/java/unnamed/LazyInitializer.java) has the kind alone, and the
 * waiting ViewModelFactory has this form for another version of the screen's layout.
 */
public final class LazyInitializer implements Function0<Object>, Consumer<Object> {
    public final QRCodeAndLeafletActivity activity;
    public final int kind;

    public LazyInitializer(QRCodeAndLeafletActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object click) {
        invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: {
                Object url = activity.getBinding().rlClickZone.getTag();
                if (url != null) {
                    activity.startActivity(new Intent(activity, JKOPayWebViewActivity.class).putExtra("url", url.toString()));
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // kind 3
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                builder.setTitle(activity.getString(StringResources.qrcode_and_leaflet_leaflet_email_title));
                builder.setView(activity.getInfoBinding().root);
                builder.setCancelable(false);
                // The confirm button is given its own click handler when the dialog shows, so a
                // refused address keeps the dialog open.
                builder.setPositiveButton(activity.getString(StringResources.qrcode_and_leaflet_leaflet_dialog_confirm), null);
                builder.setNegativeButton(StringResources.qrcode_and_leaflet_leaflet_dialog_cancel, null);
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setOnClickListener(new LeafletClickListener(activity, 3)));
                return dialog;
            }
        }
    }
}

/*
 * One back callback for several screens: kind picks the case and the screen type target is cast
 * to. Kinds without a case do nothing, so back is taken with no effect. Dialog cases hand OK to
 * DialogClickListener2 with a kind of their own plus this callback, and web cases go back in the
 * page history before leaving.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.soltafen.merchant.ServiceActivity;

/**
 * Back handling of a screen; kind 6 (service down): back asks to leave, and OK ends the app.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressedCallback(int kind, Object target) {
        // Enabled from creation, so while it is registered the system's default back handling does
        // not run.
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        // target must be the screen type that matches kind, or the cast throws ClassCastException.
        switch (kind) {
            case 6: {
                ServiceActivity activity = (ServiceActivity) target;
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                builder.setTitle(StringResources.message_title);
                builder.setMessage(activity.app.serverMessage);
                // Not cancelable, so back or a tap outside cannot close it; only OK does.
                builder.setCancelable(false);
                // Listener kind 8 is not this callback's kind 6; the two numberings are separate.
                builder.setPositiveButton(StringResources.btn_ok, new DialogClickListener2(8, this));
                builder.show();
                break;
            }
            // web part: 3 = the in-app web screen; in back-key mode 2 the page's history goes back first
            case 3: {
                com.soltafen.merchant.JKOPayWebViewActivity activity = (com.soltafen.merchant.JKOPayWebViewActivity) target;
                // Example: with backKeyEnabled false the screen closes even when the page has
                // history.
                if (activity.backKeyEnabled && activity.binding.webView.canGoBack()) {
                    activity.binding.webView.goBack();
                } else {
                    activity.finish();
                }
                break;
            }
            // mPOS part: 5 = the POS screen asks before leaving the app
            case 5: {
                com.soltafen.merchant.mpos.PosMainActivity activity = (com.soltafen.merchant.mpos.PosMainActivity) target;
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                builder.setTitle(StringResources.message_title);
                builder.setMessage(StringResources.confirm_quit);
                builder.setPositiveButton(StringResources.btn_ok, new DialogClickListener2(5, this));
                // A null listener still lets Cancel close the dialog, since AlertDialog buttons
                // dismiss it themselves.
                builder.setNegativeButton(StringResources.btn_cancel, null);
                builder.show();
                break;
            }
            // home part: back on home asks to leave; OK goes to the launcher and ends the app
            case 2: {
                com.soltafen.merchant.BaseActivity activity = (com.soltafen.merchant.BaseActivity) target;
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                builder.setTitle(StringResources.message_title);
                builder.setMessage(StringResources.confirm_quit);
                builder.setPositiveButton(StringResources.btn_ok, new DialogClickListener2(3, this));
                builder.setNegativeButton(StringResources.btn_cancel, new CancelClickListener(3));
                builder.show();
                break;
            }
            // news part: 7 = back on the shared web page goes back in its history, else leaves
            case 7: {
                com.soltafen.merchant.UserShareWebViewActivity activity = (com.soltafen.merchant.UserShareWebViewActivity) target;
                // There is no back-key flag here, unlike kind 3, so history always goes back
                // first.
                if (activity.binding.webView.canGoBack()) {
                    activity.binding.webView.goBack();
                } else {
                    activity.finish();
                }
                break;
            }
        }
    }
}

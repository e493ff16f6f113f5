/*
 * Makes a stretch of login-screen text clickable. onClick reads the sign-up address from the
 * preferences, falling back to a string resource, and hands it in a view intent to whatever app
 * handles that address.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.soltafen.merchant.presentation.login.LoginActivity;

/**
 * The "join as merchant" link: opens the merchant sign-up page (MerchantJoinDomain) in the browser.
 */
public final class JoinApplySpan extends ClickableSpan {
    public final LoginActivity activity;

    public JoinApplySpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        String url = AppConfig.getPrefs().getString("MerchantJoinDomain", activity.getString(com.soltafen.merchant.R.string.merchant_join_url));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

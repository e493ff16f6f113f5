/*
 * Chrome client of the shared web page that mirrors each page title into the toolbar as the
 * WebView reports it.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.soltafen.merchant.UserShareWebViewActivity;

/**
 * Shows the page's title in the toolbar of the shared web page (kind 1).
 */
public final class ShareWebChromeClient extends WebChromeClient {
    public final UserShareWebViewActivity activity;
    public final int kind;

    public ShareWebChromeClient(UserShareWebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        // Called again for each new page, so the toolbar follows navigation.
        activity.binding.toolbarTitle.setText(title);
    }
}

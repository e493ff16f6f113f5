/*
 * Web chrome client that copies each received page title into the web screen's toolbar title; kind
 * is stored but does not change what it does.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.soltafen.merchant.JKOPayWebViewActivity;

/** Chrome client of the in-app web screen (kind 0): the page title goes to the toolbar. */
public final class ChromeClient extends WebChromeClient {
    public final JKOPayWebViewActivity activity;
    public final int kind;

    public ChromeClient(JKOPayWebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.binding.toolbarTitle.setText(title);
    }
}

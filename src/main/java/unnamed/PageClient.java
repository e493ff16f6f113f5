/*
 * Only a failure of the main document calls setLoadingVisible(activity, true); failed images,
 * scripts and other subresources leave the page as it is.
 */
package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soltafen.merchant.JKOPayWebViewActivity;

/** Page client of the in-app web screen: a page that fails to load shows the retry panel. */
public final class PageClient extends WebViewClient {
    public final JKOPayWebViewActivity activity;

    public PageClient(JKOPayWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            JKOPayWebViewActivity.setLoadingVisible(activity, true);
        }
    }
}

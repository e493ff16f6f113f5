/*
 * WebView client of the shared page whose two hooks keep navigation in the view and refresh the
 * history buttons.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soltafen.merchant.UserShareWebViewActivity;

/**
 * Keeps links inside the shared web page and enables back/forward as the page history allows.
 */
public final class ShareWebViewClient extends WebViewClient {
    public final UserShareWebViewActivity activity;

    public ShareWebViewClient(UserShareWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets this WebView load the link itself.
        return false;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Each finished page updates both buttons, e.g. the first page leaves back disabled.
        activity.binding.backButton.setEnabled(view.canGoBack());
        activity.binding.forwardButton.setEnabled(view.canGoForward());
    }
}

/*
 * One listener for all bottom bar buttons of the shared page, dispatching on which binding view
 * was clicked.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soltafen.merchant.UserShareWebViewActivity;

/**
 * Bottom bar of the shared web page (kind 0): back and forward in the page history, share the
 * current address, reload, and open it in the browser.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final UserShareWebViewActivity activity;

    public ShareClickListener(int kind, UserShareWebViewActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityWebViewBinding binding = activity.binding;
        // Before the page reports a url, the activity's starting url is shared or opened.
        String current = binding.webView.getUrl() != null ? binding.webView.getUrl() : activity.url;
        if (view == binding.backButton) {
            // Back and forward are ignored at the ends of the history.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            }
        } else if (view == binding.forwardButton) {
            if (binding.webView.canGoForward()) {
                binding.webView.goForward();
            }
        } else if (view == binding.refreshButton) {
            binding.webView.reload();
        } else if (view == binding.shareButton) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, current);
            // A chooser with no title lets the user pick the app that receives the text.
            activity.startActivity(Intent.createChooser(send, null));
        } else if (view == binding.moreButton) {
            // ACTION_VIEW hands the address to whatever app handles it, usually a browser.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(current)));
        }
    }
}

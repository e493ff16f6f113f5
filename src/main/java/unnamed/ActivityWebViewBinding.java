/*
 * Inflates the web screen's layout and finds its toolbar, page and bottom-bar buttons once, so the
 * screen reads fields instead of searching. The constructor is private, so inflate is the only way
 * to build one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.soltafen.merchant.R;

/**
 * View binding of activity_web_view: toolbar with its title, the page, and the bottom bar's back,
 * share, refresh, forward and "open in browser" buttons.
 */
public final class ActivityWebViewBinding {
    public final View root;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final WebView webView;
    public final ImageView backButton;
    public final ImageView shareButton;
    public final ImageView refreshButton;
    public final ImageView forwardButton;
    public final ImageView moreButton;

    private ActivityWebViewBinding(View root) {
        this.root = root;
        // Ids come from both ViewIds2 and R.id, and a missing id leaves its field null.
        toolbar = root.findViewById(ViewIds2.toolbar);
        toolbarTitle = root.findViewById(ViewIds2.toolbar_title);
        webView = root.findViewById(ViewIds2.web_view);
        backButton = root.findViewById(R.id.web_back);
        shareButton = root.findViewById(ViewIds2.share);
        refreshButton = root.findViewById(R.id.web_refresh);
        forwardButton = root.findViewById(R.id.web_forward);
        moreButton = root.findViewById(R.id.web_more);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes that need a parent are not applied, and the
        // caller must attach the returned root view itself.
        return new ActivityWebViewBinding(inflater.inflate(LayoutIds.activity_web_view, null, false));
    }
}

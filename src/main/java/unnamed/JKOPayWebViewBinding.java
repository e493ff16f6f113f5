/*
 * Collects the web screen's toolbar, title, right button, web view and the nested failure panel by
 * id in one pass when constructed, so the screen reads them as plain fields afterwards.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.soltafen.merchant.R;

/**
 * Views of the in-app web screen (layout activity_jko_pay_web_view); statusLayout is the load
 * failure panel with its retry button.
 */
public final class JKOPayWebViewBinding {
    public final View root;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final TextView rightButton;
    public final WebView webView;
    public final StatusLayout statusLayout;

    public static final class StatusLayout {
        public final View container;
        public final View actionButton;

        /**
         * The panel searches the same root as the outer binding, and findViewById returns the
         * first match, so the panel's ids must be unique within the whole screen layout and not
         * only within the panel.
         */
        StatusLayout(View root) {
            container = root.findViewById(R.id.status_container);
            actionButton = root.findViewById(R.id.status_action_button);
        }
    }

    public JKOPayWebViewBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        rightButton = root.findViewById(R.id.right_button);
        webView = root.findViewById(R.id.web_view);
        statusLayout = new StatusLayout(root);
    }
}

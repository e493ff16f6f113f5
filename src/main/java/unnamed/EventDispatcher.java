/*
 * Click listener whose kind, fixed at construction, picks one action on the web screen activity it
 * holds.
 */
package unnamed;

import android.view.View;

import com.soltafen.merchant.JKOPayWebViewActivity;

/**
 * Clicks of the in-app web screen: 0 the right toolbar button (calls the page's callback named in
 * its tag), 1 retry after a failed load, 2 back handling.
 */
public final class EventDispatcher implements View.OnClickListener {
    public final JKOPayWebViewActivity activity;
    public final int kind;

    public EventDispatcher(JKOPayWebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // The tag names the page's script callback, which is called with no arguments;
                // with no tag, the click does nothing.
                Object callback = activity.binding.rightButton.getTag();
                if (callback != null) {
                    activity.jsUtil.evaluateJavascript(callback.toString(), new Object[0], null);
                }
                break;
            }
            case 1:
                // setLoadingVisible is called with false first, then the web view reloads its
                // current page.
                JKOPayWebViewActivity.setLoadingVisible(activity, false);
                activity.binding.webView.reload();
                break;
            default:
                // Any kind other than 0 or 1 ends up here.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}

/*
 * Runnable that sets the web page activity's right toolbar button from the values captured at
 * construction.
 */
package unnamed;

import android.view.View;

import com.soltafen.merchant.JKOPayWebViewActivity;

/** Shows (or hides) the page's right toolbar button; a click calls the page's callback. */
public final class RightButtonTask implements Runnable {
    public final JKOPayWebViewActivity activity;
    public final String callback;
    public final String title;
    public final boolean display;

    public RightButtonTask(JKOPayWebViewActivity activity, String callback, String title, boolean display) {
        this.activity = activity;
        this.callback = callback;
        this.title = title;
        this.display = display;
    }

    @Override
    public void run() {
        activity.binding.rightButton.setText(title);
        // The tag carries the page callback name so the button's click handler can read which one
        // to call.
        activity.binding.rightButton.setTag(callback);
        // All-zero resource ids remove any icon, leaving only the title.
        activity.binding.rightButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        activity.binding.rightButton.setVisibility(display ? View.VISIBLE : View.GONE);
    }
}

/*
 * Handles taps on toolbar buttons by either going back or closing the screen.
 */
package unnamed;

import android.view.View;

import com.soltafen.merchant.BaseActivity;

/**
 * Toolbar navigation: kind 0 (back arrow) goes back, kind 1 (close button) closes the screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public NavigationClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            // Going through the dispatcher lets registered back callbacks run first, which a plain
            // finish would skip.
            activity.getOnBackPressedDispatcher().onBackPressed();
        } else {
            // Every kind other than 0 lands here, not only 1.
            activity.finish();
        }
    }
}

/*
 * Reacts to window-inset passes on an activity's root view: it moves the activity's content below
 * the top system-bar inset and keeps one tagged strip of that height on top. target must be the
 * BaseActivity whose views are changed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.soltafen.merchant.BaseActivity;

/**
 * Kind 0: every screen (BaseActivity, from API 35 on) pads its content below the status bar and
 * fills the bar with a coloured view. The other kinds and interfaces R8 merged into this class
 * wait in unbuilt/src/main/java/unnamed/ActivityResultCallback.java.
 */
public final class ActivityResultCallback implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public ActivityResultCallback(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on every inset pass, so the padding and the strip follow the top inset whenever it
     * changes.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, WindowInsetsCompat applied) {
        final BaseActivity baseActivity = (BaseActivity)this.target;
        final int requestCode = BaseActivity.REQUEST_CODE_NONE;
        // 519 is WindowInsetsCompat.Type.systemBars().
        final Insets insets = applied.getInsets(519);
        // Only the top padding is set; the left, right and bottom padding become 0, replacing
        // whatever padding the view had.
        final View viewById = baseActivity.findViewById(16908290);
        if (viewById != null) {
            viewById.setPadding(0, insets.top, 0, 0);
        }
        // A strip can only be added to a ViewGroup, so for any other root view only the padding is
        // applied.
        if (view instanceof ViewGroup) {
            final View viewWithTag = ((ViewGroup)view).findViewWithTag("status_bar_bg");
            // The tag lookup lets later passes reuse the one strip instead of stacking a new view
            // each time.
            if (viewWithTag == null) {
                final View statusBarView = new View(baseActivity);
                statusBarView.setTag("status_bar_bg");
                statusBarView.setBackgroundResource(ColorResources.red);
                ((ViewGroup)view).addView(statusBarView, (ViewGroup.LayoutParams)new FrameLayout.LayoutParams(-1, insets.top, 48));
            }
            else {
                // An existing strip only gets its height changed, so it keeps its place and
                // colour.
                final ViewGroup.LayoutParams layoutParams = viewWithTag.getLayoutParams();
                layoutParams.height = insets.top;
                viewWithTag.setLayoutParams(layoutParams);
            }
        }
        // Returning CONSUMED stops the insets from being passed on to child views.
        applied = WindowInsetsCompat.CONSUMED;
        return applied;
    }
}

/*
 * Focus listener whose kind selects the behaviour; only kind 4 does anything, and all other kinds
 * ignore focus changes.
 */
package unnamed;

import android.view.View;

import com.soltafen.merchant.BaseActivity;

/**
 * Focus change of a screen's inputs; kind 4 (login form): the focused field gets the focus frame.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 4: {
                // For kind 4 the target must be a BaseActivity, or the cast throws
                // ClassCastException.
                BaseActivity activity = (BaseActivity) target;
                // Gaining focus sets the focus background, and losing it restores the default one.
                view.setBackground(activity.getDrawableCompat(hasFocus
                        ? DrawableIds.edittext_input_bg_focus : DrawableIds.edittext_input_bg_default));
                break;
            }
        }
    }
}

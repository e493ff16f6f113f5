/*
 * View click listener that builds a ViewClickHandler from kind and target and passes every click
 * to it.
 */
package unnamed;

import android.view.View;

/**
 * Clicks of the store chooser: ViewClickHandler's kind 6 (the bell opens the news when a store is
 * chosen, the store name, arrow and dimmed area close the chooser).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final ViewClickHandler handler;

    public ClickDispatcher(int kind, Object target) {
        // The handler is made once here, so every click reuses the same one.
        this.handler = new ViewClickHandler(kind, target);
    }

    @Override
    public final void onClick(View view) {
        handler.onClick(view);
    }
}

/*
 * Back callback that pops the parent fragment manager's back stack of the store chooser fragment,
 * whatever kind it was given.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Back inside a fragment; kind 0 (store chooser): closes the chooser.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressCallback(int kind, Object target) {
        // true enables it at once, so it takes back presses as soon as it is added to a
        // dispatcher.
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        ((StoreChooseFragment) target).getParentFragmentManager().popBackStack();
    }
}

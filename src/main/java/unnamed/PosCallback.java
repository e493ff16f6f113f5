/*
 * Forwards the presenter's new-message flag to the Mine tab's notify view as its activated state.
 */
package unnamed;

import com.soltafen.merchant.mpos.PosMainContract;
import com.soltafen.merchant.mpos.mine.MineFragment;

/**
 * The Mine tab's side of the POS screen: marks the news bell when the account state reports a new
 * message.
 */
public final class PosCallback implements PosMainContract.Presenter.OnNewMessageListener {
    public final MineFragment fragment;

    public PosCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNewMessage(boolean hasNewMessage) {
        // A null notify view skips the update, so a flag that arrives before the view exists is
        // not applied.
        if (fragment.notifyView != null) {
            fragment.notifyView.setActivated(hasNewMessage);
        }
    }
}

/*
 * Runs one scheduled step for a screen, chosen by kind, on the timer's background thread. Kinds 0
 * and 2 start a fresh thread for their work. Kinds 1, 3 and 4 post to the main thread because they
 * touch views. The target must be the screen type its kind expects, or the cast throws
 * ClassCastException when the task fires.
 */
package unnamed;

import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.NewRefundListActivity;
import com.soltafen.merchant.mpos.PosMainPresenter;

import java.util.TimerTask;

/**
 * Timer task of a screen; kind 0 (home): the next function-info poll, on its own thread; kind 3
 * (POS): reloads the account state on the main thread.
 */
public final class AccountStateTask extends TimerTask {
    public final int kind;
    public final Object target;

    public AccountStateTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // A kind with no case does nothing, since the switch has no default.
        switch (kind) {
            case 0: {
                HomeActivity activity = (HomeActivity) target;
                // The thread is stored on the activity before it starts, so the field always
                // refers to the most recent poll thread.
                activity.refreshThread = new Thread(activity.backPressHandler);
                activity.refreshThread.start();
                break;
            }
            case 3: {
                PosMainPresenter presenter = (PosMainPresenter) target;
                presenter.posActivity.runOnUiThread(presenter::reloadAccountState);
                break;
            }
            // reflist part: the day list's refresh, on its own thread
            case 2: {
                NewRefundListActivity activity = (NewRefundListActivity) target;
                new Thread(activity.emptyStateHandler).start();
                break;
            }
            // news part: 4 = destroys the closed shared web page's view, on the main thread
            case 4: {
                ((com.soltafen.merchant.UserShareWebViewActivity) target).runOnUiThread(new BackPressHandler(28, this));
                break;
            }
            // web part: the closed web screen's WebView is destroyed once its zoom controls are gone
            case 1: {
                ((com.soltafen.merchant.JKOPayWebViewActivity) target).runOnUiThread(new BackPressHandler(18, this));
                break;
            }
        }
    }
}

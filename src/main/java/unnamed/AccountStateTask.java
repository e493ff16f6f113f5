package unnamed;

import com.soltafen.merchant.mpos.PosMainPresenter;

import java.util.TimerTask;

/**
 * Timer step of the account-state polling; kind 3 reloads the POS screen's account state on the
 * main thread.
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
        switch (kind) {
            case 3: {
                PosMainPresenter presenter = (PosMainPresenter) target;
                presenter.posActivity.runOnUiThread(presenter::reloadAccountState);
                break;
            }
        }
    }
}

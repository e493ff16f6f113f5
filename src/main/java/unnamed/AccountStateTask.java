package unnamed;

import com.soltafen.merchant.HomeActivity;

import java.util.TimerTask;

/**
 * Timer task of a screen; kind 0 (home): the next function-info poll, on its own thread.
 */
public final class AccountStateTask extends TimerTask {
    public final int kind;
    public final Object owner;

    public AccountStateTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                HomeActivity activity = (HomeActivity) owner;
                activity.refreshThread = new Thread(activity.backPressHandler);
                activity.refreshThread.start();
                break;
            }
        }
    }
}

package unnamed;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.mpos.history.HistoryFragment;

/**
 * Loading indicators of the history tab (mode 0: the inline one, mode 1: the progress dialog). The
 * Glide branch R8 merged into this class waits in unbuilt/src/main/java/unnamed/LoadingRunnable.java.
 */
public final class LoadingRunnable implements Runnable {
  public final int mode;
  public final Object target;
  public final boolean flag;

  public LoadingRunnable(Object target, boolean flag, int mode) {
    this.mode = mode;
    this.target = target;
    this.flag = flag;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0: {
        ((HistoryFragment) target)
            .activity.setLoadingVisible(flag);
        return;
      }
      case 1: {
        HistoryFragment historyFragment = (HistoryFragment) target;
        boolean bl = flag;
        BaseActivity baseActivity = historyFragment.activity;
        if (bl) {
          baseActivity.showProgress(historyFragment.getString(StringResources.update_data_load));
        } else {
          baseActivity.dismissProgress();
        }
        return;
      }
    }
  }
}

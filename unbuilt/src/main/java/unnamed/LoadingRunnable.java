/*
 * Runnable that chooses one of three actions by mode when it runs. Modes 0 and 1 drive loading
 * feedback on a HistoryFragment's activity, and every other mode updates the resumed flag of a
 * Glide manager object.
 */
package unnamed;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.mpos.history.HistoryFragment;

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
      // Shows or hides the activity's inline loading indicator, depending on flag.
      case 0: {
        ((HistoryFragment) target)
            .activity.setLoadingVisible(flag);
        return;
      }
      // When flag is true, opens the activity's progress dialog with the update-data-load text;
      // when it is false, dismisses the dialog.
      case 1: {
        HistoryFragment historyFragment = (HistoryFragment) target;
        boolean bl = flag;
        BaseActivity baseActivity = historyFragment.activity;
        if (bl) {
          baseActivity.showProgress(historyFragment.getString(stringResources.update_data_load));
        } else {
          baseActivity.dismissProgress();
        }
        return;
      }
      // Must run on the main thread, which assertMainThread enforces. The old value of hVar.a is
      // swapped for isResumed, and hVar.b.a is notified only when the value actually changes. For
      // example, two runs in a row with true trigger one notification.
      default: {
        com.bumptech.glide.manager.g gVar = (com.bumptech.glide.manager.g) target;
        boolean isResumed = flag;
        ThreadHelper.assertMainThread();
        com.bumptech.glide.manager.h hVar = gVar.a;
        boolean bl = hVar.a;
        hVar.a = isResumed;
        if (bl != isResumed) {
          hVar.b.a(isResumed);
        }
        return;
      }
    }
  }
}

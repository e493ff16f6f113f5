/*
 * Handles the OK of a dialog whose target depends on kind. For kind 1 the target is a Context to
 * log out with, and otherwise it is an AsyncTask to run again.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.soltafen.merchant.BaseActivity;

/**
 * OK of BaseActivity's dialogs that go on: kind 1 (the automatic re-login failed) logs out to the
 * login screen, kind 2 runs the pending request again.
 */
public final class ActivityTaskListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final Object target;
    public final int kind;

    public ActivityTaskListener(BaseActivity activity, Object target, int kind) {
        this.activity = activity;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            activity.logout((Context) target);
        } else {
            // Every kind other than 1 lands here. An AsyncTask runs only once, so the target must
            // be a task not yet executed, or executeOnExecutor throws IllegalStateException.
            activity.onlineErrorDialog = null;
            ((AsyncTask) target).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}

package unnamed;

import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.listener.ResponseListener;

import java.util.Timer;

import org.json.JSONObject;

/**
 * Home's merchant_getFuncInfo reply (ActivityStack kind 19 / ActionFactory kind 24, split out
 * until those shared classes build): new-message bell, waiting time, new-transaction badge, then
 * the next poll after HomeActivity.accountType ms; a "JKOSNewsGCM" push type opens the news once.
 * Kind 24 (the poll) shows no error and does nothing on a failure.
 */
public final class FuncInfoListener implements ResponseListener {
    public final HomeActivity activity;
    public final int kind;

    public FuncInfoListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onSetup() {
        // A pending refresh thread, timer and task are stopped before the new load starts.
        HomeActivity activity = this.activity;
        if (activity.refreshThread != null) {
            activity.refreshThread.interrupt();
        }
        if (activity.timer != null) {
            activity.timer.cancel();
        }
        if (activity.refreshTask != null) {
            activity.refreshTask.cancel();
        }
        (activity.loadTask = new ActivityAsyncTask(activity, 9)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onResponse(Message message) {
        HomeActivity activity = this.activity;
        try {
            JSONObject json = (JSONObject) message.obj;
            int result = json.getInt("Result");
            String responseMessage = json.getString("Message");
            if (result != 1) {
                if (kind == 19) {
                    activity.showMessage(responseMessage);
                }
            } else {
                JSONObject resultObject = json.getJSONObject("ResultObject");
                if (!resultObject.isNull("NewMessage")) {
                    activity.pendingRefresh = resultObject.getBoolean("NewMessage");
                }
                if (!resultObject.isNull("PerWaitingTime")) {
                    activity.pendingStoreId = resultObject.getString("PerWaitingTime");
                }
                if (!resultObject.isNull("NewTransaction")) {
                    activity.pendingFlag = resultObject.getBoolean("NewTransaction");
                }
                if (activity.pendingStoreId != null && activity.pendingStoreId.matches("\\d+")) {
                    AppConfig.savePerWaitingTime(Integer.parseInt(activity.pendingStoreId));
                }
                activity.adapter.showNewTransaction = activity.pendingFlag;
                activity.adapter.enabled = true;
                activity.adapter.notifyDataSetChanged();
                ((ImageView) activity.binding.comment).setImageResource(activity.pendingRefresh ? DrawableIds.ic_appbar_bell_active_44 : DrawableIds.ic_appbar_bell_44);
            }
            // The timer fires once; polling continues while each reply schedules the next.
            if (kind == 24 || activity.pendingLoad) {
                activity.timer = new Timer();
                activity.refreshTask = new AccountStateTask(0, activity);
                activity.timer.schedule(activity.refreshTask, HomeActivity.accountType);
            }
            // Only "JKOSNewsGCM" opens the news screen; it is cleared first so it opens once.
            if (kind == 19 && "JKOSNewsGCM".equals(activity.gcmType)) {
                activity.gcmType = "";
                activity.openActivity(activity, com.soltafen.merchant.JkosNewsActivity.class, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onTimeout() {
        if (kind == 24) {
            return;
        }
        activity.dismissProgress();
        activity.retryTask(activity.loadTask = new ActivityAsyncTask(activity, 9));
    }
}

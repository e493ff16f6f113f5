package unnamed;

import android.os.AsyncTask;
import android.os.Message;
import android.widget.TextView;

import com.soltafen.merchant.GcmManagmentActivity;
import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.model.Gcm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replies of the push-campaign screen: kind 7 the follower count (TaggedWorker 22), kind 8 a page
 * of sent pushes (ActionFactory 22); the numbers are the ActivityAsyncTask kinds they answer.
 */
public final class NewsResponses implements ResponseListener {
    public final int kind;
    public final GcmManagmentActivity activity;

    public NewsResponses(int kind, GcmManagmentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSetup() {
        if (kind == 7) {
            (activity.firstLoadTask = new ActivityAsyncTask(activity, 7)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            (activity.refreshLoadTask = new ActivityAsyncTask(activity, 8)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onTimeout() {
        activity.setLoadingVisible(false);
        if (kind == 7) {
            activity.showOnlineErrorIfPending(activity.firstLoadTask = new ActivityAsyncTask(activity, 7));
        } else {
            activity.showOnlineErrorIfPending(activity.refreshLoadTask = new ActivityAsyncTask(activity, 8));
        }
    }

    @Override
    public void onResponse(Message message) {
        activity.setLoadingVisible(false);
        if (kind == 7) {
            try {
                JSONObject jSONObject = (JSONObject) message.obj;
                int result = jSONObject.getInt("Result");
                String resultMessage = jSONObject.getString("Message");
                // A Result of 1 means success. Any other value shows the server's Message instead.
                if (result == 1) {
                    ((TextView) activity.binding.attentCount).setText(jSONObject.getString("ResultObject"));
                } else {
                    activity.showMessage(resultMessage);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }
        try {
            JSONObject jSONObject5 = (JSONObject) message.obj;
            int i5 = jSONObject5.getInt("Result");
            String string5 = jSONObject5.getString("Message");
            if (i5 == 1) {
                JSONArray jSONArray2 = jSONObject5.getJSONArray("ResultObject");
                int length2 = jSONArray2.length();
                if (length2 > 0) {
                    for (int i6 = 0; i6 < length2; i6++) {
                        activity.items.add(new Gcm(jSONArray2.getJSONObject(i6)));
                    }
                    activity.adapter.notifyDataSetChanged();
                    activity.hasMore = false;
                } else {
                    activity.hasMore = true;
                }
                // The page advances after every successful reply, including an empty one.
                activity.page++;
            } else {
                activity.showErrorMessage(string5);
            }
        } catch (JSONException e4) {
            e4.printStackTrace();
        }
    }
}

package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.soltafen.merchant.RefundApplyFroActivity;
import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.model.Refund;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the order request of RefundApplyFroActivity (the first commit's LiveDataObserver kind
 * 14, which the built LiveDataObserver does not hold); a timeout offers the request again.
 */
public final class PayResponses implements ResponseListener {
    public final int kind;
    public final Object target;

    public PayResponses(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSetup() {
        new ActivityAsyncTask((RefundApplyFroActivity) target).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onResponse(Message message) {
        JSONObject response = (JSONObject) message.obj;
        try {
            RefundApplyFroActivity activity = (RefundApplyFroActivity) target;
            activity.setLoadingVisible(false);
            if (response.getInt("Result") == 1) {
                activity.refund = Refund.generateFromJson(response.getJSONObject("ResultObject").toString());
                RefundApplyFroActivity.bindRefund(activity);
            } else {
                activity.binding.noResultLayout.setVisibility(0);
                activity.showErrorMessage(response.getString("Message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTimeout() {
        RefundApplyFroActivity activity = (RefundApplyFroActivity) target;
        activity.setLoadingVisible(false);
        activity.showOnlineErrorIfPending(new ActivityAsyncTask(activity));
    }
}

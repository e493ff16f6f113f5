package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.soltafen.merchant.FacePayResultActivity;
import com.soltafen.merchant.RefundApplyFroActivity;
import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.model.Refund;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers of the pay screens' requests: kind 20 the direct pay of FacePayResultActivity, kind 14
 * the order of RefundApplyFroActivity; a timeout offers the request again.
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
        if (kind == 20) {
            FacePayResultActivity activity = (FacePayResultActivity) target;
            (activity.loadTask = new ActivityAsyncTask(activity)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new ActivityAsyncTask((RefundApplyFroActivity) target).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onResponse(Message message) {
        JSONObject response = (JSONObject) message.obj;
        try {
            if (kind == 20) {
                FacePayResultActivity activity = (FacePayResultActivity) target;
                activity.dismissProgress();
                if (response.getInt("Result") == 1) {
                    FacePayResultActivity.showResult(activity, response.getJSONObject("ResultObject"));
                    // -1 is Activity.RESULT_OK.
                    activity.setResult(-1);
                } else {
                    activity.binding.container.showFailure(new FailureMessage(
                            activity.getString(StringResources.transaction_fails), response.getString("Message")));
                }
            } else {
                RefundApplyFroActivity activity = (RefundApplyFroActivity) target;
                activity.setLoadingVisible(false);
                if (response.getInt("Result") == 1) {
                    activity.refund = Refund.generateFromJson(response.getJSONObject("ResultObject").toString());
                    RefundApplyFroActivity.bindRefund(activity);
                } else {
                    activity.binding.noResultLayout.setVisibility(0);
                    activity.showErrorMessage(response.getString("Message"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTimeout() {
        if (kind == 20) {
            FacePayResultActivity activity = (FacePayResultActivity) target;
            activity.dismissProgress();
            activity.showOnlineErrorIfPending(activity.loadTask = new ActivityAsyncTask(activity));
        } else {
            RefundApplyFroActivity activity = (RefundApplyFroActivity) target;
            activity.setLoadingVisible(false);
            activity.showOnlineErrorIfPending(new ActivityAsyncTask(activity));
        }
    }
}

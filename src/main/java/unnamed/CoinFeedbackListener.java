package unnamed;

import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;

import com.soltafen.merchant.JkosCoinFeedBackSettingActivity;
import com.soltafen.merchant.listener.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replies of the cashback setting screen: kind 21 its load (as ActivityStack 21), kind 28 its save
 * (TaggedWorker 28, not in the tree).
 */
public final class CoinFeedbackListener implements ResponseListener {
    public final int kind;
    public final JkosCoinFeedBackSettingActivity activity;

    public CoinFeedbackListener(int kind, JkosCoinFeedBackSettingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSetup() {
        new ActivityAsyncTask(activity, kind == 21 ? 15 : 16).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onTimeout() {
        if (kind == 21) {
            activity.setLoadingVisible(false);
            activity.retryTask(new ActivityAsyncTask(activity, 15));
        } else {
            activity.dismissProgress();
            activity.showOnlineErrorIfPending(new ActivityAsyncTask(activity, 16));
        }
    }

    @Override
    public void onResponse(Message message) {
        try {
            JSONObject object = (JSONObject) message.obj;
            int result = object.getInt("Result");
            String responseMessage = object.getString("Message");
            if (kind == 28) {
                activity.dismissProgress();
                if (result == 1) {
                    activity.onBackPressed();
                } else {
                    activity.showMessage(responseMessage);
                }
                return;
            }
            activity.setLoadingVisible(false);
            activity.binding.scrollView.setVisibility(0);
            if (result != 1) {
                activity.showMessage(responseMessage);
                return;
            }
            JSONObject resultObject = object.getJSONObject("ResultObject");
            // Feedback type 1 reads the pay section, and any other type reads the delivery
            // section. A missing section leaves the previous field values in the inputs.
            String section = activity.feedbackType == 1 ? "PayFeedBack" : "DeliveryFeedBack";
            if (!resultObject.isNull(section)) {
                JSONObject feedbackObject = resultObject.getJSONObject(section);
                activity.selectedIndex = feedbackObject.getInt("ID");
                feedbackObject.getBoolean("HasEffective");
                feedbackObject.getBoolean("CanModify");
                activity.normalDiscountValue = feedbackObject.getInt("Normal");
                activity.holidayDiscountValue = feedbackObject.getInt("Holiday");
                activity.effectiveDate = feedbackObject.getString("EffectiveDateStr");
            }
            activity.binding.normalInput.setText(String.valueOf(activity.normalDiscountValue));
            activity.binding.holidayInput.setText(String.valueOf(activity.holidayDiscountValue));
            // An empty effective date shows the placeholder "0000/00/00" after the label.
            if (!TextUtils.isEmpty(activity.effectiveDate)) {
                activity.binding.effectiveDateText.setText(activity.getString(StringResources.setting_date) + activity.effectiveDate);
                return;
            }
            activity.binding.effectiveDateText.setText(activity.getString(StringResources.setting_date) + "0000/00/00");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

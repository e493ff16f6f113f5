package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.soltafen.merchant.StoreSpecialBusinessHourEditActivity;
import com.soltafen.merchant.listener.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The special-day save of StoreSpecialBusinessHourEditActivity (the first commit's ResponseCallback
 * kind 21, which the built ResponseCallback does not hold), handled as the weekly hours' save
 * (PaymentResultCallback kind 11).
 */
public final class StoreResponseListener implements ResponseListener {
    public final int typeId;
    public final Object obj;

    public StoreResponseListener(int typeId, Object obj) {
        this.typeId = typeId;
        this.obj = obj;
    }

    @Override
    public void onSetup() {
        new ActivityAsyncTask((StoreSpecialBusinessHourEditActivity) this.obj).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onTimeout() {
        StoreSpecialBusinessHourEditActivity specialActivity = (StoreSpecialBusinessHourEditActivity) this.obj;
        specialActivity.dismissProgress();
        specialActivity.showOnlineErrorIfPending(new ActivityAsyncTask(specialActivity));
    }

    @Override
    public void onResponse(Message message) {
        StoreSpecialBusinessHourEditActivity specialActivity2 = (StoreSpecialBusinessHourEditActivity) this.obj;
        specialActivity2.dismissProgress();
        try {
            JSONObject jSONObject = (JSONObject) message.obj;
            if (jSONObject.getInt("Result") == 1) {
                specialActivity2.onBackPressed();
            } else {
                specialActivity2.showToast(jSONObject.getString("Message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

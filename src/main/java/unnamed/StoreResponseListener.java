package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.soltafen.merchant.StoreBusinessHourEditActivity;
import com.soltafen.merchant.StoreSpecialBusinessHourEditActivity;
import com.soltafen.merchant.listener.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store screens' reply handling of PaymentResultCallback (kind 11), split out until that
 * shared class builds; kind 21 is the special-day save (ResponseCallback 21, not in the tree),
 * handled as kind 11.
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
        switch (this.typeId) {
            case 11:
                new ActivityAsyncTask((StoreBusinessHourEditActivity) this.obj).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            case 21:
                new ActivityAsyncTask((StoreSpecialBusinessHourEditActivity) this.obj).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            default:
                return;
        }
    }

    @Override
    public void onTimeout() {
        switch (this.typeId) {
            case 11:
                StoreBusinessHourEditActivity storeBusinessHourEditActivity = (StoreBusinessHourEditActivity) this.obj;
                storeBusinessHourEditActivity.dismissProgress();
                storeBusinessHourEditActivity.showOnlineErrorIfPending(new ActivityAsyncTask(storeBusinessHourEditActivity));
                return;
            case 21:
                StoreSpecialBusinessHourEditActivity specialActivity = (StoreSpecialBusinessHourEditActivity) this.obj;
                specialActivity.dismissProgress();
                specialActivity.showOnlineErrorIfPending(new ActivityAsyncTask(specialActivity));
                return;
            default:
                return;
        }
    }

    @Override
    public void onResponse(Message message) {
        switch (this.typeId) {
            case 11:
                StoreBusinessHourEditActivity storeBusinessHourEditActivity = (StoreBusinessHourEditActivity) this.obj;
                storeBusinessHourEditActivity.dismissProgress();
                try {
                    JSONObject jSONObject = (JSONObject) message.obj;
                    int i = jSONObject.getInt("Result");
                    String string = jSONObject.getString("Message");
                    if (i == 1) {
                        storeBusinessHourEditActivity.onBackPressed();
                    } else {
                        storeBusinessHourEditActivity.showToast(string);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            case 21:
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
                return;
            default:
                return;
        }
    }
}

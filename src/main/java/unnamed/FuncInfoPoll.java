package unnamed;

import android.os.Message;

import com.soltafen.merchant.HomeActivity;

/**
 * One poll of merchant_getFuncInfo for the current store on the refresh thread (BackPressHandler
 * kind 17, split out until that shared class builds); the reply goes to storeSelectLauncher.
 */
public final class FuncInfoPoll implements Runnable {
    public final HomeActivity activity;

    public FuncInfoPoll(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Message message = new Message();
        try {
            String url = AppConfig.getBaseUrl() + activity.getString(StringResources.merchant_getFuncInfo) + AppConfig.getStoreId();
            message = ResponseMessages.toMessage(activity, JsonHttpClient.parseJsonObject(
                    JsonHttpClient.postJsonWithHeaders(url, null, null, AppConfig.getToken(), "GetFuncInfo", null)));
        } catch (Exception ex) {
            // 9598 marks any failure.
            message.what = 9598;
        }
        if (!Thread.currentThread().isInterrupted()) {
            activity.storeSelectLauncher.sendMessage(message);
        }
    }
}

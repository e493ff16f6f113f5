package unnamed;

import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.soltafen.merchant.HomeActivity;

import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * The home screen's requests (ActivityAsyncTask kinds 9 and 10, split out until that shared task
 * builds): 9 loads merchant_getFuncInfo for the current store, 10 logs in again with the saved
 * account.
 */
public final class HomeLoadTask extends AsyncTask {
   public final WeakReference activityRef;
   public final int taskType;

   public HomeLoadTask(HomeActivity activity, int taskType) {
      this.activityRef = new WeakReference(activity);
      this.taskType = taskType;
   }

   @Override
   public void onPreExecute() {
      HomeActivity activity = (HomeActivity)this.activityRef.get();
      if (activity == null) {
         return;
      }
      if (this.taskType == 9) {
         activity.showProgress(activity.getString(StringResources.loading_data_load));
         activity.pendingLoad = true;
      } else {
         activity.showProgress(activity.getString(StringResources.update_data_load));
      }
   }

   @Override
   public void onPostExecute(Object result) {
      HomeActivity activity = (HomeActivity)this.activityRef.get();
      if (activity != null) {
         activity.pendingLoad = false;
         activity.dismissProgress();
      }
   }

   @Override
   public final Object doInBackground(Object[] params) {
      HomeActivity activity = (HomeActivity)this.activityRef.get();
      if (activity == null) {
         return null;
      }
      Message message = new Message();
      try {
         if (this.taskType == 9) {
            String url = AppConfig.getApiBaseUrl() + activity.getString(StringResources.merchant_getFuncInfo) + AppConfig.getStoreId();
            String jsonString = JsonHttpClient.postSigned(url, null, null, AppConfig.getSecretKey(), "GetFuncInfo", null);
            message = ResponseMessages.toMessage(activity, JsonHttpClient.parseJsonObject(jsonString));
         } else {
            String account = AppConfig.getSavedAccount();
            String password = AppConfig.getSavedPassword();
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
               // the saved password is stored Base64-encoded
               password = new String(Base64.decode(password, 0), "UTF-8");
               JSONObject inputObj = new JSONObject();
               inputObj.put("Account", account);
               inputObj.put("Password", password);
               inputObj.put("DeviceType", 2);
               inputObj.put("DeviceToken", AppConfig.getDeviceToken());
               String url = AppConfig.getApiBaseUrl() + activity.getString(StringResources.user_login);
               message = ResponseMessages.toMessage(activity, JsonHttpClient.parseJsonObject(JsonHttpClient.postJson(url, inputObj)));
            }
         }
      } catch (InterruptedIOException e) {
         message.what = 0;
      } catch (Exception e) {
         message.what = 9598;
      }
      if (this.taskType == 9) {
         activity.primaryRegistrar.sendMessage(message);
      } else {
         activity.secondaryRegistrar.sendMessage(message);
      }
      return null;
   }
}

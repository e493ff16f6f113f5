package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.soltafen.merchant.presentation.login.LoginActivity;

import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * The login screen's user_login request (ActivityAsyncTask kind 19, split out until that shared
 * task builds); the reply goes to the screen's ActivityHandler.
 */
public final class LoginTask extends AsyncTask {
   public final WeakReference activityRef;

   public LoginTask(LoginActivity activity) {
      this.activityRef = new WeakReference(activity);
   }

   @Override
   public void onPreExecute() {
      LoginActivity activity = (LoginActivity)this.activityRef.get();
      if (activity != null) {
         activity.binding.btnSignIn.setVisibility(4);
         activity.binding.loginProgress.setVisibility(0);
      }
   }

   @Override
   public final Object doInBackground(Object[] params) {
      LoginActivity activity = (LoginActivity)this.activityRef.get();
      if (activity == null) {
         return null;
      }
      Message message = new Message();

      try {
         JSONObject inputObj = new JSONObject();
         inputObj.put("Account", activity.account);
         inputObj.put("Password", activity.password);
         inputObj.put("DeviceType", 2);
         inputObj.put("DeviceToken", AppConfig.getDeviceToken());
         StringBuilder urlBuilder = new StringBuilder();
         urlBuilder.append(AppConfig.getApiBaseUrl());
         urlBuilder.append(activity.getString(StringResources.user_login));
         String url = urlBuilder.toString();
         String jsonString = JsonHttpClient.postJson(url, inputObj);
         JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
         message = ResponseMessages.toMessage(activity, response);
      } catch (InterruptedIOException e) {
         message.what = 0;
      } catch (Exception e) {
         message.what = 9598;
      }

      activity.activityHandler.sendMessage(message);
      return null;
   }
}

package unnamed;

import android.accounts.NetworkErrorException;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Message;

import com.soltafen.merchant.presentation.load.LoadActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * The launch page's version check (ActivityAsyncTask kind 18, split out until that shared task
 * builds): saves the server's domains; 9602 = service down, -1 = forced update, 9597 = go on.
 */
public final class VersionCheckTask extends AsyncTask {
   public final WeakReference activityRef;

   public VersionCheckTask(LoadActivity activity) {
      this.activityRef = new WeakReference(activity);
   }

   @Override
   public final Object doInBackground(Object[] params) {
      LoadActivity activity = (LoadActivity)this.activityRef.get();
      if (activity == null) {
         return null;
      }
      Message message = new Message();

      try {
         NetworkInfo networkInfo = ((ConnectivityManager)activity.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
         boolean updateRequired = false;
         if (networkInfo == null || !networkInfo.isConnected() || !networkInfo.isAvailable()) {
            throw new NetworkErrorException();
         }

         JSONObject response;
         try {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(AppConfig.getApiBaseUrl());
            urlBuilder.append(activity.getString(StringResources.version_control));
            urlBuilder.append("6.21.0/2");
            String url = urlBuilder.toString();
            response = JsonHttpClient.parseJsonObject(JsonHttpClient.postJson(url, null));
         } catch (Exception e) {
            e.printStackTrace();
            response = null;
         }

         if (response == null) {
            message.what = 9598;
         } else {
            int resultCode = response.getInt("Result");
            String resultMessage = response.getString("Message");
            if (resultCode == 1) {
               JSONObject resultObject = response.getJSONObject("ResultObject");
               String httpDomain = resultObject.getString("HttpDomain") + "Merchant.WebApi";
               SharedPreferences.Editor editor = AppConfig.getPreferences().edit();
               editor.putString("HttpDomain", httpDomain);
               editor.apply();
               String jkosPay = resultObject.getString("JKOPayDomain");
               SharedPreferences.Editor payEditor = AppConfig.getPreferences().edit();
               payEditor.putString("JKOPayDomain", jkosPay);
               payEditor.apply();
               if (!DeviceUtils.isRooted() && resultObject.getBoolean("Enforcement")) {
                  updateRequired = true;
               }
            }

            if (resultCode == 999) {
               activity.app.serverMessage = resultMessage;
               message.what = 9602;
            } else if (updateRequired) {
               message.what = -1;
            } else {
               message.what = 9597;
            }
         }
      } catch (Exception e) {
         message.obj = e;
         message.what = 9598;
      }

      activity.responseHandler.sendMessage(message);
      return null;
   }
}

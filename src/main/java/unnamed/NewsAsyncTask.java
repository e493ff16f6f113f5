package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.soltafen.merchant.GcmManagmentActivity;
import com.soltafen.merchant.JkosNewsActivity;
import com.soltafen.merchant.NewGcmActivity;

import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * The news and push-campaign screens' requests of ActivityAsyncTask (kinds 7, 8, 17, 20), split out
 * until that shared task builds; replies go to the screen's ActivityHandler.
 */
public final class NewsAsyncTask extends AsyncTask {
   public final WeakReference activityRef;
   public final int taskType;

   public NewsAsyncTask(GcmManagmentActivity activity, int taskType) {
      this.taskType = taskType;
      this.activityRef = new WeakReference(activity);
   }

   public NewsAsyncTask(NewGcmActivity activity) {
      this.taskType = 20;
      this.activityRef = new WeakReference(activity);
   }

   public NewsAsyncTask(JkosNewsActivity activity) {
      this.taskType = 17;
      this.activityRef = new WeakReference(activity);
   }

   @Override
   public void onPreExecute() {
      switch (this.taskType) {
         case 7:
         case 8: {
            GcmManagmentActivity activity = (GcmManagmentActivity)this.activityRef.get();
            if (activity != null) {
               activity.setLoadingVisible(true);
            }
            break;
         }
         case 17: {
            JkosNewsActivity activity = (JkosNewsActivity)this.activityRef.get();
            if (activity != null) {
               activity.setLoadingVisible(true);
               activity.noResultLayout.setVisibility(8);
            }
            break;
         }
         case 20: {
            NewGcmActivity activity = (NewGcmActivity)this.activityRef.get();
            if (activity != null) {
               activity.showProgress(activity.getString(StringResources.new_gcm_load));
            }
            break;
         }
         default:
            super.onPreExecute();
      }
   }

   @Override
   public final Object doInBackground(Object[] params) {
      switch (this.taskType) {
         case 7: {
            GcmManagmentActivity activity = (GcmManagmentActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  JSONObject inputObj = new JSONObject();
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.merchant_getcollect));
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, inputObj, null, secretKey, null, "GcmManagmentActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.firstDialogHelper.sendMessage(message);
            }
            return null;
         }
         case 8: {
            GcmManagmentActivity activity = (GcmManagmentActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.merchant_getpush));
                  urlBuilder.append(activity.page);
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, null, null, secretKey, null, "GcmManagmentActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.secondDialogHelper.sendMessage(message);
            }
            return null;
         }
         case 17: {
            JkosNewsActivity activity = (JkosNewsActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.merchant_jkos_message));
                  urlBuilder.append(activity.page);
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, null, null, secretKey, null, "JkosNewsActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.actionHandler.sendMessage(message);
            }
            return null;
         }
         case 20: {
            NewGcmActivity activity = (NewGcmActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  JSONObject inputObj = new JSONObject();
                  inputObj.put("Content", activity.gcmValue);
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.merchant_addpush));
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, inputObj, null, secretKey, null, "NewGcmActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.actionHandler.sendMessage(message);
            }
            return null;
         }
         default:
            return null;
      }
   }
}

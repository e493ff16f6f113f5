package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.google.gson.Gson;
import com.soltafen.merchant.BusinessHourManagementActivity;
import com.soltafen.merchant.StoreBusinessHourEditActivity;
import com.soltafen.merchant.StoreSpecialBusinessHourEditActivity;
import com.soltafen.merchant.model.ExceptionHoursModel;
import com.soltafen.merchant.model.BusinessHours;

import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * The store screens' requests of ActivityAsyncTask (kinds 1, 27, 28), split out until that shared
 * task builds; replies go to the screen's ActivityHandler.
 */
public final class StoreAsyncTask extends AsyncTask {
   public final WeakReference activityRef;
   public final int taskType;

   public StoreAsyncTask(BusinessHourManagementActivity activity) {
      this.taskType = 1;
      this.activityRef = new WeakReference(activity);
   }

   public StoreAsyncTask(StoreBusinessHourEditActivity activity) {
      this.taskType = 27;
      this.activityRef = new WeakReference(activity);
   }

   public StoreAsyncTask(StoreSpecialBusinessHourEditActivity activity) {
      this.taskType = 28;
      this.activityRef = new WeakReference(activity);
   }

   @Override
   public void onPreExecute() {
      switch (this.taskType) {
         case 1: {
            BusinessHourManagementActivity activity = (BusinessHourManagementActivity)this.activityRef.get();
            if (activity != null) {
               activity.binding.noResultLayout.setVisibility(8);
               activity.setLoadingVisible(true);
            }
            break;
         }
         case 27: {
            StoreBusinessHourEditActivity activity = (StoreBusinessHourEditActivity)this.activityRef.get();
            if (activity != null) {
               activity.showProgress(activity.getString(StringResources.add_data_load));
            }
            break;
         }
         case 28: {
            StoreSpecialBusinessHourEditActivity activity = (StoreSpecialBusinessHourEditActivity)this.activityRef.get();
            if (activity != null) {
               activity.showProgress(activity.getString(StringResources.add_data_load));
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
         case 1: {
            BusinessHourManagementActivity activity = (BusinessHourManagementActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.store_url));
                  urlBuilder.append(activity.storeId);
                  urlBuilder.append(activity.getString(StringResources.business_hours_url));
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, null, null, secretKey, null, "BusinessHourManagementActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.contentLoader.sendMessage(message);
            }
            return null;
         }
         case 27: {
            StoreBusinessHourEditActivity activity = (StoreBusinessHourEditActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.store_url));
                  urlBuilder.append(AppConfig.getStoreId());
                  urlBuilder.append("/");
                  urlBuilder.append(activity.getString(StringResources.business_hours_url));
                  String url = urlBuilder.toString();
                  String json = new Gson().toJson(new BusinessHours(activity.pendingList));
                  String secretKey = AppConfig.getSecretKey();
                  String responseString = JsonHttpClient.postSigned(url, null, json, secretKey, null, "StoreBusinessHourEditActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(responseString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.pickerHelper.sendMessage(message);
            }
            return null;
         }
         case 28: {
            StoreSpecialBusinessHourEditActivity activity = (StoreSpecialBusinessHourEditActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.store_url));
                  urlBuilder.append(AppConfig.getStoreId());
                  urlBuilder.append(activity.getString(StringResources.exception_hours_url));
                  String url = urlBuilder.toString();
                  String json = new Gson().toJson(new ExceptionHoursModel(activity.exceptionHoursList));
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, null, json, secretKey, null, "StoreSpecialBusinessHourEditActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.eventHandler.sendMessage(message);
            }
            return null;
         }
         default:
            return null;
      }
   }
}

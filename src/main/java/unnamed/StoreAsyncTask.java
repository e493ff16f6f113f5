package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.google.gson.Gson;
import android.text.TextUtils;
import android.widget.ScrollView;

import com.soltafen.merchant.BusinessHourManagementActivity;
import com.soltafen.merchant.JkosCoinFeedBackManagementActivity;
import com.soltafen.merchant.JkosCoinFeedBackSettingActivity;
import com.soltafen.merchant.StoreBusinessHourEditActivity;
import com.soltafen.merchant.StoreSpecialBusinessHourEditActivity;
import com.soltafen.merchant.model.ExceptionHoursModel;
import com.soltafen.merchant.model.BusinessHours;

import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * The store screens' requests of ActivityAsyncTask (kinds 1, 14-16, 27, 28), split out until that shared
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

   public StoreAsyncTask(JkosCoinFeedBackManagementActivity activity) {
      this.taskType = 14;
      this.activityRef = new WeakReference(activity);
   }

   public StoreAsyncTask(JkosCoinFeedBackSettingActivity activity, int taskType) {
      this.taskType = taskType;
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
         case 14: {
            JkosCoinFeedBackManagementActivity activity = (JkosCoinFeedBackManagementActivity)this.activityRef.get();
            if (activity != null) {
               activity.setLoadingVisible(true);
               activity.binding.noResultLayout.setVisibility(8);
            }
            break;
         }
         case 15: {
            JkosCoinFeedBackSettingActivity activity = (JkosCoinFeedBackSettingActivity)this.activityRef.get();
            if (activity != null) {
               activity.setLoadingVisible(true);
               ((ScrollView)activity.binding.scrollView).setVisibility(8);
            }
            break;
         }
         case 16: {
            JkosCoinFeedBackSettingActivity activity = (JkosCoinFeedBackSettingActivity)this.activityRef.get();
            if (activity != null) {
               activity.showProgress(activity.getString(StringResources.update_data_load));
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
         case 14: {
            JkosCoinFeedBackManagementActivity activity = (JkosCoinFeedBackManagementActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.jkos_coin_management));
                  urlBuilder.append(AppConfig.getStoreId());
                  urlBuilder.append("/");
                  urlBuilder.append(activity.pageType);
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, null, null, secretKey, null, "JkosCoinFeedBackManagementActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.activityHandler.sendMessage(message);
            }
            return null;
         }
         case 15: {
            JkosCoinFeedBackSettingActivity activity = (JkosCoinFeedBackSettingActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.jkos_coin_management));
                  urlBuilder.append(AppConfig.getStoreId());
                  urlBuilder.append("/0");
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, null, null, secretKey, null, "JkosCoinFeedBackSettingActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.holidayWatcher.sendMessage(message);
            }
            return null;
         }
         case 16: {
            JkosCoinFeedBackSettingActivity activity = (JkosCoinFeedBackSettingActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  JSONObject inputObj = new JSONObject();
                  inputObj.put("ID", activity.selectedIndex);
                  inputObj.put("StoreID", AppConfig.getStoreId());
                  inputObj.put("Type", activity.feedbackType);
                  if (!TextUtils.isEmpty(activity.normalPercent)) {
                     inputObj.put("Normal", Integer.parseInt(activity.normalPercent));
                  } else {
                     inputObj.put("Normal", 0);
                  }
                  // the holiday input (read into holidayPercent by the save click)
                  if (!TextUtils.isEmpty(activity.holidayPercent)) {
                     inputObj.put("Holiday", Integer.parseInt(activity.holidayPercent));
                  } else {
                     inputObj.put("Holiday", 0);
                  }
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.jkos_coin_setting));
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, inputObj, null, secretKey, null, "JkosCoinFeedBackSettingActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.normalWatcher.sendMessage(message);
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

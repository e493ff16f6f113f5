/*
 * Runs one background request, or a timed wait, for a single screen or worker and reports the
 * outcome to that screen as an Android Message. A constructor fixes taskType and stores the target
 * in a WeakReference. onPreExecute then runs on the UI thread and shows that screen's loading
 * state. doInBackground runs on a worker thread. It builds a URL from AppConfig.getApiBaseUrl()
 * plus a string resource and ids read from the activity's fields, sends it through JsonHttpClient,
 * turns the reply into a Message with ResponseMessages.toMessage and sends that Message to one
 * handler-like field of the activity. Every branch returns null and onPostExecute is not
 * overridden, so the Message is the only result the caller sees.
 */
package unnamed;

import android.view.View;
import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.BusinessHourManagementActivity;
import com.soltafen.merchant.EditGalleryPhotoActivity;
import com.soltafen.merchant.FacePayResultActivity;
import com.soltafen.merchant.GcmManagmentActivity;
import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.ImageManagementActivity;
import com.soltafen.merchant.JkosCoinFeedBackManagementActivity;
import com.soltafen.merchant.JkosCoinFeedBackSettingActivity;
import com.soltafen.merchant.JkosNewsActivity;
import com.soltafen.merchant.NewGcmActivity;
import com.soltafen.merchant.NewRefundHistoryActivity;
import com.soltafen.merchant.NewRefundListActivity;
import com.soltafen.merchant.QRCodeActivity;
import com.soltafen.merchant.QRCodeOldActivity;
import com.soltafen.merchant.RefundApplyFroActivity;
import com.soltafen.merchant.StoreBusinessHourEditActivity;
import com.soltafen.merchant.StoreSpecialBusinessHourEditActivity;
import com.soltafen.merchant.model.BusinessHours;
import com.soltafen.merchant.model.ExceptionHoursModel;
import com.soltafen.merchant.presentation.load.LoadActivity;
import com.soltafen.merchant.presentation.login.LoginActivity;

import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Runs one of several background requests for a weakly held activity; the task type selects the request.
 */
public final class ActivityAsyncTask extends AsyncTask {
   /**
    * Holds the target weakly so a screen that closes while a request is in flight can still be
    * collected. Each step calls get() again and skips its work when it returns null, so callers
    * must not assume their handler will be called.
    */
   public final WeakReference activityRef;
   /**
    * Fixed once in the constructor and read by both onPreExecute and doInBackground. Each branch
    * casts activityRef.get() to one concrete class, so this value must match the class that was
    * wrapped or the cast throws ClassCastException.
    */
   public final int taskType;

   /**
    * Type 0 has no onPreExecute branch and falls to the default there. In the background it waits
    * one second and then calls runWork() on the worker.
    */
   public ActivityAsyncTask(ServiceWorker worker) {
      super();
      this.taskType = 0;
      this.activityRef = new WeakReference(worker);
   }

   /**
    * ImageManagementActivity is served by types 11 and 12. Type 11 loads the image list and type
    * 12 uploads activity.imageBase64, so the caller's taskType alone picks the request.
    */
   public ActivityAsyncTask(ImageManagementActivity activity, int taskType) {
      super();
      this.taskType = taskType;
      // Both branches store the same weak reference, so only the taskType assignment above affects
      // behaviour.
      switch (taskType) {
         case 12:
            this.activityRef = new WeakReference(activity);
            break;
         default:
            this.activityRef = new WeakReference(activity);
      }
   }

   /**
    * Type 1 loads the store's business hours into BusinessHourManagementActivity.contentLoader.
    */
   public ActivityAsyncTask(BusinessHourManagementActivity activity) {
      super();
      this.taskType = 1;
      this.activityRef = new WeakReference(activity);
   }

   /**
    * EditGalleryPhotoActivity covers types 2 to 5, which delete, list, update and upload a photo.
    * The value passed in decides which request is made.
    */
   public ActivityAsyncTask(EditGalleryPhotoActivity activity, int taskType) {
      super();
      this.taskType = taskType;
      // Each case assigns the same reference, so the branch chosen here changes nothing beyond
      // what taskType already records.
      switch (taskType) {
         case 3:
            this.activityRef = new WeakReference(activity);
            break;
         case 4:
            this.activityRef = new WeakReference(activity);
            break;
         case 5:
            this.activityRef = new WeakReference(activity);
            break;
         default:
            this.activityRef = new WeakReference(activity);
      }
   }

   /**
    * Type 6 has an empty onPreExecute branch, so no loading state is shown before the payment
    * request starts.
    */
   public ActivityAsyncTask(FacePayResultActivity activity) {
      super();
      this.taskType = 6;
      this.activityRef = new WeakReference(activity);
   }

   /**
    * GcmManagmentActivity uses type 7 to fetch a collection and type 8 to fetch one page of pushes
    * selected by activity.page.
    */
   public ActivityAsyncTask(GcmManagmentActivity activity, int taskType) {
      super();
      this.taskType = taskType;
      switch (taskType) {
         case 8:
            this.activityRef = new WeakReference(activity);
            break;
         default:
            this.activityRef = new WeakReference(activity);
      }
   }

   /**
    * HomeActivity uses type 9 for the function-info request and type 10 for a silent re-login with
    * saved credentials.
    */
   public ActivityAsyncTask(HomeActivity activity, int taskType) {
      super();
      this.taskType = taskType;
      switch (taskType) {
         case 10:
            this.activityRef = new WeakReference(activity);
            break;
         default:
            this.activityRef = new WeakReference(activity);
      }
   }

   /**
    * Type 13 makes no request and only finishes the activity after a delay.
    * EditGalleryPhotoActivity and GcmManagmentActivity are shown below to be BaseActivity
    * subclasses. A one-argument call with either of them resolves to this overload and yields type
    * 13, because their own constructors also take a task type.
    */
   public ActivityAsyncTask(BaseActivity activity) {
      super();
      this.taskType = 13;
      this.activityRef = new WeakReference(activity);
   }

   /**
    * Type 15 loads the current coin feedback settings and type 16 saves them through
    * saveCoinSettings.
    */
   public ActivityAsyncTask(JkosCoinFeedBackSettingActivity activity, int taskType) {
      super();
      this.taskType = taskType;
      switch (taskType) {
         case 16:
            this.activityRef = new WeakReference(activity);
            break;
         default:
            this.activityRef = new WeakReference(activity);
      }
   }

   /**
    * Type 20 sends activity.gcmValue as new push content through sendPush.
    */
   public ActivityAsyncTask(NewGcmActivity activity) {
      super();
      this.taskType = 20;
      this.activityRef = new WeakReference(activity);
   }

   /**
    * Type 19 sends the account and password typed into the login screen through loginUser.
    */
   public ActivityAsyncTask(LoginActivity activity) {
      super();
      this.taskType = 19;
      this.activityRef = new WeakReference(activity);
   }

   /**
    * Type 22 loads one page of transactions through loadRefundList. Type 23 loads the totals
    * through loadRefundAmount, and its onPreExecute branch also resets paging state.
    */
   public ActivityAsyncTask(NewRefundListActivity activity, int taskType) {
      super();
      this.taskType = taskType;
      switch (taskType) {
         case 23:
            this.activityRef = new WeakReference(activity);
            break;
         default:
            this.activityRef = new WeakReference(activity);
      }
   }

   /**
    * Type 27 serialises activity.pendingList with Gson and posts it through saveBusinessHours.
    */
   public ActivityAsyncTask(StoreBusinessHourEditActivity activity) {
      super();
      this.taskType = 27;
      this.activityRef = new WeakReference(activity);
   }

   /**
    * Type 28 has no explicit case in doInBackground and is served by the default branch there,
    * which posts the exception-hours list.
    */
   public ActivityAsyncTask(StoreSpecialBusinessHourEditActivity activity) {
      super();
      this.taskType = 28;
      this.activityRef = new WeakReference(activity);
   }

   /**
    * Type 25 runs the same transaction lookup as type 24 but against QRCodeOldActivity's fields
    * and handler.
    */
   public ActivityAsyncTask(QRCodeOldActivity activity) {
      super();
      this.taskType = 25;
      this.activityRef = new WeakReference(activity);
   }

   /**
    * Type 21 loads refund history for activity.pickedDate and activity.page through
    * loadRefundHistory.
    */
   public ActivityAsyncTask(NewRefundHistoryActivity activity) {
      super();
      this.taskType = 21;
      this.activityRef = new WeakReference(activity);
   }

   /**
    * Type 24 looks up the transaction for activity.pendingOrderNumber through loadQrTransactions.
    */
   public ActivityAsyncTask(QRCodeActivity activity) {
      super();
      this.taskType = 24;
      this.activityRef = new WeakReference(activity);
   }

   /**
    * Type 26 looks up one order using the activity's own storeId and orderNo, not AppConfig's
    * store id.
    */
   public ActivityAsyncTask(RefundApplyFroActivity activity) {
      super();
      this.taskType = 26;
      this.activityRef = new WeakReference(activity);
   }

   /**
    * Type 14 loads the coin feedback list for the store and activity.pageType.
    */
   public ActivityAsyncTask(JkosCoinFeedBackManagementActivity activity) {
      super();
      this.taskType = 14;
      this.activityRef = new WeakReference(activity);
   }

   /**
    * Type 17 loads one page of news messages chosen by activity.page.
    */
   public ActivityAsyncTask(JkosNewsActivity activity) {
      super();
      this.taskType = 17;
      this.activityRef = new WeakReference(activity);
   }

   /**
    * Type 18 runs checkVersion, which also rewrites the stored server domains before the app
    * continues.
    */
   public ActivityAsyncTask(LoadActivity activity) {
      super();
      this.taskType = 18;
      this.activityRef = new WeakReference(activity);
   }

   /**
    * Builds the body from the setting screen's fields, posts it with the secret key and reports to
    * normalWatcher. The two percentages arrive as strings. Empty or null becomes 0, "15" becomes
    * 15, and a non-numeric value makes Integer.parseInt throw, which the generic catch turns into
    * what 9598.
    */
   private final Object saveCoinSettings(Object[] params) {
      JkosCoinFeedBackSettingActivity activity = (JkosCoinFeedBackSettingActivity)this.activityRef.get();
      if (activity != null) {
         Message message = new Message();
         try {
            JSONObject inputObj = new JSONObject();
            // selectedIndex is sent as the record ID and feedbackType as Type. Both are read
            // directly from the activity on this background thread.
            inputObj.put("ID", activity.selectedIndex);
            inputObj.put("StoreID", AppConfig.getStoreId());
            inputObj.put("Type", activity.feedbackType);
            // TextUtils.isEmpty treats null and "" alike, so a blank field is sent as 0 instead of
            // failing in parseInt.
            if (!TextUtils.isEmpty(activity.normalPercent)) {
               inputObj.put("Normal", Integer.parseInt(activity.normalPercent));
            } else {
               inputObj.put("Normal", 0);
            }

            if (!TextUtils.isEmpty(activity.holidayPercent)) {
               inputObj.put("Holiday", Integer.parseInt(activity.holidayPercent));
            } else {
               inputObj.put("Holiday", 0);
            }

            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(AppConfig.getApiBaseUrl());
            // The endpoint path comes from a string resource appended to the API base URL, so
            // changing the route means changing that resource.
            urlBuilder.append(activity.getString(StringResources.jkos_coin_setting));
            String url = urlBuilder.toString();
            String secretKey = AppConfig.getSecretKey();
            // The last argument is a fixed tag string. The two nulls fill the raw-body and fifth
            // slots that some other branches use, for example saveBusinessHours and type 9.
            String jsonString = JsonHttpClient.postSigned(url, inputObj, null, secretKey, null, "JkosCoinFeedBackSettingActivity");
            JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
            // toMessage replaces the Message created above, so the catch blocks only write to the
            // blank one when the failure happens before this assignment completes.
            message = ResponseMessages.toMessage(activity, response);
         } catch (InterruptedIOException e) {
            message.what = 0;
         } catch (Exception e) {
            message.what = 9598;
         }
         // Sent after the try so that success, timeout and any other failure all reach the
         // activity. Only a collected activity produces no message.
         activity.normalWatcher.sendMessage(message);
      }

      return null;
   }

   /**
    * Checks connectivity, asks the version-control endpoint for server settings, stores the
    * returned domains and reports one of four codes to responseHandler. With Result 1, Enforcement
    * true and isRooted() false the code is -1. With the same reply on a rooted device it is 9597.
    * With Result 999 it is 9602. A missing reply or any exception gives 9598.
    */
   private final Object checkVersion(Object[] params) {
      LoadActivity activity = (LoadActivity)this.activityRef.get();
      if (activity == null) {
         return null;
      }
      Message message = new Message();

      try {
         int defaultCode = LoadActivity.DEFAULT_CODE;
         // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. getActiveNetworkInfo()
         // returns null when no network is active, which the next check treats as offline.
         NetworkInfo networkInfo = ((ConnectivityManager)activity.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
         boolean updateRequired = false;
         // The throw leaves the try block at once, so the outer catch sets what 9598 and puts the
         // NetworkErrorException in message.obj. The request is never attempted.
         if (networkInfo == null || !networkInfo.isConnected() || !networkInfo.isAvailable()) {
            throw new NetworkErrorException();
         }

         JSONObject response;
         // The request has its own catch so that a network or parse failure only nulls the
         // response. In that case message.obj stays empty, unlike the offline case above.
         try {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(AppConfig.getApiBaseUrl());
            urlBuilder.append(activity.getString(StringResources.version_control));
            // A fixed suffix is appended after the resource path and sent as part of the URL, with
            // no request body.
            urlBuilder.append("6.21.0/2");
            String url = urlBuilder.toString();
            response = JsonHttpClient.parseJsonObject(JsonHttpClient.postJson(url, null));
         } catch (Exception e) {
            e.printStackTrace();
            response = null;
         }

         // A null response is reported as 9598 without reading any fields.
         if (response == null) {
            message.what = 9598;
         } else {
            // getInt and getString throw JSONException when a key is missing. That escapes to the
            // outer catch and becomes 9598 with the exception in obj.
            int resultCode = response.getInt("Result");
            String resultMessage = response.getString("Message");
            // Only a Result of 1 updates the stored domains. Any other value except 999 leaves
            // updateRequired false and ends as 9597.
            if (resultCode == 1) {
               JSONObject resultObject = response.getJSONObject("ResultObject");
               // The stored value is the returned domain with "Merchant.WebApi" appended directly,
               // with no separator added here.
               String httpDomain = resultObject.getString("HttpDomain") + "Merchant.WebApi";
               // Each value is written through its own editor. apply() updates the in-memory
               // preferences at once and writes to disk later, so readers in this process see the
               // new domain straight away.
               SharedPreferences.Editor editor = AppConfig.getPreferences().edit();
               editor.putString("HttpDomain", httpDomain);
               editor.apply();
               String jkosPay = resultObject.getString("JKOPayDomain");
               SharedPreferences.Editor payEditor = AppConfig.getPreferences().edit();
               payEditor.putString("JKOPayDomain", jkosPay);
               payEditor.apply();
               // The enforcement flag only counts when DeviceUtils.isRooted() returns false, so on
               // a rooted device the reply can never produce -1.
               if (!DeviceUtils.isRooted() && resultObject.getBoolean("Enforcement")) {
                  updateRequired = true;
               }
            }

            // 999 is checked before updateRequired. Because it can only be set when Result is 1,
            // the three outcomes cannot overlap.
            if (resultCode == 999) {
               // The server's Message text is kept on activity.app so the handler can read it
               // after receiving 9602.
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

      // checkVersion reports to responseHandler, unlike the other branches, and only does so when
      // the activity was still reachable at the start.
      activity.responseHandler.sendMessage(message);
      return null;
   }

   /**
    * Posts the typed credentials to the login endpoint and reports to activityHandler. Type 10 in
    * doInBackground builds the same body from saved credentials.
    */
   private final Object loginUser(Object[] params) {
      LoginActivity activity = (LoginActivity)this.activityRef.get();
      if (activity == null) {
         return null;
      }
      Message message = new Message();

      try {
         JSONObject inputObj = new JSONObject();
         inputObj.put("Account", activity.account);
         inputObj.put("Password", activity.password);
         // DeviceType is the constant 2 and DeviceToken comes from AppConfig. The same pair is
         // sent by the saved-credential login in type 10.
         inputObj.put("DeviceType", 2);
         inputObj.put("DeviceToken", AppConfig.getDeviceToken());
         StringBuilder urlBuilder = new StringBuilder();
         urlBuilder.append(AppConfig.getApiBaseUrl());
         urlBuilder.append(activity.getString(StringResources.user_login));
         String url = urlBuilder.toString();
         // Uses postJson with no secret key, unlike most requests here, since the login request is
         // not passed the key.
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

   /**
    * Posts activity.gcmValue as Content to the add-push endpoint and reports to actionHandler.
    * Timeouts give what 0 and other failures 9598.
    */
   private final Object sendPush(Object[] params) {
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

   /**
    * Loads one page of refund history. The URL is base + resource + store id + "/" + picked date +
    * "/" + page, and there is no body. onPreExecute clears the old list first when page is 1.
    */
   private final Object loadRefundHistory(Object[] params) {
      NewRefundHistoryActivity activity = (NewRefundHistoryActivity)this.activityRef.get();
      if (activity != null) {
         Message message = new Message();
         try {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(AppConfig.getApiBaseUrl());
            urlBuilder.append(activity.getString(StringResources.pay_refund_proc_list));
            urlBuilder.append(AppConfig.getStoreId());
            urlBuilder.append("/");
            // Every "/" is removed so the date forms a single path segment, for example "ab/cd"
            // becomes "abcd". A null pickedDate would throw here and be reported as 9598.
            urlBuilder.append(activity.pickedDate.replace("/", ""));
            urlBuilder.append("/");
            urlBuilder.append(activity.page);
            String url = urlBuilder.toString();
            String secretKey = AppConfig.getSecretKey();
            String jsonString = JsonHttpClient.postSigned(url, null, null, secretKey, null, "NewRefundHistoryActivity");
            JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
            message = ResponseMessages.toMessage(activity, response);
         } catch (InterruptedIOException e) {
            message.what = 0;
         } catch (Exception e) {
            message.what = 9598;
         }
         // retryListener receives this result, so that field must be set before the task executes.
         activity.retryListener.sendMessage(message);
      }

      return null;
   }

   /**
    * Loads one page of transactions. Store id, date and page go in a signed JSON body instead of
    * the URL. The list itself is filled by refundListLoader.
    */
   private final Object loadRefundList(Object[] params) {
      NewRefundListActivity activity = (NewRefundListActivity)this.activityRef.get();
      if (activity != null) {
         Message message = new Message();
         try {
            JSONObject inputObj = new JSONObject();
            inputObj.put("StoreID", AppConfig.getStoreId());
            inputObj.put("BeginDate", activity.queryDate);
            // CurrentPage is activity.page as it is when the request runs. The paging state is
            // reset only in type 23's onPreExecute branch, not in type 22's.
            inputObj.put("CurrentPage", activity.page);
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(AppConfig.getApiBaseUrl());
            urlBuilder.append(activity.getString(StringResources.pay_transactions_list));
            String url = urlBuilder.toString();
            String secretKey = AppConfig.getSecretKey();
            String jsonString = JsonHttpClient.postSigned(url, inputObj, null, secretKey, null, "NewRefundListActivity");
            JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
            message = ResponseMessages.toMessage(activity, response);
         } catch (InterruptedIOException e) {
            message.what = 0;
         } catch (Exception e) {
            message.what = 9598;
         }
         activity.refundListLoader.sendMessage(message);
      }

      return null;
   }

   /**
    * Posts the same store id and date without a page to the amount endpoint and reports to
    * totalRefundLoader. It is the work run for type 23.
    */
   private final Object loadRefundAmount(Object[] params) {
      NewRefundListActivity activity = (NewRefundListActivity)this.activityRef.get();
      if (activity != null) {
         Message message = new Message();
         try {
            JSONObject inputObj = new JSONObject();
            inputObj.put("StoreID", AppConfig.getStoreId());
            inputObj.put("BeginDate", activity.queryDate);
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(AppConfig.getApiBaseUrl());
            urlBuilder.append(activity.getString(StringResources.pay_transactions_amount));
            String url = urlBuilder.toString();
            String secretKey = AppConfig.getSecretKey();
            String jsonString = JsonHttpClient.postSigned(url, inputObj, null, secretKey, null, "NewRefundListActivity");
            JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
            message = ResponseMessages.toMessage(activity, response);
         } catch (InterruptedIOException e) {
            message.what = 0;
         } catch (Exception e) {
            message.what = 9598;
         }
         activity.totalRefundLoader.sendMessage(message);
      }

      return null;
   }

   /**
    * Looks up one transaction with the URL base + resource + store id + "/" +
    * activity.pendingOrderNumber, posted with no body. The result goes to messageHandler.
    */
   private final Object loadQrTransactions(Object[] params) {
      QRCodeActivity activity = (QRCodeActivity)this.activityRef.get();
      if (activity != null) {
         Message message = new Message();
         try {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(AppConfig.getApiBaseUrl());
            urlBuilder.append(activity.getString(StringResources.pay_transactions));
            urlBuilder.append(AppConfig.getStoreId());
            urlBuilder.append("/");
            urlBuilder.append(activity.pendingOrderNumber);
            String url = urlBuilder.toString();
            String secretKey = AppConfig.getSecretKey();
            // The tag passed is "RefundHistoryActivity", not this activity's class name. The same
            // string is used in loadOldQrTransactions.
            String jsonString = JsonHttpClient.postSigned(url, null, null, secretKey, null, "RefundHistoryActivity");
            JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
            message = ResponseMessages.toMessage(activity, response);
         } catch (InterruptedIOException e) {
            message.what = 0;
         } catch (Exception e) {
            message.what = 9598;
         }
         activity.messageHandler.sendMessage(message);
      }

      return null;
   }

   /**
    * Same URL and request as loadQrTransactions, but the order number and handler come from
    * QRCodeOldActivity.
    */
   private final Object loadOldQrTransactions(Object[] params) {
      QRCodeOldActivity activity = (QRCodeOldActivity)this.activityRef.get();
      if (activity != null) {
         Message message = new Message();
         try {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(AppConfig.getApiBaseUrl());
            urlBuilder.append(activity.getString(StringResources.pay_transactions));
            urlBuilder.append(AppConfig.getStoreId());
            urlBuilder.append("/");
            urlBuilder.append(activity.pendingOrderNumber);
            String url = urlBuilder.toString();
            String secretKey = AppConfig.getSecretKey();
            String jsonString = JsonHttpClient.postSigned(url, null, null, secretKey, null, "RefundHistoryActivity");
            JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
            message = ResponseMessages.toMessage(activity, response);
         } catch (InterruptedIOException e) {
            message.what = 0;
         } catch (Exception e) {
            message.what = 9598;
         }
         activity.messageHandler.sendMessage(message);
      }

      return null;
   }

   /**
    * Builds the transaction URL from activity.storeId and activity.orderNo, so it can query a
    * store other than the one in AppConfig. The result goes to helper.
    */
   private final Object loadRefundApply(Object[] params) {
      RefundApplyFroActivity activity = (RefundApplyFroActivity)this.activityRef.get();
      if (activity != null) {
         Message message = new Message();
         try {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(AppConfig.getApiBaseUrl());
            urlBuilder.append(activity.getString(StringResources.pay_transactions));
            urlBuilder.append(activity.storeId);
            urlBuilder.append("/");
            urlBuilder.append(activity.orderNo);
            String url = urlBuilder.toString();
            String secretKey = AppConfig.getSecretKey();
            String jsonString = JsonHttpClient.postSigned(url, null, null, secretKey, null, "RefundApplyFroActivity");
            JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
            message = ResponseMessages.toMessage(activity, response);
         } catch (InterruptedIOException e) {
            message.what = 0;
         } catch (Exception e) {
            message.what = 9598;
         }
         activity.helper.sendMessage(message);
      }

      return null;
   }

   /**
    * Replaces the store's weekly hours. pendingList is wrapped in BusinessHours, serialised by
    * Gson and posted as a raw JSON string. The result goes to pickerHelper.
    */
   private final Object saveBusinessHours(Object[] params) {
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
            // Gson serialises the BusinessHours wrapper's fields. Renaming a field there changes
            // the JSON keys the server receives.
            String json = new Gson().toJson(new BusinessHours(activity.pendingList));
            String secretKey = AppConfig.getSecretKey();
            // The Gson string goes in the third argument while the JSONObject slot is null. The
            // default branch uses the same pattern for exception hours.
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

   private final void doNothing() {
   }

   @Override
   public void onPreExecute() {
      switch (this.taskType) {
         case 1: {
            BusinessHourManagementActivity activity = (BusinessHourManagementActivity)this.activityRef.get();
            if (activity != null) {
               // The empty-result layout is hidden before loading so an earlier "no result" state
               // is not shown over the spinner.
               activity.binding.noResultLayout.setVisibility(View.GONE);
               activity.setLoadingVisible(true);
            }
            break;
         }
         case 2: {
            EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity)this.activityRef.get();
            if (activity != null) {
               // Types 2, 4 and 5 empty the photo list before the request. The handler has to
               // refill it, or the screen stays empty after a failure.
               activity.photos.clear();
               activity.setLoadingVisible(true);
            }
            break;
         }
         case 3: {
            BaseActivity activity = (EditGalleryPhotoActivity)this.activityRef.get();
            if (activity != null) {
               activity.setLoadingVisible(true);
            }
            break;
         }
         case 4: {
            EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity)this.activityRef.get();
            if (activity != null) {
               activity.photos.clear();
               activity.setLoadingVisible(true);
            }
            break;
         }
         case 5: {
            EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity)this.activityRef.get();
            if (activity != null) {
               activity.photos.clear();
               activity.setLoadingVisible(true);
            }
            break;
         }
         // The payment request starts without any loading indicator being changed.
         case 6:
            break;
         case 7: {
            BaseActivity activity = (GcmManagmentActivity)this.activityRef.get();
            if (activity != null) {
               activity.setLoadingVisible(true);
            }
            break;
         }
         case 8: {
            BaseActivity activity = (GcmManagmentActivity)this.activityRef.get();
            if (activity != null) {
               activity.setLoadingVisible(true);
            }
            break;
         }
         case 9: {
            HomeActivity activity = (HomeActivity)this.activityRef.get();
            if (activity != null) {
               activity.showProgress(activity.getString(StringResources.loading_data_load));
               // pendingLoad is set only for type 9, on the UI thread, before the function-info
               // request begins.
               activity.pendingLoad = true;
            }
            break;
         }
         case 10: {
            HomeActivity activity = (HomeActivity)this.activityRef.get();
            if (activity != null) {
               activity.showProgress(activity.getString(StringResources.update_data_load));
            }
            break;
         }
         case 11: {
            ImageManagementActivity activity = (ImageManagementActivity)this.activityRef.get();
            if (activity != null) {
               activity.photos.clear();
               // Type 11 also hides the empty-result layout, while type 12 only clears the photos
               // and shows loading.
               activity.binding.noResultLayout.setVisibility(View.GONE);
               activity.setLoadingVisible(true);
            }
            break;
         }
         case 12: {
            ImageManagementActivity activity = (ImageManagementActivity)this.activityRef.get();
            if (activity != null) {
               activity.photos.clear();
               activity.setLoadingVisible(true);
            }
            break;
         }
         case 14: {
            JkosCoinFeedBackManagementActivity activity = (JkosCoinFeedBackManagementActivity)this.activityRef.get();
            if (activity != null) {
               activity.setLoadingVisible(true);
               activity.binding.noResultLayout.setVisibility(View.GONE);
            }
            break;
         }
         case 15: {
            JkosCoinFeedBackSettingActivity activity = (JkosCoinFeedBackSettingActivity)this.activityRef.get();
            if (activity != null) {
               activity.setLoadingVisible(true);
               // The settings scroll view is hidden while type 15 loads, so the form cannot be
               // edited before its values arrive.
               activity.binding.scrollView.setVisibility(View.GONE);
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
         case 17: {
            JkosNewsActivity activity = (JkosNewsActivity)this.activityRef.get();
            if (activity != null) {
               activity.setLoadingVisible(true);
               activity.noResultLayout.setVisibility(View.GONE);
            }
            break;
         }
         case 19: {
            LoginActivity activity = (LoginActivity)this.activityRef.get();
            if (activity != null) {
               // The sign-in button is made INVISIBLE rather than GONE so the layout keeps its
               // space while the progress view takes its place.
               activity.binding.btnSignIn.setVisibility(View.INVISIBLE);
               activity.binding.loginProgress.setVisibility(View.VISIBLE);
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
         case 21: {
            NewRefundHistoryActivity activity = (NewRefundHistoryActivity)this.activityRef.get();
            if (activity != null) {
               activity.setLoadingVisible(true);
               // Page 1 starts a fresh history, so old rows are dropped. Later pages keep them and
               // the handler appends.
               if (activity.page == 1) {
                  activity.refunds.clear();
               }

               // The adapter may still be null on first use. The null check lets the first page
               // load before a list is attached.
               androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.adapter;
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }

               activity.noResultLayout.setVisibility(View.GONE);
            }
            break;
         }
         case 22: {
            NewRefundListActivity activity = (NewRefundListActivity)this.activityRef.get();
            if (activity != null) {
               activity.setLoadingVisible(true);
               activity.noResultLayout.setVisibility(View.GONE);
            }
            break;
         }
         case 23: {
            NewRefundListActivity activity = (NewRefundListActivity)this.activityRef.get();
            if (activity != null) {
               // Type 23 runs before the amount request and resets paging: canLoadMore becomes
               // true again before any page is fetched.
               activity.canLoadMore = true;
               // On page 1 both the refresh Timer and the account-state TimerTask are cancelled
               // and set to null, and the list is cleared, so no scheduled refresh runs against
               // the old data.
               if (activity.page == 1) {
                  Timer timer = activity.refreshTimer;
                  if (timer != null) {
                     timer.cancel();
                     activity.refreshTimer = null;
                  }

                  TimerTask task = activity.accountStateTask;
                  if (task != null) {
                     task.cancel();
                     activity.accountStateTask = null;
                  }

                  activity.refunds.clear();
               }

               // footerView holds the RecyclerView adapter. It is notified after the clear so the
               // list shows the emptied data.
               androidx.recyclerview.widget.RecyclerView.Adapter footerView = activity.footerView;
               if (footerView != null) {
                  footerView.notifyDataSetChanged();
               }

               activity.setLoadingVisible(true);
            }
            break;
         }
         case 24: {
            QRCodeActivity activity = (QRCodeActivity)this.activityRef.get();
            if (activity != null) {
               activity.showProgress(activity.getString(StringResources.loading_data_load));
            }
            break;
         }
         case 25: {
            QRCodeOldActivity activity = (QRCodeOldActivity)this.activityRef.get();
            if (activity != null) {
               activity.showProgress(activity.getString(StringResources.loading_data_load));
            }
            break;
         }
         case 26: {
            RefundApplyFroActivity activity = (RefundApplyFroActivity)this.activityRef.get();
            if (activity != null) {
               activity.setLoadingVisible(true);
               activity.binding.noResultLayout.setVisibility(View.GONE);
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
         // Reached for types 0, 13 and 18, and for any value with no case here.
         default:
            super.onPreExecute();
            break;
      }

   }

   @Override
   public final Object doInBackground(Object[] params) {
      Object object;
      switch (this.taskType) {
         case 0: {
            try {
               // An interrupt only shortens the one-second wait. The worker is still looked up and
               // run afterwards.
               Thread.sleep(1000L);
            } catch (InterruptedException e) {
            }

            ServiceWorker worker = (ServiceWorker)this.activityRef.get();
            if (worker != null) {
               // runWork runs on this background thread, not the UI thread.
               worker.runWork();
            }

            object = null;
            break;
         }
         case 1: {
            BusinessHourManagementActivity activity = (BusinessHourManagementActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.store_url));
                  // No "/" is added between activity.storeId and the business-hours resource. Any
                  // separator has to come from the resources themselves.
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

            object = null;
            break;
         }
         case 2: {
            EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  JSONObject inputObj = new JSONObject();
                  // The same StoreID and ImageID are sent both in the body and, for ImageID, as
                  // the last URL segment. The request is sent through deleteSigned.
                  inputObj.put("StoreID", activity.storeId);
                  inputObj.put("ImageID", activity.photoTag);
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.store_url));
                  urlBuilder.append(activity.storeId);
                  urlBuilder.append(activity.getString(StringResources.image_url));
                  urlBuilder.append(activity.photoTag);
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  // deleteSigned takes only URL, body and key, with no tag, unlike postSigned.
                  String jsonString = JsonHttpClient.deleteSigned(url, inputObj, secretKey);
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.cropLauncher.sendMessage(message);
            }

            object = null;
            break;
         }
         case 3: {
            EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.store_url));
                  urlBuilder.append(activity.storeId);
                  urlBuilder.append(activity.getString(StringResources.image_url));
                  // Type 3 ends the image URL with the literal "2". Type 11 uses "0" on
                  // ImageManagementActivity's store segment.
                  urlBuilder.append("2");
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, null, null, secretKey, null, "ImageManagementActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.activityLauncher.sendMessage(message);
            }

            object = null;
            break;
         }
         case 4: {
            EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  JSONObject inputObj = new JSONObject();
                  inputObj.put("StoreID", activity.storeId);
                  inputObj.put("ImageID", activity.photoTag);
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.store_url));
                  urlBuilder.append(activity.storeId);
                  urlBuilder.append(activity.getString(StringResources.image_url));
                  urlBuilder.append(activity.photoTag);
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  // Type 4 sends the same body and URL as type 2 but through putSigned. The result
                  // goes to uploadLauncher instead of cropLauncher.
                  String jsonString = JsonHttpClient.putSigned(url, inputObj, secretKey);
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.uploadLauncher.sendMessage(message);
            }

            object = null;
            break;
         }
         case 5: {
            EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  JSONObject inputObj = new JSONObject();
                  inputObj.put("ImageID", activity.photoTag);
                  inputObj.put("Image", activity.base64Image);
                  // ImageType is 1 when activity.uploading is false and 2 when it is true, read
                  // when the request runs, not when the task was created.
                  int imageType = !activity.uploading ? 1 : 2;
                  inputObj.put("ImageType", imageType);
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.store_url));
                  urlBuilder.append(activity.storeId);
                  urlBuilder.append(activity.getString(StringResources.image_url));
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, inputObj, null, secretKey, null, "EditGalleryPhotoActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.galleryLauncher.sendMessage(message);
            }

            object = null;
            break;
         }
         case 6: {
            FacePayResultActivity activity = (FacePayResultActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  JSONObject inputObj = new JSONObject();
                  inputObj.put("StoreID", AppConfig.getStoreId());
                  inputObj.put("PayCode", activity.payCode);
                  inputObj.put("BaseAmount", activity.amount);
                  inputObj.put("TimeStamp", activity.timestamp);
                  String secretKey = AppConfig.getSecretKey();
                  // The signature is computed from the exact string form of inputObj after all
                  // four fields are put. Adding a field later would send a body that differs from
                  // what was signed.
                  String sign = AmountFormatter.sign(secretKey, inputObj.toString());
                  AppConfig.getSecretKey();
                  inputObj.toString();
                  StringBuilder urlBuilder = new StringBuilder();
                  // This request uses AppConfig.getPayBaseUrl() rather than the API base URL used
                  // everywhere else.
                  urlBuilder.append(AppConfig.getPayBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.pay_direct_pay));
                  String url = urlBuilder.toString();
                  String requestKey = AppConfig.getSecretKey();
                  // SecureHttpClients.postSigned receives both the key and the precomputed
                  // signature.
                  String jsonString = SecureHttpClients.postSigned(url, inputObj, requestKey, sign, "FacePayResultActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.resultHelper.sendMessage(message);
            }

            object = null;
            break;
         }
         case 7: {
            GcmManagmentActivity activity = (GcmManagmentActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  // An empty JSONObject is posted as the body, unlike type 8, which passes null.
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

            object = null;
            break;
         }
         case 8: {
            GcmManagmentActivity activity = (GcmManagmentActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.merchant_getpush));
                  // The page number is appended directly after the resource path with no
                  // separator, for example page 3 ends the URL in "3".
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

            object = null;
            break;
         }
         case 9: {
            HomeActivity activity = (HomeActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.merchant_getFuncInfo));
                  urlBuilder.append(AppConfig.getStoreId());
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  // Here the fifth argument is "GetFuncInfo" and the last is null, the reverse of
                  // the pattern other postSigned calls in this file use.
                  String jsonString = JsonHttpClient.postSigned(url, null, null, secretKey, "GetFuncInfo", null);
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.primaryRegistrar.sendMessage(message);
            }

            object = null;
            break;
         }
         case 10: {
            HomeActivity activity = (HomeActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  String account = AppConfig.getSavedAccount();
                  String password = AppConfig.getSavedPassword();
                  // When the saved account or password is empty no request is made. The untouched
                  // Message is sent, and its what field is 0, the same value a timeout produces.
                  if (!TextUtils.isEmpty(account)) {
                     if (!TextUtils.isEmpty(password)) {
                        // the saved password is stored encrypted
                        password = AppConfig.openPassword(password);
                        JSONObject inputObj = new JSONObject();
                        inputObj.put("Account", account);
                        inputObj.put("Password", password);
                        inputObj.put("DeviceType", 2);
                        inputObj.put("DeviceToken", AppConfig.getDeviceToken());
                        StringBuilder urlBuilder = new StringBuilder();
                        urlBuilder.append(AppConfig.getApiBaseUrl());
                        urlBuilder.append(activity.getString(StringResources.user_login));
                        String url = urlBuilder.toString();
                        String jsonString = JsonHttpClient.postJson(url, inputObj);
                        JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                        message = ResponseMessages.toMessage(activity, response);
                     }
                  }
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               // secondaryRegistrar receives the login result even when no request was made, so
               // its handling must accept a blank Message.
               activity.secondaryRegistrar.sendMessage(message);
            }

            object = null;
            break;
         }
         case 11: {
            ImageManagementActivity activity = (ImageManagementActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.store_url));
                  // The store segment of the URL comes from activity.deviceId, not from a store id
                  // field.
                  urlBuilder.append(activity.deviceId);
                  urlBuilder.append(activity.getString(StringResources.image_url));
                  urlBuilder.append("0");
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, null, null, secretKey, null, "ImageManagementActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.cameraTask.sendMessage(message);
            }

            object = null;
            break;
         }
         case 12: {
            ImageManagementActivity activity = (ImageManagementActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  JSONObject inputObj = new JSONObject();
                  inputObj.put("ImageID", activity.imageId);
                  inputObj.put("Image", activity.imageBase64);
                  // Type 12 sends ImageType as the constant 4, while type 5 chooses 1 or 2.
                  inputObj.put("ImageType", 4);
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.store_url));
                  urlBuilder.append(activity.deviceId);
                  urlBuilder.append(activity.getString(StringResources.image_url));
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, inputObj, null, secretKey, null, "ImageManagementActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.galleryTask.sendMessage(message);
            }

            object = null;
            break;
         }
         case 13:
            // closes the activity after five minutes
            try {
               // 300000 ms is 5 × 60 × 1000. An interrupt skips the finish entirely instead of
               // finishing early.
               Thread.sleep(300000L);
               // The reference is read again only after the wait, so an activity already collected
               // is simply not finished.
               Activity activity = (Activity)this.activityRef.get();
               if (activity != null) {
                  activity.finish();
               }
            } catch (InterruptedException e) {
            }

            object = null;
            break;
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
                  // activity.pageType becomes the last URL segment. Type 15 builds the same URL
                  // with "/0" instead.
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

            object = null;
            break;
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
                  int defaultType = JkosCoinFeedBackSettingActivity.DEFAULT_FLAG;
                  // The last segment is the literal "/0", so this request does not depend on any
                  // activity field.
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

            object = null;
            break;
         }
         case 16:
            // The helpers return null, so object ends as null here as in the inline branches.
            object = this.saveCoinSettings(params);
            break;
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

            object = null;
            break;
         }
         case 18:
            // checkVersion reports through responseHandler, not through a field named like the
            // other branches' handlers.
            object = this.checkVersion(params);
            break;
         case 19:
            object = this.loginUser(params);
            break;
         case 20:
            object = this.sendPush(params);
            break;
         case 21:
            object = this.loadRefundHistory(params);
            break;
         case 22:
            object = this.loadRefundList(params);
            break;
         case 23:
            object = this.loadRefundAmount(params);
            break;
         case 24:
            object = this.loadQrTransactions(params);
            break;
         case 25:
            object = this.loadOldQrTransactions(params);
            break;
         case 26:
            object = this.loadRefundApply(params);
            break;
         case 27:
            object = this.saveBusinessHours(params);
            break;
         // Handles type 28 and any type without a case above. It casts to
         // StoreSpecialBusinessHourEditActivity, so an unmatched type on another activity throws
         // ClassCastException in the background.
         default: {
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
                  // exceptionHoursList is wrapped in ExceptionHoursModel and serialised by Gson,
                  // then posted as a raw string the same way saveBusinessHours posts weekly hours.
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

            object = null;
            break;
         }
      }

      // Always null, because results reach the activity only through the Messages sent above.
      return object;
   }
}

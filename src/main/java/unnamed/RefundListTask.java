package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.NewRefundHistoryActivity;
import com.soltafen.merchant.NewRefundListActivity;

import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * The legacy refund lists' requests (ActivityAsyncTask kinds 21-23, split out until that shared
 * task builds): 21 a page of the refund history, 22 a page of the day's transactions, 23 the day's
 * total.
 */
public final class RefundListTask extends AsyncTask {
   public final WeakReference activityRef;
   public final int taskType;

   public RefundListTask(NewRefundListActivity activity, int taskType) {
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

   public RefundListTask(NewRefundHistoryActivity activity) {
      super();
      this.taskType = 21;
      this.activityRef = new WeakReference(activity);
   }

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
         activity.retryListener.sendMessage(message);
      }

      return null;
   }

   private final Object loadRefundList(Object[] params) {
      NewRefundListActivity activity = (NewRefundListActivity)this.activityRef.get();
      if (activity != null) {
         Message message = new Message();
         try {
            JSONObject inputObj = new JSONObject();
            inputObj.put("StoreID", AppConfig.getStoreId());
            inputObj.put("BeginDate", activity.queryDate);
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

   @Override
   public void onPreExecute() {
      switch (this.taskType) {
         case 21: {
            NewRefundHistoryActivity activity = (NewRefundHistoryActivity)this.activityRef.get();
            if (activity != null) {
               activity.setLoadingVisible(true);
               if (activity.page == 1) {
                  activity.refunds.clear();
               }

               RecyclerView.Adapter adapter = activity.adapter;
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }

               activity.noResultLayout.setVisibility(8);
            }
            break;
         }
         case 22: {
            NewRefundListActivity activity = (NewRefundListActivity)this.activityRef.get();
            if (activity != null) {
               activity.setLoadingVisible(true);
               activity.noResultLayout.setVisibility(8);
            }
            break;
         }
         case 23: {
            NewRefundListActivity activity = (NewRefundListActivity)this.activityRef.get();
            if (activity != null) {
               activity.canLoadMore = true;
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

               RecyclerView.Adapter footerView = activity.footerView;
               if (footerView != null) {
                  footerView.notifyDataSetChanged();
               }

               activity.setLoadingVisible(true);
            }
            break;
         }
         default:
            super.onPreExecute();
            break;
      }

   }

   @Override
   public final Object doInBackground(Object[] params) {
      switch (this.taskType) {
         case 21:
            return this.loadRefundHistory(params);
         case 22:
            return this.loadRefundList(params);
         default:
            return this.loadRefundAmount(params);
      }
   }
}

package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.soltafen.merchant.FacePayResultActivity;
import com.soltafen.merchant.QRCodeActivity;
import com.soltafen.merchant.QRCodeOldActivity;
import com.soltafen.merchant.RefundApplyFroActivity;

import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * The pay screens' requests (ActivityAsyncTask kinds 6 and 24-26, split out until that shared task
 * builds): 6 direct pay of a payment code, 24/25 the scanned order, 26 the order before a refund.
 */
public final class PayTask extends AsyncTask {
   public final WeakReference activityRef;
   public final int taskType;

   public PayTask(FacePayResultActivity activity) {
      super();
      this.taskType = 6;
      this.activityRef = new WeakReference(activity);
   }

   public PayTask(QRCodeOldActivity activity) {
      super();
      this.taskType = 25;
      this.activityRef = new WeakReference(activity);
   }

   public PayTask(QRCodeActivity activity) {
      super();
      this.taskType = 24;
      this.activityRef = new WeakReference(activity);
   }

   public PayTask(RefundApplyFroActivity activity) {
      super();
      this.taskType = 26;
      this.activityRef = new WeakReference(activity);
   }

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

   @Override
   public void onPreExecute() {
      switch (this.taskType) {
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
               activity.binding.noResultLayout.setVisibility(8);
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
      Object object;
      switch (this.taskType) {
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
                  String sign = AmountFormatter.sign(secretKey, inputObj.toString());
                  AppConfig.getSecretKey();
                  inputObj.toString();
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getPayBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.pay_direct_pay));
                  String url = urlBuilder.toString();
                  String requestKey = AppConfig.getSecretKey();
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
         case 24:
            object = this.loadQrTransactions(params);
            break;
         case 25:
            object = this.loadOldQrTransactions(params);
            break;
         default:
            object = this.loadRefundApply(params);
            break;
      }

      return object;
   }
}

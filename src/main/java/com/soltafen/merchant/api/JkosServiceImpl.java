/*
 * Builds the matching call object for each service operation without sending anything. Each method
 * picks a host and parses it with HttpUrl.parse. It then feeds that host, the activity and
 * application given to the constructor, and its own arguments into that call's builder. The two
 * transaction queries read their host from preferences, while the id lookup, payment, refund,
 * reversal and both refund reason calls use the merchant app domain. Account status and the
 * model-based refund each use their own AppConfig domain. Several arguments reach setters under a
 * different name, as traced per method below.
 */
package com.soltafen.merchant.api;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.application.MyApplication;
import com.soltafen.merchant.mpos.model.JkoRefundModel;

import okhttp3.HttpUrl;

import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.StringResources;

public class JkosServiceImpl implements JkosService {
    private final BaseActivity activity;
    private final MyApplication application;

    /**
     * Both are kept for the object's whole life and handed to every call it builds, so all calls
     * from one instance share them.
     */
    public JkosServiceImpl(BaseActivity activity, MyApplication application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public Call<JSONObject> doGetTransactionList(String token, String date, long timeInMillis) {
        // The host is looked up on every call, from the MPosQueryDomain preference or else the
        // mpos_query string resource, so a changed preference applies to the next call;
        // HttpUrl.parse yields null for a string it cannot parse, and that null goes to the
        // builder as is.
        String domain = AppConfig.getPreferences().getString("MPosQueryDomain", AppConfig.context.getResources().getString(StringResources.mpos_query));
        // The argument named date feeds setStoreId, and timeInMillis alone supplies the day the
        // call formats and sends.
        GetTransactionListCall call = new GetTransactionListCall.Builder()
                .setActivity(activity)
                .setApplication(application)
                .setTargetHost(HttpUrl.parse(domain))
                .setToken(token)
                .setStoreId(date)
                .setDateInMillis(timeInMillis)
                .build();
        return call;
    }

    @Override
    public Call<JSONObject> doGetTransactionDetail(String token, String date, String orderId, String tNumber) {
        String domain = AppConfig.getPreferences().getString("MPosQueryDomain", AppConfig.context.getResources().getString(StringResources.mpos_query));
        // As in the list call, date feeds setStoreId, while tNumber feeds setOrderNumber.
        GetTransactionDetailCall call = new GetTransactionDetailCall.Builder()
                .setActivity(activity)
                .setApplication(application)
                .setTargetHost(HttpUrl.parse(domain))
                .setToken(token)
                .setStoreId(date)
                .setOrderId(orderId)
                .setOrderNumber(tNumber)
                .build();
        return call;
    }

    @Override
    public Call<JSONObject> doGetTransactionId(String token, String date) {
        String domain = AppConfig.getMerchantAppDomain();
        // The argument named date becomes the associated ticket number.
        GetTransactionIdCall call = new GetTransactionIdCall.Builder()
                .setActivity(activity)
                .setApplication(application)
                .setTargetHost(HttpUrl.parse(domain))
                .setToken(token)
                .setAssociatedTicketNumber(date)
                .build();
        return call;
    }

    @Override
    public Call<JSONObject> doPayment(String token, String date, String cardNumber,
                               String expireDate, String tNumber, int amount) {
        String domain = AppConfig.getMerchantAppDomain();
        // date feeds setStoreId and tNumber feeds setTransactionId, which PaymentCall sends as
        // store_id and ticket_no.
        PaymentCall call = new PaymentCall.Builder()
                .setActivity(activity)
                .setApplication(application)
                .setTargetHost(HttpUrl.parse(domain))
                .setToken(token)
                .setCardNumber(cardNumber)
                .setExpireDate(expireDate)
                .setAmount(amount)
                .setStoreId(date)
                .setTransactionId(tNumber)
                .build();
        return call;
    }

    @Override
    public Call<JSONObject> doRefund(String token, String date, String tNumber, int amount, String reason) {
        String domain = AppConfig.getMerchantAppDomain();
        // tNumber feeds setTicketNumber and date feeds setPaymentNumber, which RefundCall sends as
        // refund_ticket_no and payment_ticket_no.
        RefundCall call = new RefundCall.Builder()
                .setActivity(activity)
                .setApplication(application)
                .setTargetHost(HttpUrl.parse(domain))
                .setToken(token)
                .setTicketNumber(tNumber)
                .setAmount(amount)
                .setPaymentNumber(date)
                .setRefundReason(reason)
                .build();
        return call;
    }

    @Override
    public Call<JSONObject> doGetRefundReason(String token, String date) {
        String domain = AppConfig.getMerchantAppDomain();
        // The argument named date is passed as the store id.
        GetRefundReasonCall call = new GetRefundReasonCall.Builder()
                .setActivity(activity)
                .setApplication(application)
                .setTargetHost(HttpUrl.parse(domain))
                .setToken(token)
                .setStoreId(date)
                .build();
        return call;
    }

    @Override
    public Call<JSONObject> doUpdateRefundReason(String token, String date, String refundReason) {
        String domain = AppConfig.getMerchantAppDomain();
        // date is passed as the store id, and the reason text becomes the call's data.
        UpdateRefundReasonCall call = new UpdateRefundReasonCall.Builder()
                .setActivity(activity)
                .setApplication(application)
                .setTargetHost(HttpUrl.parse(domain))
                .setToken(token)
                .setStoreId(date)
                .setData(refundReason)
                .build();
        return call;
    }

    @Override
    public Call<JSONObject> doReversal(String token, String tNumber) {
        String domain = AppConfig.getMerchantAppDomain();
        // tNumber becomes the ticket number, the only body field ReversalCall sends.
        ReversalCall call = new ReversalCall.Builder()
                .setActivity(activity)
                .setApplication(application)
                .setTargetHost(HttpUrl.parse(domain))
                .setToken(token)
                .setTicketNumber(tNumber)
                .build();
        return call;
    }

    @Override
    public Call<JSONObject> doGetAccountState() {
        String domain = AppConfig.getAccountStatusDomain();
        // No token or other argument is set; only activity, application and host reach this call.
        GetAccountStatusCall call = new GetAccountStatusCall.Builder()
                .setActivity(activity)
                .setApplication(application)
                .setTargetHost(HttpUrl.parse(domain))
                .build();
        return call;
    }

    @Override
    public Call<JSONObject> doJkoRefund(String token, JkoRefundModel model) {
        String domain = AppConfig.getJkoPayDomain();
        // The model is stored by reference, so changes made to it before the call runs show up
        // when the body is built.
        RefundJkoCall call = new RefundJkoCall.Builder()
                .setActivity(activity)
                .setApplication(application)
                .setTargetHost(HttpUrl.parse(domain))
                .setToken(token)
                .setJkoRefundModel(model)
                .build();
        return call;
    }

}

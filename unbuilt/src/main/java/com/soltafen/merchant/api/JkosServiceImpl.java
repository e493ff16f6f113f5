package com.soltafen.merchant.api;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.application.MyApplication;
import com.soltafen.merchant.mpos.model.JkoRefundModel;

import okhttp3.HttpUrl;

import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.StringResources;

/**
 * Builds one call per request, reading the target domain at build time so a changed preference
 * applies to the next call.
 * Rest of JkosServiceImpl: doGetTransactionDetail (needs SignedJsonClient), doGetAccountState
 * (needs AppConfig.getAccountStatusDomain/getApiPath) and doJkoRefund (needs JkoRefundModel and
 * RefundJkoCall), not built yet; the other calls compile in src/main/java/com/soltafen/merchant/api/JkosServiceImpl.java.
 */
public class JkosServiceImpl implements JkosService {
    private final BaseActivity activity;
    private final MyApplication application;

    /**
     * The activity and application are handed to every call built here.
     */
    public JkosServiceImpl(BaseActivity activity, MyApplication application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public Call<JSONObject> doGetTransactionDetail(String token, String date, String orderId, String tNumber) {
        // Shares the query domain with the transaction list, not the merchant app domain.
        String domain = AppConfig.getPreferences().getString("MPosQueryDomain", AppConfig.context.getResources().getString(StringResources.mpos_query));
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
    public Call<JSONObject> doGetAccountState() {
        // Account status has its own domain and takes no token.
        String domain = AppConfig.getAccountStatusDomain();
        GetAccountStatusCall call = new GetAccountStatusCall.Builder()
                .setActivity(activity)
                .setApplication(application)
                .setTargetHost(HttpUrl.parse(domain))
                .build();
        return call;
    }

    @Override
    public Call<JSONObject> doJkoRefund(String token, JkoRefundModel model) {
        // Refunds through the JKO pay domain use a signed request rather than the merchant app
        // client.
        String domain = AppConfig.getJkoPayDomain();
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

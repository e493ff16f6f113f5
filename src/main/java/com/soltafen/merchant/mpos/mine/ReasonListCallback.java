package com.soltafen.merchant.mpos.mine;

import com.soltafen.merchant.api.Callback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringResources;

/**
 * Handles the fetched refund reason list; a fetched reply always ends in onReasonsLoaded.
 */
public final class ReasonListCallback implements Callback {
    public final SetRefundReasonPresenter presenter;

    public ReasonListCallback(SetRefundReasonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object data) {
        JSONObject responseData = (JSONObject) data;
        SetRefundReasonActivity activity = presenter.activity;
        try {
            // Result is a JSON array encoded inside a string field, so it is parsed twice.
            String response = responseData.getString("ResultObject");
            JSONArray serialized = new JSONArray(response);
            ArrayList array = new ArrayList();
            // An empty server list is treated like a parse failure and falls through to defaults.
            if (serialized.length() > 0) {
                for (int i = 0; i < serialized.length(); i++) {
                    array.add(serialized.getString(i));
                }
                activity.onReasonsLoaded(array);
            }
            else {
                throw new Exception("No reason list available on server.");
            }
        }
        catch (Exception e) {
            // Defaults go through onReasonsLoaded, which then uploads them to the server.
            activity.onReasonsLoaded(presenter.defaultRefundReasons());
        }
    }

    @Override
    public final void onError(Throwable e) {
        // A failed fetch leaves the list as it is: loading the defaults would upload them over the
        // merchant's own reasons on the server.
        SetRefundReasonActivity activity = presenter.activity;
        activity.setLoadingVisible(false);
        activity.showToast(activity.getString(StringResources.onlineerror));
    }
}

/*
 * Ends an upload of the refund reasons: success only hides the loading indicator, while failure
 * hides it and, for the first two failures, reloads the reasons, which uploads them again.
 */
package com.soltafen.merchant.mpos.mine;

import com.soltafen.merchant.api.Callback;

import org.json.JSONObject;

import unnamed.StringResources;

public final class UpdateReasonCallback implements Callback {

    public final SetRefundReasonPresenter presenter;

    public UpdateReasonCallback(SetRefundReasonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object data) {
        JSONObject response = (JSONObject) data;
        SetRefundReasonActivity activity = presenter.activity;
        activity.setLoadingVisible(false);
    }

    @Override
    public final void onError(Throwable e) {
        SetRefundReasonActivity activity = presenter.activity;
        activity.setLoadingVisible(false);
        // retryCount is never reset here: failures 1 and 2 retry with a toast, and later ones only
        // hide the indicator.
        if (++activity.retryCount < 3) {
            activity.presenter.loadReasons();
            activity.showToast(activity.getString(StringResources.onlineerror));
        }
    }
}

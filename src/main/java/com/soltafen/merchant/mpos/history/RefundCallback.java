/*
 * Reports the refund request's outcome to the refund activity through handleRefundResult: the
 * exception message with false on error, and an empty message with true on success.
 */
package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.api.Callback;

import org.json.JSONObject;

public final class RefundCallback implements Callback {

    public final ApplyRefundPresenter presenter;

    public RefundCallback(ApplyRefundPresenter applyRefundPresenter) {
        this.presenter = applyRefundPresenter;
    }

    @Override
    public final void onError(Throwable Throwable) {
        this.presenter.view.handleRefundResult(Throwable.getMessage(), false);
    }

    @Override
    public final void onSuccess(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        this.presenter.view.handleRefundResult("", true);
    }
}

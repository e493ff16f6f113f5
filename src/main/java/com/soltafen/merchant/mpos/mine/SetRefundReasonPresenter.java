/*
 * Builds the service and the refund-reason fetch for one activity and registers itself as that
 * activity's presenter. The fetch call is created once in the constructor, with the token and
 * store ID current at that moment, and is only queued later by loadReasons. Its reply goes to
 * reasonListCallback, while uploads from the activity report to updateReasonCallback.
 */
package com.soltafen.merchant.mpos.mine;

import android.content.res.Resources;

import com.soltafen.merchant.api.Call;
import com.soltafen.merchant.api.JkosServiceImpl;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.StringResources;

public final class SetRefundReasonPresenter implements SetRefundReasonContract.Presenter {
    public final SetRefundReasonActivity activity;
    public final Resources resources;
    public final JkosServiceImpl service;
    public final Call call;

    public final ReasonListCallback reasonListCallback = new ReasonListCallback(this);
    public final UpdateReasonCallback updateReasonCallback = new UpdateReasonCallback(this);

    public SetRefundReasonPresenter(SetRefundReasonActivity activity) {
        this.activity = activity;
        this.resources = activity.getResources();
        // Because of this assignment, the last presenter constructed for an activity is the one
        // the activity uses.
        activity.presenter = this;
        JkosServiceImpl service = new JkosServiceImpl(activity, activity.app);
        this.service = service;
        String merchant = AppConfig.getToken();
        String store = AppConfig.getStoreId();
        Call reasonCall = service.doGetRefundReason(merchant, store);
        this.call = reasonCall;
    }

    /**
     * Four reasons from string resources in fixed order, in a new list on each call.
     */
    public final ArrayList defaultRefundReasons() {
        ArrayList list = new ArrayList();
        list.add(resources.getString(StringResources.string_default_refund_reason));
        list.add(resources.getString(StringResources.string_second_refund_reason));
        list.add(resources.getString(StringResources.string_third_refund_reason));
        list.add(resources.getString(StringResources.string_fourth_refund_reason));
        return list;
    }

    public final void loadReasons() {
        Call reasonCall = this.call;
        reasonCall.enqueue(reasonListCallback);
    }
}

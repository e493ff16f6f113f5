/*
 * Holds refund screen state that the listeners and callbacks share: the activity reached through
 * view, the chosen reason, both request callbacks, the service and the call.
 */
package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.api.Call;
import com.soltafen.merchant.api.JkosServiceImpl;

/**
 * Refund detail
 * This class is presenter of [ApplyRefundActivity]
 */
public final class ApplyRefundPresenter implements ApplyRefundContract.Presenter {

    public Call call;
    public String selectedReason;
    public ApplyRefundActivity view;
    public ApplyRefundActivity activity;
    public RefundCallback refundCallback;
    public RefundReasonCallback reasonCallback;
    public JkosServiceImpl service;
}

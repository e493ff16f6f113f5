/*
 * Pairs the refund-reason screen's view and presenter types on the shared base interfaces.
 */
package com.soltafen.merchant.mpos.mine;

import com.soltafen.merchant.mpos.BasePresenter;
import com.soltafen.merchant.mpos.BaseView;

public interface SetRefundReasonContract {
    public interface View extends BaseView<Presenter> {

    }
    public interface Presenter extends BasePresenter {

    }
}

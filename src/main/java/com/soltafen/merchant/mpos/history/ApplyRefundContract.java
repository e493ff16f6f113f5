/*
 * Ties the refund screen's presenter and view types together; neither interface adds members
 * beyond its base.
 */
package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.mpos.BasePresenter;
import com.soltafen.merchant.mpos.BaseView;

/**
 * Pairs the refund application screen's presenter and view types.
 */
public interface ApplyRefundContract {
    interface Presenter extends BasePresenter {}

    interface View extends BaseView<Presenter> {}
}

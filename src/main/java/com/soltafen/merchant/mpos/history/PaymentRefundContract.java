/*
 * Pairs the payment refund presenter type with a view bound to it; neither declares members of its
 * own.
 */
package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.mpos.BasePresenter;
import com.soltafen.merchant.mpos.BaseView;

public interface PaymentRefundContract {
    interface Presenter extends BasePresenter {}

    interface View extends BaseView<Presenter> {}
}

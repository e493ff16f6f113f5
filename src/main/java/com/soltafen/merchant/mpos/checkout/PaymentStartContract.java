/*
 * Defines the view and presenter pair for the payment start screen; the presenter starts, stops
 * and releases card reading and cancels payment.
 */
package com.soltafen.merchant.mpos.checkout;

import com.soltafen.merchant.mpos.BasePresenter;
import com.soltafen.merchant.mpos.BaseView;

public interface PaymentStartContract {
    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
        void startCardReading();
        void stopCardReading();
        void release();
        void cancelPayment();

    }
}

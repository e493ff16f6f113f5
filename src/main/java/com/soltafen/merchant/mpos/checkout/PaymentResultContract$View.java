package com.soltafen.merchant.mpos.checkout;

import com.soltafen.merchant.mpos.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
interface PaymentResultContract$View extends BaseView<PaymentResultContract$Presenter> {
    }

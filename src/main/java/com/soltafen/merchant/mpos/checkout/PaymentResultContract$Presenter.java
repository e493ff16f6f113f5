/*
 * Marker contract for the payment-result presenter, adding nothing to BasePresenter.
 */
package com.soltafen.merchant.mpos.checkout;

import com.soltafen.merchant.mpos.BasePresenter;

interface PaymentResultContract$Presenter extends BasePresenter {
    }

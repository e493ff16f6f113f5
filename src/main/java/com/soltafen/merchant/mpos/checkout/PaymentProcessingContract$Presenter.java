/*
 * Marker contract for the payment-processing presenter, adding nothing to BasePresenter.
 */
package com.soltafen.merchant.mpos.checkout;

import com.soltafen.merchant.mpos.BasePresenter;

interface PaymentProcessingContract$Presenter extends BasePresenter {
    }

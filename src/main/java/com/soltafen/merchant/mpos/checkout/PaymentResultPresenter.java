/*
 * Keeps two references to the result activity and no other state or methods.
 */
package com.soltafen.merchant.mpos.checkout;

/**
 * Holds the result screen for the receipt printing it starts.
 */
public final class PaymentResultPresenter implements PaymentResultContract$Presenter {
    public PaymentResultActivity activity;
    public PaymentResultActivity hostActivity;
}

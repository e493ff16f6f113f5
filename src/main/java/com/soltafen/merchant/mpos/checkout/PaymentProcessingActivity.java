/*
 * Starts a card payment. onCreate builds a presenter with its callbacks and service, reads the
 * amount, card number and expiry from the intent extras, and hands the presenter the encoded card
 * and expiry plus the amount. It then requests a transaction ID, whose response goes to the
 * presenter's transaction-id callback. navigateToResult opens PaymentResultActivity with the
 * outcome and finishes this screen.
 */
package com.soltafen.merchant.mpos.checkout;

import android.os.Bundle;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.api.IllegalTokenException;
import com.soltafen.merchant.api.JkosServiceImpl;
import com.soltafen.merchant.mpos.model.ReceiptModel;
import com.soltafen.merchant.util.NativeBridge;

import unnamed.ApiCallback;
import unnamed.AppConfig;
import unnamed.LayoutIds;
import unnamed.ResponseCallback;
import unnamed.ResultCallback;
import unnamed.StringResources;

public class PaymentProcessingActivity extends BaseActivity implements PaymentProcessingContract$View {

	public int amount;
	public String card;
	public String lastFour;
	public String expire;
	public PaymentProcessingPresenter presenter;
	public PaymentProcessingActivity activity;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutIds.layout_checkout_payment_processing);

		activity = this;

		PaymentProcessingPresenter presenter = new PaymentProcessingPresenter();
		presenter.transactionIdCallback = new ApiCallback(1, presenter);
		presenter.responseCallback = new ResponseCallback(9, presenter);
		presenter.resultCallback = new ResultCallback(11, presenter);
		presenter.activity = this;
		presenter.hostActivity = this;
		this.presenter = presenter;

		JkosServiceImpl service = new JkosServiceImpl(this, app);
		presenter.service = service;
		this.presenter = presenter;

		Bundle b = getIntent().getExtras();
		if (b != null) {
			amount = b.getInt("payment_amount");
			card = b.getString("payment_card");
			expire = b.getString("payment_expire");
			// Keeps the last four characters for the result screen, for example "4111111111111111"
			// becomes "1111". Math.max keeps a card shorter than four characters whole.
			lastFour = card.substring(Math.max(card.length() - 4, 0));
		}
		
		// Card number and expiry are handed to the presenter in their encoded form
		NativeBridge nativeBridge = new NativeBridge();
		// This must run after the extras are read because it needs card and expire, and it passes
		// each string with its length.
		this.presenter.encodedCard = nativeBridge.A35B72B0(card, card.length());
		this.presenter.encodedExpire = nativeBridge.A35B72B0(expire, expire.length());
		this.presenter.amount = amount;
		// The retry and query counters start at zero for each new payment.
		this.presenter.retryCount = 0;
		this.presenter.queryCount = 0;

		// The payment flow begins here: a transaction ID is requested with the stored token, and
		// the reply is delivered to transactionIdCallback.
		this.presenter.service.doGetTransactionId(AppConfig.getToken(), null).enqueue(this.presenter.transactionIdCallback);
	}

	/**
	 * Opens the payment result screen with the outcome of the payment.
	 */
	public final void navigateToResult(boolean isPayable, Throwable e, ReceiptModel receipt) {
		Bundle b = new Bundle();
		b.putBoolean("payment_success", isPayable);
		// The amount travels as a string, and the result screen adds a "$" in front of it.
		b.putString("payment_amount", Integer.toString(amount));
		b.putParcelable("payment_receipt", receipt);

		// An expired-token failure replaces the result screen's message with the login-expired
		// text.
		if (e instanceof IllegalTokenException) {
			b.putString("payment_overwrite_msg", getString(StringResources.string_checkout_login_expired));
		}

		// Only a success sets RESULT_OK and passes the last four digits. In both cases the result
		// screen is started and this activity finishes.
		if (isPayable) {
			setResult(RESULT_OK);

			b.putString("payment_card", lastFour);
			startActivityAndFinish(activity, PaymentResultActivity.class, b);
		} else {
			startActivityAndFinish(activity, PaymentResultActivity.class, b);
		}
	}
}

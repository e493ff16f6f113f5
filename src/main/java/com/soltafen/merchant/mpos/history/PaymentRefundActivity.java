/*
 * Runs a card refund on a payment terminal: onCreate wires a PaymentRefundPresenter to its
 * callbacks, its service and this activity, reads the refund inputs from the extras and shows the
 * card's last four digits. On a payment terminal, onResume starts a terminal request with the
 * presenter's paymentListener and onPause cancels it through paymentDevice. onRefundError either
 * closes the screen or passes the inputs on to RefundFailActivity.
 */
package com.soltafen.merchant.mpos.history;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import callback.NexsyPaymentCancel;
import callback.NexsysPayment;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.api.JkosServiceImpl;

import unnamed.AnimationEndListener;
import unnamed.DeviceUtils;
import unnamed.GlobalLayoutListener;
import unnamed.LayoutIds;
import unnamed.NexsysInitCallback;
import unnamed.StringResources;
import unnamed.ViewIds;

public class PaymentRefundActivity extends BaseActivity implements PaymentRefundContract.View {

  /**
   * Refund inputs read from the intent extras in onCreate and passed on unchanged to
   * RefundFailActivity on failure.
   */
  public int                       refundAmount;
  public String                    paymentNumber;
  public String                    cardNumber;
  public String                    refundReason;
  public ImageView                 cardImage;
  public TextView                  cardNumberText;
  public Point                     screenSize;
  public Point                     startPoint;
  public AnimationSet              animationSet;
  public PaymentRefundPresenter    presenter;
  public PaymentRefundActivity     self;
  public final GlobalLayoutListener layoutListener = new GlobalLayoutListener(3, this);
  public final AnimationEndListener animationListener = new AnimationEndListener(this, 0);

  /**
   * Needs onCreate to have filled screenSize and cardImage. The card slides from an offset of half
   * the width and 30% of the height back to its place while fading in; on a 1080x1920 screen it
   * starts 540 px right and 576 px down, repeating without end every 2000 ms.
   */
  public static void startCardAnimation(PaymentRefundActivity activity) {
    activity.animationSet = new AnimationSet(true);
    activity.animationSet.setAnimationListener(activity.animationListener);
    TranslateAnimation translate = new TranslateAnimation(activity.screenSize.x * 0.5f, 0.0f,
            activity.screenSize.y * 0.3f, 0.0f);
    AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
    activity.animationSet.addAnimation(translate);
    activity.animationSet.addAnimation(alpha);
    activity.animationSet.setDuration(2000L);
    activity.animationSet.setRepeatCount(-1);
    activity.cardImage.startAnimation(activity.animationSet);
  }

  /**
   * Only a message containing the host-resolution text closes the screen with the offline toast;
   * any other error, and a null throwable or message, goes to the fail screen, and a null message
   * leaves out the error text.
   */
  public final void onRefundError(Throwable e) {
    if (e != null && e.getMessage() != null && e.getMessage().contains("Unable to resolve host")) {
      showToast(getString(StringResources.onlineerror));
      finish();
      return;
    }
    showRefundFail(e != null ? e.getMessage() : null);
  }

  public final void showRefundFail(String message) {
    Bundle bundle = new Bundle();
    bundle.putString("payment_number", paymentNumber);
    bundle.putInt("payment_refund_amount", refundAmount);
    bundle.putString("payment_refund_card_number", cardNumber);
    bundle.putString("payment_refund_reason", refundReason);
    // Empty messages are left out, so RefundFailActivity leaves its error text unset.
    if (!TextUtils.isEmpty(message)) {
      bundle.putString("payment_error_message", message);
    }
    // These keys match the ones RefundFailActivity reads, and its retry button sends them back
    // here.
    startActivityAndFinish(self, RefundFailActivity.class, bundle);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    setContentView(LayoutIds.layout_history_payment_refund);
    self = this;
    // The presenter must be fully wired before any lifecycle callback uses it, because onPause and
    // onResume read paymentDevice, refundActivity and paymentListener.
    presenter                     = new PaymentRefundPresenter();
    presenter.refundCallback      = new RefundCallback2(presenter);
    presenter.receiptCallback     = new ReceiptCallback(presenter);
    presenter.paymentListener     = new PaymentListener(presenter);
    presenter.paymentDevice       = new NexsysInitCallback(presenter);
    presenter.loadingActivity     = this;
    presenter.refundActivity      = this;
    presenter.service             = new JkosServiceImpl(this, app);
    getResources();
    final Bundle intentExtras     = getIntent().getExtras();
    // The extras must carry a card number, since the formatting below calls substring on it.
    if (intentExtras != null) {
      paymentNumber    = intentExtras.getString("payment_number");
      refundAmount     = intentExtras.getInt("payment_refund_amount");
      refundReason     = intentExtras.getString("payment_refund_reason");
      cardNumber       = intentExtras.getString("payment_refund_card_number");
    }

    cardNumberText = (TextView) findViewById(ViewIds.history_payment_card_number);
    // Keeps at most the last four characters: "4111111111111111" gives "1111", and a 2-character
    // value is kept whole because the start index is clamped to 0.
    cardNumberText.setText(String.format(
            getResources().getString(StringResources.string_history_refund_card_text),
            new Object[] {this.cardNumber.substring(
                    Math.max(this.cardNumber.length() - 4, 0)) }
    ));

    cardImage = (ImageView) findViewById(ViewIds.checkout_payment_credit_card);
    cardImage.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    startPoint = new Point();
    Display display = getWindowManager().getDefaultDisplay();
    screenSize = new Point();
    display.getSize(screenSize);
    presenter.getClass();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    
    presenter.getClass();
  }

  @Override
  public final void onPause() {
    super.onPause();
    
    PaymentRefundPresenter refunPresenter = presenter;
    refunPresenter.getClass();
    // Cancels the terminal request that onResume starts; on other devices nothing is sent.
    if (DeviceUtils.isPaymentTerminal()) {
        NexsyPaymentCancel.Execute(refunPresenter.paymentDevice);
    }

    presenter.getClass();
  }

  @Override
  public final void onResume() {
    super.onResume();
    
    PaymentRefundPresenter refunPresenter = presenter;
    refunPresenter.getClass();
    if (DeviceUtils.isPaymentTerminal()) {
        PaymentRefundPresenter activityPresenter = refunPresenter.refundActivity.presenter;
        activityPresenter.getClass();
        if (DeviceUtils.isPaymentTerminal()) {
            Bundle bundle = new Bundle();
            // The transaction type 99 is sent as is, with the presenter's paymentListener as the
            // receiver of the result.
            bundle.putInt("TransType", 99);
            NexsysPayment.Execute(bundle, activityPresenter.paymentListener);
        }
    }
  }
}

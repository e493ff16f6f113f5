/*
 * Runs the payment start screen: onCreate builds a PaymentStartPresenter and wires it to this
 * activity, onResume and onPause start and stop card reading, and a card image animates on a loop.
 * handleCardResult sends card type 1 with the amount and card details to
 * PaymentProcessingActivity, and sends a null card or type 2 to PaymentResultActivity marked as
 * failed.
 */
package com.soltafen.merchant.mpos.checkout;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.view.menu.f_2;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.R;
import com.sunmi.pay.hardware.aidl.bean.CardInfo;

public class PaymentStartActivity extends BaseActivity implements PaymentStartContract.View {
    public PaymentStartContract.Presenter presenter;

    public Point sreenSize;
    public Point cardCenter;

    public ImageView cardImage;
    public AnimationSet animationSet;

    public int amount;

    public PaymentStartActivity activity;

    public final f_2 layoutListener = new f_2(this, 2);

    public final PaymentStartAnimationListener animationListener = new PaymentStartAnimationListener(this, 0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_checkout_payment_start);
        activity = this;
        // Both callbacks hold the presenter, and view and activity are set before it is stored in
        // presenter, so it is fully wired before onResume starts reading.
        PaymentStartPresenter p = new PaymentStartPresenter();
        p.cardReadCallback = new CardReadCallback(p);
        p.cardResultCallback = new CardResultCallback(p);
        p.view = this;
        p.activity = this;
        presenter = p;
        cardImage = (ImageView) findViewById(R.id.checkout_payment_credit_card);
        ViewTreeObserver vto = cardImage.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(layoutListener);

        cardCenter = new Point();

        Display display = getWindowManager().getDefaultDisplay();

        sreenSize = new Point();
        display.getSize(sreenSize);

        // Without extras, amount stays 0.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            amount = bundle.getInt("payment_amount");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Reading is stopped and released on every pause and restarted on resume, so the reader
        // runs only while the screen is in the foreground.
        presenter.stopCardReading();
        presenter.release();
    }

    @Override
    public final void onResume() {
        super.onResume();
        presenter.startCardReading();
    }

    public static void startCardAnimation(PaymentStartActivity activity) {
        activity.animationSet = new AnimationSet(true);
        activity.animationSet.setAnimationListener(activity.animationListener);
        // Offsets are pixels taken from the screen size: on a 1080×1920 screen the card starts 540
        // px right and 576 px down, then slides to its laid-out position.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0.5f * activity.sreenSize.x //Start X
                , 0f //End X
                , 0.3f * activity.sreenSize.y //Start Y
                , 0f //End Y
        );

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        activity.animationSet.addAnimation(translateAnimation);
        activity.animationSet.addAnimation(alphaAnimation);
        activity.animationSet.setDuration(2000);
        // The 2000 ms slide and fade-in repeats endlessly.
        activity.animationSet.setRepeatCount(Animation.INFINITE);
        activity.cardImage.startAnimation(activity.animationSet);

    }

    public final void handleCardResult(int cardType, CardInfo cardInfo) {
        Bundle bundle = new Bundle();

        // A null card counts as a failed payment; on this path the amount is stored as a String,
        // while the type 1 path stores an int under the same key.
        if(cardInfo == null) {
            bundle.putBoolean("payment_success", false);
            bundle.putString("payment_amount", Integer.toString(this.amount));
            navigateTo(activity, PaymentResultActivity.class, bundle);
            return;
        }
        // card type 1: continue with the card data
        if(cardType == 1) {
            bundle.putInt("payment_amount", amount);
            bundle.putString("payment_card", cardInfo.e);
            String expiry = cardInfo.j;

            // The string needs at least two characters or substring throws; for "2512", year is
            // "25" and month is "12", giving "122025".
            String year = expiry.substring(0,2);
            String month = expiry.substring(2);
            String expiryDate = month+"20"+year;
            bundle.putString("payment_expire", expiryDate);

            Intent intent = new Intent();
            intent.setClass(this, PaymentProcessingActivity.class);
            // Forwards any result the caller expects to PaymentProcessingActivity, and finish
            // removes this screen before the fade transition applies.
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        // card type 2: report a failed payment
        if(cardType == 2) {
            bundle.putBoolean("payment_success", false);
            bundle.putString("payment_amount", Integer.toString(this.amount));
            navigateTo(activity, PaymentResultActivity.class, bundle);
        }
    }
}

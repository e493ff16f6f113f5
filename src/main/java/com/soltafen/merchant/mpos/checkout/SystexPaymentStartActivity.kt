/*
 * Runs the checkout payment-start screen. It reads the amount from the launching intent, starts a
 * card payment each time the screen resumes and cancels it each time it pauses, and sends the
 * result to paymentResultCallback. onCreate looks up the card image and registers a global-layout
 * listener on it. startPaymentAnimation slides and fades that image in a loop, so it depends on
 * onCreate having already set creditCardImage and displaySize.
 */
package com.soltafen.merchant.mpos.checkout

import android.graphics.Point
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import callback.NexsyPaymentCancel
import callback.NexsysPayment

import com.soltafen.merchant.BaseActivity

import unnamed.AnimationEndListener
import unnamed.LayoutIds
import unnamed.LayoutListener
import unnamed.PaymentCancelReason
import unnamed.PaymentResultCallback
import unnamed.ViewIds2

class SystexPaymentStartActivity : BaseActivity() {
    var creditCardImage: ImageView? = null
    lateinit var tempPoint: Point
    var animationSet: AnimationSet? = null
    var displaySize: Point? = null
    /**
     * Stays 0 when the intent has no extras, and Bundle.getInt also returns 0 when the
     * payment_amount key is missing.
     */
    var paymentAmount = 0

    val paymentResultCallback = PaymentResultCallback(13, this)
    val layoutListener = LayoutListener(this, 1)
    val animationEndListener = AnimationEndListener(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.layout_checkout_payment_start)

        creditCardImage = findViewById(ViewIds2.checkout_payment_credit_card)
        val viewTreeObserver = creditCardImage?.viewTreeObserver
        viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

        tempPoint = Point()
        displaySize = Point()
        windowManager.defaultDisplay.getSize(displaySize)

        val bundle = intent.extras
        if (bundle != null) {
            paymentAmount = bundle.getInt("payment_amount")
        }
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putInt("TransType", 99)
        // This runs on every resume, so a new payment request is issued each time the user returns
        // to the screen.
        NexsysPayment.Execute(bundle, paymentResultCallback)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so that any pending payment is cancelled whenever the screen leaves
        // the foreground.
        NexsyPaymentCancel.Execute(PaymentCancelReason.DEFAULT)
    }

    fun startPaymentAnimation() {
        // Passing true makes the set share one interpolator across both child animations.
        animationSet = AnimationSet(true)
        animationSet!!.setAnimationListener(animationEndListener)

        // Slides in from half the screen width and 30% of the screen height
        val translateAnimation = TranslateAnimation(
            displaySize!!.x * 0.5f, 0f,
            displaySize!!.y * 0.3f, 0f
        )
        val alphaAnimation = AlphaAnimation(0f, 1f)
        animationSet?.addAnimation(translateAnimation)
        animationSet?.addAnimation(alphaAnimation)
        animationSet?.duration = 2000L
        // With a 2000 ms duration and INFINITE repeats, the image restarts every two seconds. On a
        // 1080x1920 display, for example, it slides from an offset of (540, 576) back to its own
        // place while fading in.
        animationSet?.repeatCount = Animation.INFINITE
        creditCardImage!!.startAnimation(animationSet)
    }
}

/*
 * Shows a temporary tip banner over an activity's window and removes it again. Each showTipView
 * call builds a JKSneakerView marked with a fixed tag, fades out and removes any tagged children
 * of the decor view, and then adds the new view. The tip is dismissed by its action button, its
 * close button, a fling, or a one-shot RxJava timer that starts once the view reports that it has
 * finished showing. Later lookups find tip views only by that tag, and every removal is posted to
 * the view's queue rather than done inline.
 */
package com.altetor.jkoviews.jktipview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.core.view.children
import com.altetor.jkoviews.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class JKTipViewGenerator(private val activity: Activity) {
    companion object {
        const val DURATION_TIME_OF_ANIMATION = 500L
        const val DELAY_TIME = 5000L
        /**
         * Marker stored in each tip view's tag. Children are matched by equality with this Int, so
         * any other child whose tag is 111 is removed as well.
         */
        private const val TAG_JK_TIP_VIEW = 111
    }

    /**
     * Decor view from the latest showTipView call. It stays null until then, so
     * removeTipViewWithoutAnimation does nothing before a tip has been shown.
     */
    private var targetView: ViewGroup? = null

    private fun loadAnimation(@AnimRes animation: Int): Animation =
        AnimationUtils.loadAnimation(activity, animation)

    /**
     * Every view that fades out shares this one Animation instance.
     */
    private var animationFadeOut = loadAnimation(R.anim.fade_out)

    private fun delayAction(action: () -> Unit, delayTime: Long) {
        var disposable: Disposable? = null
        // The timer emits once after delayTime ms. The action runs on the main thread, and then
        // the subscription disposes itself through the captured variable.
        disposable = Observable.timer(delayTime, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                action()
                if (disposable?.isDisposed == false) disposable?.dispose()
            }
    }

    private fun checkSneakerViewStatus(parent: ViewGroup, checkTag: Int, callback: (View) -> Unit) {
        val list =
            parent.children.filter { it.tag == checkTag }.toList()
        list.forEach(callback)
    }

    private fun removeExistingSneakerView(parent: ViewGroup, visibleAnimation: Boolean) {
        checkSneakerViewStatus(parent, TAG_JK_TIP_VIEW) {
            it.clearAnimation()
            if (visibleAnimation) it.startAnimation(animationFadeOut)
            // Removal is posted, so the view stays attached until its queue handles the message.
            it.post { parent.removeView(it) }
        }
    }

    private fun startDismissViewAnimation(parent: ViewGroup) {
        checkSneakerViewStatus(parent, TAG_JK_TIP_VIEW) {
            it.clearAnimation()
            it.startAnimation(animationFadeOut)
            it.post { parent.removeView(it) }
        }
    }

    fun removeTipViewWithoutAnimation() {
        targetView?.let { parent ->
            checkSneakerViewStatus(parent, TAG_JK_TIP_VIEW) {
                it.post { targetView?.removeView(it) }
            }
        }
    }

    fun showTipView(
        title: String,
        content: String,
        actionName: String,
        startWithAnimation: Boolean,
        showTimeUnits: Long,
        action: () -> Unit,
        dismissCallback: () -> Unit
    ) {
        targetView = activity.window?.decorView as? ViewGroup
        targetView?.let { parent ->
            val sneakerView = JKSneakerView(activity).apply {
                tag = TAG_JK_TIP_VIEW
                setTitle(title)
                setMessage(content)
                setActionButton(
                    actionName
                ) {
                    startDismissViewAnimation(parent)
                    action()
                    dismissCallback()
                }
                setCloseButton {
                    startDismissViewAnimation(parent)
                    dismissCallback()
                }
                setOnFlingDismissAnimation {
                    clearAnimation()
                    removeExistingSneakerView(parent, false)
                    dismissCallback()
                }
                setOnShowCompleteCallback {
                    // For example, a showTimeUnits of 5000 gives a 4500 ms wait after showing
                    // completes before startMotionEnd runs.
                    delayAction(
                        { startMotionEnd() },
                        showTimeUnits - DURATION_TIME_OF_ANIMATION
                    )
                }
                if (!startWithAnimation) setStartWithoutAnimation()
            }
            // This runs before addView, so the new view is not yet a child and cannot be matched.
            // Only older tips fade out and are removed.
            removeExistingSneakerView(parent, true)
            parent.addView(sneakerView)
        }
    }
}

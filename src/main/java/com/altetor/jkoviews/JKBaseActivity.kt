/*
 * Base activity that owns one CompositeDisposable for Rx subscriptions and a UIThrottleWrapper
 * built on that same composite. It offers member extension functions that subclasses call in their
 * own scope to register disposables, set throttled click handlers and show dialogs. onDestroy
 * clears the wrapper first and then the composite.
 */
package com.altetor.jkoviews

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

open class JKBaseActivity : AppCompatActivity() {

    /**
     * It is public and passed into uiThrottleWrapper, so subclasses and the wrapper work on the
     * same composite.
     */
    val disposables = CompositeDisposable()
    val uiThrottleWrapper =
        UIThrottleWrapper(
            compositeDisposable = disposables
        )

    /**
     * 新增 Disposable 到 [disposables]
     *
     * @param disposable 欲新增的 Disposable
     */
    @Deprecated(
        "use the extend function `Disposable.addToComposite()` instead"
    )
    fun addDisposable(disposable: Disposable?) {
        // A null disposable is ignored rather than added.
        disposable?.also { disposables.add(it) }
    }

    /**
     * 新增自身到 [disposables]
     */
    fun Disposable.addToComposite() {
        this.addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        uiThrottleWrapper.clear()

        // clear() disposes every held subscription but leaves the composite usable, unlike
        // dispose().
        disposables.clear()
    }

    /**
     * 解 Button 快速點擊問題
     *
     */
    fun View.setOnThrottleClickListener(clickFunction: ((Unit) -> Unit)?) {
        // Any earlier registration for this view is removed first. A null function stops there,
        // while a non-null one is then registered as the new handler.
        uiThrottleWrapper.apply {
            if (clickFunction == null) {
                removeThrottleBtnClick(this@setOnThrottleClickListener)
            } else {
                removeThrottleBtnClick(this@setOnThrottleClickListener)
                addThrottleBtnClick(this@setOnThrottleClickListener, consumer = clickFunction)
            }
        }
    }

    fun Dialog.showDialog() {
        // isFinishing belongs to the activity and isShowing to the dialog, so show() is skipped
        // while the activity is closing or when the dialog is already visible.
        if (isFinishing || isShowing)
            return

        show()
    }
}
